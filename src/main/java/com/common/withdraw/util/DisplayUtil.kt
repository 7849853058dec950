/*
 * Converts between dp and pixels with the display density, reports the screen size in dp, and
 * starts an activity chosen by its class type.
 */
package com.common.withdraw.util

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtil {

    fun dp2px(dipValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun px2dp(pxValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = DisplayMetrics()
        wm.defaultDisplay.getMetrics(display)
        // The result is in dp, not pixels, despite the method name.
        return px2dp(display.widthPixels.toFloat(), context)
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = DisplayMetrics()
        wm.defaultDisplay.getMetrics(display)
        return px2dp(display.heightPixels.toFloat(), context)
    }

    inline fun <reified T : Any> startActivity(context: Context, block: Intent.() -> Unit) {
        context.startActivity(Intent(context, T::class.java).apply(block))
    }
}
