/*
 * Loads one interstitial-full ad and shows it as soon as it loads. It reports show and click with
 * the position and forwards show, failure and close to a FullScreenAdCallback. Each show call
 * builds a new ad object, so nothing is kept between calls.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.garrilix.ad.msdk.AdSdkInitializer
import unnamed.AdIdCache
import unnamed.AdReporter
import unnamed.AppLogger
import unnamed.FullScreenAdCallback

/**
 * 插屏广告：加载完成后立即展示
 */
class InterstitialAdPresenter @JvmOverloads constructor(activity: Activity, private val unitId: String = AdIdCache.getCqpId()) {
    private val tag = "InterstitialAdPresenter"
    private var listener: FullScreenAdCallback? = null

    fun setListener(listener: FullScreenAdCallback?) {
        this.listener = listener
    }

    fun show(activity: Activity, position: Int) {
        // The listener is read once, so changing it after show does not affect this ad.
        val callback = listener
        if (AdSdkInitializer.getInstance().isCloseAllAd()) {
            callback?.onAdFail()
            return
        }
        val ad = GMInterstitialFullAd(activity, unitId)
        ad.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
            override fun onInterstitialFullShow() {
                AdReporter().report(ad.showEcpm, "插屏", "1", position.toString())
                callback?.onAdShow()
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
                callback?.onAdFail()
            }

            override fun onInterstitialFullClick() {
                AppLogger.d(tag, "onInterstitialFullClick position = $position")
                AdReporter().report(ad.showEcpm, "插屏", "2", position.toString())
            }

            override fun onInterstitialFullClosed() {
                // The ad is destroyed on close and is not reused afterwards.
                ad.destroy()
                callback?.onAdClose()
            }
        })
        ad.loadAd(object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullLoadFail(adError: AdError) {
                AppLogger.d(tag, "load fail ${adError.code} ${adError.message}")
                callback?.onAdFail()
            }

            override fun onInterstitialFullAdLoad() {
                // If the Activity is finishing or destroyed, the loaded ad is left unshown and no
                // callback is invoked.
                if (!activity.isFinishing && !activity.isDestroyed) ad.showAd(activity)
            }
        })
    }
}
