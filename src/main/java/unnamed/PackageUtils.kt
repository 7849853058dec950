/*
 * Checks whether a package is installed by looking it up: a null name, or a not-found error,
 * yields false.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String?): Boolean = packageName != null && try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
