/*
 * Shows a native ad through showNativeAd using the dialog flag and module name set by init. init
 * treats only the value 1 as dialog, so 0 or 2 give the full screen width.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout
import unnamed.AdIdCache

/** 页面弹出的信息流广告，点 × 关闭 */
class PopupAdPresenter(activity: Activity) {
    private var isDialog = false
    private var moduleType = ""

    /** isDialog：1 表示展示在弹窗中；moduleType：广告位名称 */
    fun init(isDialog: Int, moduleType: String) {
        this.isDialog = isDialog == 1
        this.moduleType = moduleType
    }

    fun show(container: FrameLayout, activity: Activity) {
        showNativeAd(activity, container, AdIdCache.getFeedId(), moduleType, isDialog)
    }
}
