/*
 * Converts dp and px with system density, rounding half up: 10dp at density 2.75 gives 28px.
 */
package unnamed

import android.content.res.Resources

@Suppress("NOTHING_TO_INLINE")
inline fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
