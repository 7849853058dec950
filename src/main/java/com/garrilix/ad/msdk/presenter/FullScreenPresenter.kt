/*
 * Runs the interstitial flow of InterFullSinglePresenter with the full-screen unit id instead. It
 * keeps its own per-Activity instance, separate from the parent's cache.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.AdIdCache

/** 全屏视频广告 */
class FullScreenPresenter private constructor(activity: Activity) : InterFullSinglePresenter(activity) {

    override fun unitId(): String = AdIdCache.getFullScreenId()

    companion object {
        private var instance: FullScreenPresenter? = null

        @JvmStatic
        fun getInstance(activity: Activity): FullScreenPresenter =
            instance?.takeIf { it.activity === activity } ?: FullScreenPresenter(activity).also { instance = it }
    }
}
