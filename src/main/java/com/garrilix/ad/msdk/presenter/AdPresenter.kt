/*
 * Shows one native express ad inside a caller-supplied FrameLayout. AdPresenter keeps the dialog
 * flag and module name set by setParams, and its show passes them, with the feed unit id, to
 * showNativeAd. showNativeAd checks the global ad switch, loads a single ad sized to the target
 * width at 16:9, and renders it. Only after a successful render does it swap the ad into the
 * container, and shows and clicks are reported under the module name. The optional onDismiss
 * receives true when the user closes the ad and false when it is switched off or fails to load or
 * render.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.garrilix.ad.msdk.AdSdkInitializer
import unnamed.AdIdCache
import unnamed.AdReporter
import unnamed.AppLogger
import unnamed.DeviceUtils

/** 弹窗内的信息流广告 */
class AdPresenter private constructor(private val activity: Activity) {
    private var isDialog = false
    private var moduleType = ""

    /** isDialog：是否展示在弹窗中；moduleType：广告位名称；did：奖励记录 id */
    fun setParams(isDialog: Boolean, moduleType: String?, did: String?) {
        this.isDialog = isDialog
        // A null module name is stored as an empty string, so reports get a non-null name.
        this.moduleType = moduleType ?: ""
    }

    fun show(activity: Activity?, container: FrameLayout?) {
        // If either argument is missing, nothing is loaded and the container is left as it is.
        if (activity == null || container == null) return
        showNativeAd(activity, container, AdIdCache.getFeedId(), moduleType, isDialog)
    }

    companion object {
        private var instance: AdPresenter? = null

        /**
         * One instance is cached and compared to the Activity by identity. Asking with a different
         * Activity replaces the cache and drops the old instance's parameters.
         */
        @JvmStatic
        fun getInstance(activity: Activity): AdPresenter =
            instance?.takeIf { it.activity === activity } ?: AdPresenter(activity).also { instance = it }

        /** 开屏阶段预先准备好弹窗广告 */
        @JvmStatic
        fun prepare(activity: Activity?) {
            if (activity != null) getInstance(activity)
        }
    }
}

/**
 * 把一条信息流模板广告放进 [container]：广告关闭时 onDismiss(true)，加载失败时 onDismiss(false)
 */
internal fun showNativeAd(
    activity: Activity, container: FrameLayout, unitId: String, moduleType: String, isDialog: Boolean,
    onDismiss: ((Boolean) -> Unit)? = null
) {
    if (AdSdkInitializer.getInstance().isCloseAllAd()) {
        container.visibility = View.GONE
        onDismiss?.invoke(false)
        return
    }
    val density = activity.resources.displayMetrics.density
    // Dialog ads are 300 dp wide, so density 3.0 gives 900 px; other ads use the full screen
    // width. The height is width*9/16 in integer math, so 900 px gives 506 px.
    val width = if (isDialog) (300 * density).toInt() else DeviceUtils.screenWidth(activity)
    val slot = GMAdSlotNative.Builder().setImageAdSize(width, (width * 9 / 16)).setAdCount(1).build()
    GMUnifiedNativeAd(activity, unitId).loadAd(slot, object : GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: List<GMNativeAd>) {
            // The slot asks for one ad, so only the first is used.
            val ad = ads.first()
            ad.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdClick() = AdReporter().report(ad.showEcpm, "信息流", "2", moduleType)

                override fun onAdShow() = AdReporter().report(ad.showEcpm, "信息流", "1", moduleType)

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    AppLogger.d("AdPresenter", "render fail $code $msg")
                    onDismiss?.invoke(false)
                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    // A render that completes after the Activity has started finishing is not
                    // attached.
                    if (activity.isFinishing) return
                    container.removeAllViews()
                    container.addView(ad.expressView)
                    container.visibility = View.VISIBLE
                }
            })
            ad.setDislikeCallback(activity, object : GMDislikeCallback {
                // Choosing a dislike reason clears the container, destroys the ad and reports
                // true. Cancelling the dialog leaves the ad in place.
                override fun onSelected(position: Int, value: String?) {
                    container.removeAllViews()
                    container.visibility = View.GONE
                    ad.destroy()
                    onDismiss?.invoke(true)
                }

                override fun onCancel() {
                }
            })
            ad.render()
        }

        override fun onAdLoadedFail(adError: AdError) {
            AppLogger.d("AdPresenter", "$moduleType load fail ${adError.code} ${adError.message}")
            container.visibility = View.GONE
            onDismiss?.invoke(false)
        }
    })
}
