/*
 * Shows the app's ads (reward video, full screen, interstitial, native feed and small feed)
 * through one presenter per kind. Each show method first returns if the activity is missing. It
 * then creates the presenter if the field is null and forwards presenter events to the caller's
 * lambdas, tagged with the ad position. Presenters are kept in KWeakReference-delegated fields and
 * shared across calls, so a listener or placement set in one call stays on the same presenter for
 * the next.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.FeedAdNativeSinglePresenter
import com.garrilix.ad.msdk.presenter.FeedAdSmallPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.reference.KWeakReference
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * 广告业务管理类
 */
object FullAdManager {

    /**
     * Log tag for AppLogger, taken from the runtime class name of this object.
     */
    private val TAG = javaClass.simpleName

    // 激励视频
    private var mRewardVideoPresenter by KWeakReference<BestInterFullRewardAdPresenter>()

    // 插屏
    private var mInteractionAdPresenter by KWeakReference<InterFullSinglePresenter>()

    // 全屏
    private var mFullScreenPresenter by KWeakReference<FullScreenPresenter>()

    // 信息流（小图）
    private var mFeedAdSmallPresenter by KWeakReference<FeedAdSmallPresenter>()

    // 信息流
    private var mFeedAdNativeSinglePresenter by KWeakReference<FeedAdNativeSinglePresenter>()

    /**
     * Builds a RewardVideoTaskHelper from the param's type and task info. It hooks the helper's
     * reward listener to onSuccess and onFail, both called with param.position, then shows the
     * video using the helper's module type and an AdCallback wrapping the helper.
     */
    @JvmStatic
    fun showRewardVideo(
        activity: Activity?,
        param: RewardVideoParam,
        onSuccess: ((Int) -> Unit)? = null,
        onFail: ((Int) -> Unit)? = null
    ) {
        if (activity == null) return
        if (mRewardVideoPresenter == null) {
            mRewardVideoPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val taskId = param.taskId
        val did = param.did
        val mTaskHelper = RewardVideoTaskHelper(activity, param.type)
        // taskId and did are passed as "" when null or empty, so the helper never receives null
        // for them.
        mTaskHelper.setTaskInfo(
            param.position, if (TextUtils.isEmpty(taskId)) "" else taskId,
            if (TextUtils.isEmpty(did)) "" else did, param.pageHashCode
        )
        mTaskHelper.rewardListener = object : RewardCallback {
            override fun onReward(goldBean: GoldBean?, msg: String?) {
                if (onSuccess != null) {
                    onSuccess(param.position)
                }
            }

            override fun onRewardFail(msg: String?) {
                if (onFail != null) {
                    onFail(param.position)
                }
            }
        }
        // The reward outcome reaches the lambdas only through the listener set above, via the
        // AdCallback built on the same helper.
        mRewardVideoPresenter?.show(activity, mTaskHelper.getCurrentModuleType(), AdCallback(mTaskHelper))
    }

    /**
     * All three callbacks are optional and receive the position given here. The close and fail
     * logs record whether the matching callback was null.
     */
    @JvmStatic
    fun showFullScreenAd(
        activity: Activity?,
        position: Int,
        onShow: ((Int) -> Unit)? = null,
        onClose: ((Int) -> Unit)? = null,
        onFail: ((Int) -> Unit)? = null
    ) {
        if (activity == null) return
        if (mFullScreenPresenter == null) mFullScreenPresenter = FullScreenPresenter.getInstance(activity)

        mFullScreenPresenter?.show(position, object : FullScreenAdCallback {
            override fun onAdShow() {
                AppLogger.d(TAG, "full_screen_ad_onAdShow:${position}")
                onShow?.invoke(position)
            }

            override fun onAdClose() {
                AppLogger.d(TAG, "full_screen_ad_onAdClose:${position}  ${onClose == null}")
                onClose?.invoke(position)
            }

            override fun onAdFail() {
                AppLogger.d(TAG, "full_screen_ad_onAdFail:${position}  ${onFail == null}")
                onFail?.invoke(position)
            }
        }, activity)
    }

    /**
     * If AppConfig.isHideAd() is true, the container is hidden and no presenter is created or
     * shown. Otherwise the shared presenter gets the placement name and renders into layout.
     */
    @JvmStatic
    fun showNativeFeedAd(
        activity: Activity?,
        layout: FrameLayout?,
        config: AdConfig,
        callback: AdListener? = null
    ) {
        if (activity == null) return
        if (AppConfig.isHideAd()) {
            layout?.gone()
            return
        }
        if (mFeedAdNativeSinglePresenter == null) mFeedAdNativeSinglePresenter = FeedAdNativeSinglePresenter.getInstance(activity)
        // When callback is null, setAdListener is not called, so the presenter keeps whatever
        // listener an earlier call set.
        callback?.let { mFeedAdNativeSinglePresenter = mFeedAdNativeSinglePresenter?.apply { setAdListener(it) } }

        mFeedAdNativeSinglePresenter?.apply {
            setAdInfo(config.placementName)
            show(activity, layout)
        }
    }

    /**
     * Same flow as showFullScreenAd but uses the interstitial presenter and writes no log.
     */
    @JvmStatic
    fun showInteractionAd(
        activity: Activity?,
        position: Int,
        onShow: ((Int) -> Unit)? = null,
        onClose: ((Int) -> Unit)? = null,
        onFail: ((Int) -> Unit)? = null
    ) {
        if (activity == null) return
        if (mInteractionAdPresenter == null) mInteractionAdPresenter = InterFullSinglePresenter.getInstance(activity)

        mInteractionAdPresenter?.show(position, object : FullScreenAdCallback {
            override fun onAdShow() {
                onShow?.invoke(position)
            }

            override fun onAdClose() {
                onClose?.invoke(position)
            }

            override fun onAdFail() {
                onFail?.invoke(position)
            }
        }, activity)
    }

    /**
     * Requires both activity and layout. This presenter is built with its constructor rather than
     * getInstance, and a null adConfig passes a null placement name.
     */
    @JvmStatic
    fun showFeedAdSmall(activity: Activity?, layout: FrameLayout?, adConfig: AdConfig?) {
        if (activity == null || layout == null) return
        if (mFeedAdSmallPresenter == null) mFeedAdSmallPresenter = FeedAdSmallPresenter(activity)

        mFeedAdSmallPresenter?.setAdParams(adConfig?.placementName)
        mFeedAdSmallPresenter?.show(layout, activity)
    }

    // 看广告（全屏）后回调：关闭或加载失败都回调
    @JvmStatic
    fun showAdWithCallback(activity: Activity?, position: Int, callback: () -> Any?) {
        // callback runs once the ad closes or fails to load, but not on show. If activity is null,
        // showFullScreenAd returns immediately and callback never runs.
        showFullScreenAd(activity, position, onClose = { callback() }, onFail = { callback() })
    }

}
