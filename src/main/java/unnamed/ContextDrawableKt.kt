/*
 * Loads the drawable through AppCompatResources with the app-wide AppConfig instance, ignoring the
 * receiver Context.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.common.app.AppConfig

fun Context.getDrawable(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(AppConfig.getInstance()!!, id)
}
