/*
 * Device helpers: the id comes from ApiRequest, and screen sizes are display-metric pixels, or 0
 * when the context is null.
 */
package unnamed

import android.content.Context
import com.garrilix.common.network.ApiRequest

object DeviceUtils {
    @JvmStatic
    fun getDeviceId(): String = ApiRequest.getDeviceId()

    @JvmStatic
    fun screenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun screenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0
}
