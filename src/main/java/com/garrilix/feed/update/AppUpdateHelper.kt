/*
 * Routes app-update events from EventBus to an AppUpdatePresenter built for the current Activity.
 * The singleton registers itself on the default EventBus when first created, holds the Activity
 * weakly and caches one presenter for it. dispatchUpdate rebuilds the presenter whenever the
 * Activity changes, and bindActivity clears it instead.
 */
package com.garrilix.feed.update

import android.app.Activity
import com.garrilix.common.bean.walk.AppUpdateEvent
import com.garrilix.common.reference.KWeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppUpdateHelper private constructor() {

    companion object {
        val instance: AppUpdateHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppUpdateHelper()
        }
    }

    init {
        EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
    }

    private var mActivity by KWeakReference<Activity>()

    private var pendingUpdate: AppUpdatePresenter? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppUpdateEvent(event: AppUpdateEvent?) {
        // Events that arrive while no Activity is bound, or while it is finishing or destroyed,
        // are dropped rather than queued.
        if (mActivity?.isFinishing == true) return

        if (mActivity?.isDestroyed == true) return

        event?.takeIf { it.isUpdate }?.let {
            mActivity?.let { act ->
                dispatchUpdate(act, it.type)
            }
        }
    }

    fun dispatchUpdate(activity: Activity, type: String, accepted: Boolean = false) {
        if (activity != this.mActivity || pendingUpdate == null) {
            this.mActivity = activity
            this.pendingUpdate = AppUpdatePresenter(activity)
        }
        pendingUpdate?.accepted = accepted
        pendingUpdate?.checkUpdate(type)
    }

    fun checkAndUpdate(activity: Activity) {
        val update = pendingUpdate
        // Re-runs the check only for a forced update whose dialog is not currently showing.
        if (update != null && update.forceUpdate && !update.dialogShowing) {
            dispatchUpdate(activity, "")
        }
    }

    fun bindActivity(activity: Activity) {
        // Binding the same Activity again keeps the cached presenter and its state.
        if (activity != this.mActivity) {
            this.mActivity = activity
            this.pendingUpdate = null
        }
    }
}
