/*
 * Stores a module name, taking null as empty, and shows a 300 dp wide native ad through
 * showNativeAd with no dismissal callback.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout
import unnamed.AdIdCache

/** 弹窗底部的小图信息流广告 */
class FeedAdSmallPresenter(activity: Activity) {
    private var moduleType = ""

    fun setAdParams(moduleType: String?) {
        this.moduleType = moduleType ?: ""
    }

    fun show(layout: FrameLayout, activity: Activity) {
        showNativeAd(activity, layout, AdIdCache.getFeedId(), moduleType, true)
    }
}
