/*
 * Reads this app's version code and name from the package manager through AppConfig.INSTANCE;
 * without that context they return 0 and an empty string.
 */
package unnamed

import androidx.core.content.pm.PackageInfoCompat
import com.garrilix.common.app.AppConfig

object AppUtils {
    @JvmStatic
    fun getVersionCode(): Int {
        val context = AppConfig.INSTANCE ?: return 0
        // The long version code is narrowed to Int.
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    }

    @JvmStatic
    fun getVersionName(): String {
        val context = AppConfig.INSTANCE ?: return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
}
