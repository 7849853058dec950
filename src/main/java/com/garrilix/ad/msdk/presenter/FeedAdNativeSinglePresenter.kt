/*
 * Shows a full-width native ad for the module set by setAdInfo. It relays the dismissal result
 * from showNativeAd to the listener set by setAdListener, and instances are cached per Activity by
 * identity.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout
import unnamed.AdIdCache
import unnamed.AdListener

/** 信息流广告（聊天消息、结果页），关闭或失败时通知 [AdListener] */
class FeedAdNativeSinglePresenter private constructor(private val activity: Activity) {
    private var listener: AdListener? = null
    private var moduleType = ""

    fun setAdListener(listener: AdListener?) {
        this.listener = listener
    }

    fun setAdInfo(moduleType: String) {
        this.moduleType = moduleType
    }

    fun show(activity: Activity, layout: FrameLayout?) {
        if (layout == null) return
        // The listener is captured here, so a later setAdListener does not redirect callbacks for
        // an ad already requested.
        val listener = listener
        showNativeAd(activity, layout, AdIdCache.getFeedId(), moduleType, false) { listener?.onAdDismissed(it) }
    }

    companion object {
        private var instance: FeedAdNativeSinglePresenter? = null

        @JvmStatic
        fun getInstance(activity: Activity): FeedAdNativeSinglePresenter =
            instance?.takeIf { it.activity === activity } ?: FeedAdNativeSinglePresenter(activity).also { instance = it }
    }
}
