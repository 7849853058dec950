/*
 * Plays a rewarded video and reports its outcome to an AdCallback. show uses an ad stored by
 * preload if it is ready; otherwise it loads a new one, plays it once loaded and sends load
 * failures to onAdFail. play reports show and click, grants the reward only when the SDK verifies
 * it, and destroys the ad before onAdClose. When all ads are switched off, onReward and onAdClose
 * fire at once with no video.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.garrilix.ad.msdk.AdSdkInitializer
import unnamed.AdCallback
import unnamed.AdIdCache
import unnamed.AdReporter
import unnamed.AppLogger
import unnamed.UserManager

/**
 * 激励视频：看完后由 [AdCallback] 派发任务奖励；广告全部关闭时直接发放
 */
class BestInterFullRewardAdPresenter private constructor(private val activity: Activity) {
    private val tag = "BestInterFullRewardAdPresenter"
    private var preloaded: GMRewardAd? = null

    /**
     * Returns the ad right away while loading continues. onLoad or onFail fires later from the SDK
     * callback.
     */
    private fun load(activity: Activity, onLoad: (GMRewardAd) -> Unit, onFail: (AdError) -> Unit): GMRewardAd {
        val ad = GMRewardAd(activity, AdIdCache.getRewardId())
        ad.loadAd(GMAdSlotRewardVideo.Builder().setUserID(UserManager.getInstance().userId).build(), object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) = onFail(adError)

            override fun onRewardVideoAdLoad() = onLoad(ad)
        })
        return ad
    }

    fun show(activity: Activity, moduleType: String, callback: AdCallback) {
        if (AdSdkInitializer.getInstance().isCloseAllAd()) {
            callback.onReward()
            callback.onAdClose()
            return
        }
        val ready = preloaded?.takeIf { it.isReady() }
        // The stored ad is cleared whether or not it was ready. Each preloaded ad is therefore
        // played at most once, and one that is not yet ready is dropped in favour of a fresh load.
        preloaded = null
        if (ready != null) {
            play(activity, ready, moduleType, callback)
        } else {
            load(activity, { play(activity, it, moduleType, callback) }, {
                AppLogger.d(tag, "$moduleType load fail ${it.code} ${it.message}")
                callback.onAdFail(it.message)
            })
        }
    }

    private fun play(activity: Activity, ad: GMRewardAd, moduleType: String, callback: AdCallback) {
        // A load can finish after the page is gone, so playback is refused and reported as a
        // failure.
        if (activity.isFinishing || activity.isDestroyed) {
            callback.onAdFail("页面已关闭")
            return
        }
        ad.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardedAdShow() {
                AdReporter().report(ad.showEcpm, "激励视频", "1", moduleType)
                callback.onAdShow()
            }

            override fun onRewardedAdShowFail(adError: AdError) = callback.onAdFail(adError.message)

            override fun onRewardClick() = AdReporter().report(ad.showEcpm, "激励视频", "2", moduleType)

            override fun onRewardVerify(rewardItem: RewardItem) {
                // An unverified reward leaves onReward uncalled, but onAdClose still follows when
                // the video closes.
                if (rewardItem.rewardVerify()) callback.onReward()
            }

            override fun onRewardedAdClosed() {
                ad.destroy()
                callback.onAdClose()
            }
        })
        ad.showRewardAd(activity)
    }

    companion object {
        private var instance: BestInterFullRewardAdPresenter? = null

        @JvmStatic
        fun getInstance(activity: Activity): BestInterFullRewardAdPresenter =
            instance?.takeIf { it.activity === activity } ?: BestInterFullRewardAdPresenter(activity).also { instance = it }

        /** 预加载一条激励视频，下次展示时直接播放 */
        @JvmStatic
        fun preload(activity: Activity): BestInterFullRewardAdPresenter = getInstance(activity).apply {
            // Nothing is loaded if an ad is already stored or ads are off. The empty callbacks
            // rely on show checking isReady(). The stored ad belongs to the instance for this
            // Activity, so it is reused only when show runs on that same instance.
            if (preloaded == null && !AdSdkInitializer.getInstance().isCloseAllAd()) preloaded = load(activity, {}, {})
        }
    }
}
