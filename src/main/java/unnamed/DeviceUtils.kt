package unnamed

import android.content.Context

object DeviceUtils {
    @JvmStatic
    fun screenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun screenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0
}
