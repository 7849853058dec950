/*
 * Window helpers that act on an activity's decor view, window flags or insets controller. Some lay
 * content under a transparent status bar, others hide the status or navigation bar, switch the
 * status-bar icon colour, read the status bar height or check whether an activity can still be
 * used. Each call changes only the window it is given and keeps no state.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object ActivityUtils {
    /** 状态栏透明，内容延伸到状态栏下 */
    @JvmStatic
    fun prepare(activity: Activity) {
        val window = activity.window
        // The flags are OR-ed into the existing value so earlier UI flags stay set; LAYOUT_STABLE
        // keeps the insets steady while bars show or hide.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** 全屏，隐藏状态栏 */
    @JvmStatic
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** 弹窗窗口全屏 */
    @JvmStatic
    fun setFullScreen(window: Window?) {
        // A null window is ignored.
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** 隐藏状态栏 */
    @JvmStatic
    fun hideStatusBar(activity: Activity) {
        // Unlike setFullScreen, this goes through the insets controller and leaves the window
        // flags untouched.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.hide(WindowInsetsCompat.Type.statusBars())
    }

    /** 隐藏导航栏，滑动边缘时临时显示 */
    @JvmStatic
    fun hideNavigationBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.let {
            // The behaviour is set before hiding, so an edge swipe brings the bar back only
            // briefly.
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /** 状态栏透明 */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** 深色状态栏：白色图标 */
    @JvmStatic
    fun setStatusBarDark(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = false
    }

    /** 浅色状态栏：深色图标 */
    @JvmStatic
    fun setStatusBarLight(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it isn't
        // defined, and the height is then reported as 0 pixels.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /** 页面仍在：未结束、未销毁 */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
