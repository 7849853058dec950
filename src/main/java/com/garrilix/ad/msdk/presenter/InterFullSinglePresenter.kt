/*
 * Gates an interstitial by a per-position switch. show looks up the position, as a string, in
 * AdSwitchManager. If the switch is off it fails the callback; otherwise it hands unitId() and the
 * callback to a new InterstitialAdPresenter.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.AdIdCache
import unnamed.AdSwitchManager
import unnamed.FullScreenAdCallback

/**
 * 插全屏广告：广告位开关打开时加载并展示，结果回调给 [FullScreenAdCallback]
 */
open class InterFullSinglePresenter protected constructor(protected val activity: Activity) {

    /**
     * Subclasses override this to change the unit, and a null id becomes empty.
     */
    protected open fun unitId(): String = AdIdCache.getCqpIdWithFullScreen() ?: ""

    fun show(position: Int, callback: FullScreenAdCallback?, activity: Activity) {
        if (!AdSwitchManager.isOpen(position.toString())) {
            callback?.onAdFail()
            return
        }
        InterstitialAdPresenter(activity, unitId()).apply { setListener(callback) }.show(activity, position)
    }

    companion object {
        private var instance: InterFullSinglePresenter? = null

        @JvmStatic
        fun getInstance(activity: Activity): InterFullSinglePresenter =
            instance?.takeIf { it.activity === activity } ?: InterFullSinglePresenter(activity).also { instance = it }
    }
}
