/*
 * Small screen helpers. They start an activity of a reified type after configuring its Intent,
 * read the screen size in dp, and convert between pixels and dp using the display density.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager

inline fun <reified T> startActivity(context: Context, block: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    // The block runs before startActivity, so any extras or flags it sets reach the started
    // activity.
    block(intent)
    context.startActivity(intent)
}

/**
 * Returns the width in dp, not pixels, because the pixel width is passed through px2dp.
 */
fun getScreenWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return px2dp(displayMetrics.widthPixels.toFloat(), context)
}

fun getScreenHeight(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return px2dp(displayMetrics.heightPixels.toFloat(), context)
}

fun px2dp(pxValue: Float, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest integer. At density 2.0, 300 px gives
    // 150.5, which truncates to 150, while 301 px gives 151.0, which truncates to 151.
    return (pxValue / scale + 0.5f).toInt()
}

fun dp2px(dpValue: Float, context: Context): Int {
    val scale: Float = context.getResources().getDisplayMetrics().density
    return (dpValue * scale + 0.5f).toInt()
}
