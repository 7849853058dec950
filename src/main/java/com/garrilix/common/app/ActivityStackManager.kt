/*
 * Keeps an in-memory list of open activities in push order and finishes them, either to exit or to
 * restart at the splash page.
 */
package com.garrilix.common.app

import android.app.Activity
import android.content.Intent
import com.weldeza.home.health.activity.HomeSplashActivity

class ActivityStackManager private constructor() {
    private val activities = ArrayList<Activity>()

    /**
     * Returns the last pushed Activity and throws NoSuchElementException when the list is empty.
     */
    val currentActivity: Activity
        get() = activities.last()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun pop(activity: Activity) {
        activities.remove(activity)
    }

    fun removeActivity(activity: Activity) = pop(activity)

    fun exitApp(activity: Activity) {
        // The given Activity is finished last, after the list is cleared.
        activities.filter { it !== activity }.forEach { it.finish() }
        activities.clear()
        activity.finish()
    }

    /** 清空页面栈，回到启动页重新走登录流程 */
    fun toLogin(activity: Activity?) {
        val context = activity ?: AppConfig.INSTANCE ?: return
        // A copy is iterated so the loop is unaffected if the list changes. NEW_TASK is needed
        // when starting from the Application context, and CLEAR_TASK drops the old task.
        ArrayList(activities).forEach { it.finish() }
        context.startActivity(Intent(context, HomeSplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
