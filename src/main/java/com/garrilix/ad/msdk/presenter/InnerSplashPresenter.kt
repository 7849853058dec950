/*
 * Loads splash ads through the mediation SDK, shows one in a host container once a screen asks for
 * it, and reports each show and click. Construction calls requestConfigAndLoad, which loads right
 * away when the SDK config is ready and otherwise waits for configCallback. Each loadAd builds a
 * fresh GMSplashAd in loadingSplashAd, and its load callback retries on timeout or failure. On
 * success, if show has already supplied a container, it displays the ad. Show and click callbacks
 * report network, price and request id through reportAdInfo, while skip, dismiss and final failure
 * go through destroyAd, which hides the container and calls the Releasable handed to show.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.GMAdEcpmInfo
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.garrilix.ad.msdk.AdSdkInitializer
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.dialog.LoadingDialog
import unnamed.AdReporter
import unnamed.AdSwitchConfig
import unnamed.AdIdCache
import unnamed.AdUnitIds
import unnamed.AppLogger
import unnamed.DeviceUtils
import unnamed.KeyValueStore
import unnamed.SingletonHolder
import unnamed.TrackAction
import unnamed.TrackReporter

/**
 * The constructor's activity is used to build each GMSplashAd and to size the slot; show replaces
 * it with the screen's activity, and destroyAd does nothing while it is null, finishing or
 * destroyed.
 */
class InnerSplashPresenter internal constructor(private var activity: Activity?) {

    private val tag: String = "InnerSplashPresenter"

    /**
     * splashAd holds the ad promoted by onAdShow, or the first ad loaded when none was held;
     * destroyAd destroys this one.
     */
    private var splashAd: GMSplashAd? = null
    /**
     * loadingSplashAd holds the newest request. loadAd destroys the previous one before replacing
     * it, unless it is the same object as splashAd, so a promoted ad is kept.
     */
    private var loadingSplashAd: GMSplashAd? = null

    private var adClosed = false
    private var baiduFlag = false
    var adView: View? = null
        private set
    private var loadSuccess = false
    private var readyToShow = false
    /**
     * clicked is set by onAdClicked and, together with alreadyShown, lets onAdDismiss return
     * without calling destroyAd.
     */
    private var clicked = false
    private var releaseListener: Releasable? = null
    /**
     * onAdShow rewrites alreadyShown for each matched network; only the branch matching "baidu",
     * "1708" or "ADbd" sets it to true.
     */
    private var alreadyShown = false
    private var reporter: AdReporter? = null
    /**
     * retryCount is the number of reloads left. Starting from 2, three failures in a row go 2 → 1
     * (reload) → 0 (reload) → give up, so at most three attempts are made; a successful load
     * resets it to 2.
     */
    private var retryCount = 2
    /**
     * requestId is the last request id reported in the "pangle" show branch, so the same request
     * is not reported twice in a row.
     */
    private var requestId = ""
    /**
     * slotName is passed as the slot label on every report made by reportAdInfo.
     */
    private var slotName = "内部开屏"

    // config 未就绪时注册，回调后再加载广告
    private val configCallback: GMSettingConfigCallback = GMSettingConfigCallback {
        // This callback runs once the SDK config arrives after requestConfigAndLoad has registered
        // it, and starts the load that had to wait.
        AppLogger.info(tag, "load ad 在config 回调中加载")
        loadAd()
    }

    init {
        // Loading starts at construction so that an ad may already be loaded before show is
        // called.
        requestConfigAndLoad()
    }

    /**
     * Hides the container, destroys the promoted ad and calls the host's release. It acts only
     * while activity is alive, and it leaves loadingSplashAd untouched. The content root is taken
     * from the stack manager's current activity and is used here only for a child-count log.
     */
    private fun destroyAd() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            var rootView: ViewGroup =
                ActivityStackManager.getInstance().currentActivity.window.decorView.findViewById(
                        android.R.id.content
                    )
            adView?.visibility = View.GONE
            AppLogger.info(tag, "ad-destroy-childCount-:${rootView.childCount}")
            if (splashAd != null) {
                splashAd?.destroy()
                splashAd = null
            }
            if (releaseListener != null) {
                releaseListener?.release()
            }
        }
    }

    private var loadCount = 0

    /**
     * 开屏页调用：广告加载好后展示到 [container]，广告关闭后回调 [listener]
     */
    fun show(activity: Activity, container: View, listener: Releasable) {
        // show never displays the ad itself. If a load has already succeeded, it starts a fresh
        // load, and the next onSplashAdLoadSuccess sees readyToShow and displays that ad.
        // Otherwise the load still pending displays when it succeeds. After the final failure,
        // destroyAd releases the host instead.
        this.activity = activity
        adView = container
        releaseListener = listener
        readyToShow = true
        if (loadSuccess) {
            requestConfigAndLoad()
        }
    }

    private fun requestConfigAndLoad() {
        // loadCount counts every load request made through this path.
        loadCount++
        if (GMMediationAdSdk.configLoadSuccess()) {
            AppLogger.info(tag, "load ad 当前config配置存在，直接加载")
            this.loadAd()
        } else {
            AppLogger.info(tag, "load ad 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    fun loadAd() {
        // The identity check keeps a promoted ad alive. After onAdShow sets splashAd =
        // loadingSplashAd, the next loadAd sees the same object and does not destroy it.
        if (loadingSplashAd !== splashAd) loadingSplashAd?.destroy()
        loadingSplashAd = GMSplashAd(activity, AdIdCache.getSplashId())
        //创建开屏广告请求参数AdSlot
        var isCompliantAd =
            KeyValueStore.getInt("KEY_AD_HE_GUI", 0) == 1
        var gdt_splash_download_ctrl = 0
        // When the stored KEY_AD_HE_GUI value is 1, the slot gets download type 1 and button type
        // 2; any other value, including the default 0, gives 0 and 1.
        if (isCompliantAd) {
            gdt_splash_download_ctrl = 1
        }

        val adWidth = DeviceUtils.screenWidth(activity)
        // The requested image height is 90 more than the screen height; for example, a 1080×2340
        // screen asks for 1080×2430.
        val adHeight = DeviceUtils.screenHeight(activity) + 90
        // The slot preloads, plays sound at full volume, asks for bid notifications and uses a
        // load timeout of 15000.
        val splash = GMAdSlotSplash.Builder()
            .setImageAdSize(adWidth, adHeight)
            .setSplashPreLoad(true)
            .setMuted(false)
            .setVolume(1.0f)
            .setBidNotify(true)
            .setTimeOut(15000)
            .setDownloadType(gdt_splash_download_ctrl)
            .setSplashButtonType(if (gdt_splash_download_ctrl != 0) 2 else 1)
            .build()
        // The network request info, built from the app id and the cached splash ad id, is passed
        // to loadAd together with the slot.
        val info = PangleNetworkRequestInfo(
            AdUnitIds.pangleAppId(),
            AdIdCache.getSplashAdId()
        )
        //设置广告加载和展示回调，用来接收广告相关信息
        loadingSplashAd!!.setAdSplashListener(object : GMSplashAdListener {
            // A failed show at once starts a new load, which replaces loadingSplashAd.
            override fun onAdShowFail(adError: AdError) {
                loadAd()
                AppLogger.info(tag, "onAdShowFail message = ${adError.message} code ${adError.code}")
            }

            // Skipping ends the ad the same way dismissal does, except that a skip never checks
            // the click flags.
            override fun onAdSkip() {
                AppLogger.d(tag, "开屏 onAdSkip")
                adClosed = true
                destroyAd()
            }

            // The price info is read from loadingSplashAd first and from splashAd as a fallback.
            // An empty network rit id falls back to the cached splash ad id. The branches test the
            // platform name or custom platform name in order, and only the first match reports,
            // with position "1"; an unmatched network is not reported.
            override fun onAdShow() {
                AppLogger.d(tag, "开屏展示 onAdShow ")
                adClosed = true;
                if (loadingSplashAd != null) {
                    shownOnce = true
                    //获取流量分层，用来上报，取showEcpm
                    var showAdEcpmInfo = loadingSplashAd?.getShowEcpm()
                    if (showAdEcpmInfo == null) {
                        showAdEcpmInfo = splashAd?.getShowEcpm()
                    }
                    AppLogger.d(tag, "showAdEcpmInfo = $showAdEcpmInfo")
                    if (showAdEcpmInfo != null) {
                        var aid: String? = showAdEcpmInfo.getAdNetworkRitId()
                        if (TextUtils.isEmpty(aid)) {
                            aid = AdIdCache.getSplashAdId()
                            AppLogger.d(tag, "aid == null 使用兜底 = $aid")
                        }
                        if ("gdt" == showAdEcpmInfo.getAdNetworkPlatformName() || "414" == showAdEcpmInfo.getAdNetworkPlatformName()
                            || "ADylh" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            alreadyShown = false
                            reportAdInfo(if (aid == null) "" else aid,
                                "广点通",
                                "开屏",
                                "1",
                                showAdEcpmInfo.getPreEcpm() ?: "",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("pangle" == showAdEcpmInfo.getAdNetworkPlatformName()) {
                            alreadyShown = false
                            AppLogger.info(tag, "onRewardedAdShow old RequestId = $requestId")
                            // This condition reduces to "stored id is empty or differs from the
                            // new one". With stored "" it reports; with stored "abc" and new "abc"
                            // it skips. A null new id is stored as "", so the next show reports
                            // again.
                            if (TextUtils.isEmpty(requestId) || !TextUtils.isEmpty(requestId) && requestId != showAdEcpmInfo.getRequestId()) {
                                AppLogger.info(tag, "onRewardedAdShow new RequestId = " + showAdEcpmInfo.getRequestId())
                                requestId = showAdEcpmInfo.getRequestId() ?: ""
                                reportAdInfo(if (aid == null) "" else aid,
                                    "穿山甲",
                                    "开屏",
                                    "1",
                                    showAdEcpmInfo.getPreEcpm() ?: "",
                                    showAdEcpmInfo.getRequestId() ?: "")
                            }
                        } else if ("ks" == showAdEcpmInfo.getAdNetworkPlatformName() || "853" == showAdEcpmInfo.getAdNetworkPlatformName()
                            || "ADks" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            alreadyShown = false
                            reportAdInfo(if (aid == null) "" else aid,
                                "快手",
                                "开屏",
                                "1",
                                showAdEcpmInfo.getPreEcpm() ?: "",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("baidu" == showAdEcpmInfo.getAdNetworkPlatformName() || "1708" == showAdEcpmInfo.getAdNetworkPlatformName()
                            || "ADbd" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            // This is the only branch that sets alreadyShown, so only here can a
                            // click make the later dismiss skip destroyAd.
                            alreadyShown = true
                            baiduFlag = true
                            reportAdInfo(if (aid == null) "" else aid,
                                "百度",
                                "开屏",
                                "1",
                                showAdEcpmInfo.getPreEcpm() ?: "",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("sigmob" == showAdEcpmInfo.getAdNetworkPlatformName()) {
                            alreadyShown = false
                            baiduFlag = false
                            reportAdInfo(if (aid == null) "" else aid,
                                "sigmob",
                                "开屏",
                                "1",
                                showAdEcpmInfo.getPreEcpm() ?: "",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("526" == showAdEcpmInfo.getAdNetworkPlatformName() ||
                            "ADpdd" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            alreadyShown = false
                            reportAdInfo(if (aid == null) "" else aid,
                                "拼多多",
                                "开屏",
                                "1",
                                showAdEcpmInfo.getPreEcpm() ?: "",
                                showAdEcpmInfo.getRequestId() ?: "")
                        }
                    }
                }
                // The ad being shown is promoted to splashAd before the next load starts, so
                // loadAd's identity check keeps it instead of destroying it.
                splashAd = loadingSplashAd
                loadAd()
                // The show is counted with a label chosen by oldUser.
                TrackReporter.instance()
                    .reportWithExtra(
                        activity,
                        "count_splash_show",
                        if (oldUser) "老" else "新"
                    )
            }

            override fun onAdDismiss() {
                adClosed = true;
                AppLogger.d(tag, "开屏 onAdDismiss")
                // Both flags must be true to keep the ad: a click alone, or a matched show alone,
                // still leads to destroyAd.
                if (alreadyShown && clicked) {
                    return
                }
                destroyAd()
            }

            @TrackAction(name = "splash-ad-show", key = "count-splash-ad-click", desc = "old-new")
            override fun onAdClicked() {
                AppLogger.d(tag, "开屏 onAdClick")
                clicked = true
                // Click reports use splashAd, which onAdShow has already promoted, and position
                // "2". A missing price is sent as "0" here, whereas show reports send "".
                if (splashAd != null) {
                    var showAdEcpmInfo: GMAdEcpmInfo? = splashAd!!.getShowEcpm()
                    var aid: String? = splashAd!!.getAdNetworkRitId()
                    if (TextUtils.isEmpty(aid)) {
                        aid = AdIdCache.getSplashAdId()
                        AppLogger.d(tag, "aid == null 使用兜底  = $aid")
                    }
                    if (showAdEcpmInfo == null) {
                        showAdEcpmInfo = splashAd?.getShowEcpm()
                    }
                    if (showAdEcpmInfo != null) {
                        if ("gdt" == showAdEcpmInfo.getAdNetworkPlatformName() || "414" == showAdEcpmInfo.getAdNetworkPlatformName()
                            || "ADylh" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            reportAdInfo(aid!!,
                                "广点通",
                                "开屏",
                                "2",
                                showAdEcpmInfo.getPreEcpm() ?: "0",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("pangle" == showAdEcpmInfo.getAdNetworkPlatformName()) {
                            reportAdInfo(aid!!,
                                "穿山甲",
                                "开屏",
                                "2",
                                showAdEcpmInfo.getPreEcpm() ?: "0",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("ks" == showAdEcpmInfo.getAdNetworkPlatformName() || "853" == showAdEcpmInfo.getAdNetworkPlatformName()
                            || "ADks" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            reportAdInfo(aid!!,
                                "快手",
                                "开屏",
                                "2",
                                showAdEcpmInfo.getPreEcpm() ?: "0",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("baidu" == showAdEcpmInfo.getAdNetworkPlatformName() || "1708" == showAdEcpmInfo.getAdNetworkPlatformName()
                            || "ADbd" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            reportAdInfo(aid!!,
                                "百度",
                                "开屏",
                                "2",
                                showAdEcpmInfo.getPreEcpm() ?: "0",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("sigmob" == showAdEcpmInfo.getAdNetworkPlatformName()) {
                            reportAdInfo(aid!!,
                                "sigmob",
                                "开屏",
                                "2",
                                showAdEcpmInfo.getPreEcpm() ?: "0",
                                showAdEcpmInfo.getRequestId() ?: "")
                        } else if ("526" == showAdEcpmInfo.getAdNetworkPlatformName() ||
                            "ADpdd" == showAdEcpmInfo.getCustomAdNetworkPlatformName()
                        ) {
                            reportAdInfo(aid!!,
                                "拼多多",
                                "开屏",
                                "2",
                                showAdEcpmInfo.getPreEcpm() ?: "0",
                                showAdEcpmInfo.getRequestId() ?: "")
                        }
                    }
                }
            }
        })

        //加载开屏广告
        loadingSplashAd?.loadAd(splash, info, object : GMSplashAdLoadCallback {
            override fun onAdLoadTimeout() {
                //加载超时回调
                Log.i(tag, "开屏加载超时....... reTry = $retryCount")
                // A timeout with retries left decrements the count and reloads; the same budget is
                // shared with onSplashAdLoadFail.
                if (retryCount > 0) {
                    retryCount--
                    Log.e(tag, "开屏 onAdLoadTimeout reload ... reTry = $retryCount")
                    loadAd()
                    TrackReporter.instance().reportWithExtra(activity,
                        "count_splash_re_load",
                        (if (oldUser) "old" else "new") +
                        " " + retryCount)
                } else {
                    // With no retries left, destroyAd hides the container and releases the host,
                    // so the screen does not wait on an ad that will not come.
                    adClosed = true
                    destroyAd()
                    TrackReporter.instance()
                        .reportWithExtra(activity,
                            "count_splash_load_fail",
                            if (oldUser) "老" else "新"
                        )
                }
            }

            override fun onSplashAdLoadSuccess() {
                // Success marks the presenter as loaded for the next show call, restores the full
                // retry budget and adopts the ad as splashAd only when none is held.
                loadSuccess = true
                retryCount = 2
                adClosed = true
                if (splashAd == null) {
                    splashAd = loadingSplashAd
                }
                //动态设置跳转页面
                val goMain = KeyValueStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)
                if (goMain == 1 && !AdSwitchConfig.appConfig.isStoreKpSwitch) {
                    destroyAd()
                    return
                }
                if (goMain == 0 && AdSdkInitializer.getInstance().isCloseAllAd()) {
                    destroyAd()
                    Log.e(tag, "onSplashAdLoadSuccess startHomeActivity isCloseAllAd true")
                    return
                }
                // While ads are not all closed, other presenters are prepared, and the SSP view is
                // shown only when its config switch is on.
                if (activity != null) {
                    if (!AdSdkInitializer.getInstance().isCloseAllAd()) {
                        AdPresenter.prepare(activity)
                        if (AdSwitchConfig.appConfig.isSsp_is_view) {
                            SspViewHelper.show(activity)
                        }
                    }
                }
                // Every bidding entry that took part in this load is logged; null entries are
                // skipped.
                var allECPMs = loadingSplashAd?.getMultiBiddingEcpm()

                if (allECPMs != null && allECPMs.size > 0) {
                    for (gmAdEcpmInfo: GMAdEcpmInfo? in allECPMs) {
                        if (gmAdEcpmInfo != null) {
                            Log.e(tag,
                                "多阶+client相关信息 AdNetworkPlatformId" + gmAdEcpmInfo.getAdNetworkPlatformId()
                                        + "  AdNetworkRitId:" + gmAdEcpmInfo.getAdNetworkRitId()
                                        + "  ReqBiddingType:" + gmAdEcpmInfo.getReqBiddingType()
                                        + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm()
                                        + "  LevelTag:" + gmAdEcpmInfo.getLevelTag()
                                        + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg())
                        }
                    }
                }
                // Display needs show to have run and the SDK to report the ad ready. readyToShow
                // is cleared first, so later loads only refill the cache.
                if (readyToShow && adView != null) {
                    if (loadingSplashAd?.isReady() == true) {
                        readyToShow = false
                        dismissDialog()
                        Log.e(tag, "加载新的广告成功：" + loadingSplashAd?.isReady())
                        Log.e(tag, "加载新的广告成功：" + loadingSplashAd)
                        var rootView =
                            ActivityStackManager.getInstance().currentActivity.window.decorView.findViewById<ViewGroup>(
                                    android.R.id.content
                                )
                        Log.d(tag, "showSplashAd rootView = $rootView")

                        Log.e(tag, "before-show ------isReady: " + loadingSplashAd?.isReady())
                        // The ad is rendered into the container that show supplied, which must be
                        // a ViewGroup for the cast to succeed.
                        loadingSplashAd?.showAd(adView as ViewGroup?)
                        Log.e(tag, "after-show ------isReady: " + loadingSplashAd?.isReady())

                        //去掉布局中多余的存在的广告
                        val childIterator = rootView.iterator()
                        while (childIterator.hasNext()) {
                            if (childIterator.next() is ConstraintLayout) {
                                childIterator.remove()
                            }
                        }

                        rootView.addView(adView)
                        Log.e(tag, "开始加载下一个：")
                        // After display, the next ad starts loading so that a later show has one
                        // ready.
                        requestConfigAndLoad()
                    }
                }
                Log.e(tag, "开屏 load splash ad success ------isReady: " + loadingSplashAd?.isReady())
                Log.e(tag, "开屏 load splash ad success ------mTTSplashAd: $loadingSplashAd")
                // A load success is counted only when the method has not returned early above.
                TrackReporter.instance()
                    .reportWithExtra(activity,
                        "count_splash_load_success",
                        if (oldUser) "老" else "新"
                    )
            }

            override fun onSplashAdLoadFail(adError: AdError) {
                // Clearing loadSuccess means a show call made now will not start a second load; it
                // waits for the retry below.
                loadSuccess = false
                Log.e(tag,
                    "开屏 load splash ad error : ${adError.code}, ${adError.message} reTry = $retryCount")
                if (retryCount > 0) {
                    retryCount--
                    Log.e(tag, "开屏 onSplashAdLoadFail reload ... reTry = $retryCount")
                    loadAd()
                    TrackReporter.instance().reportWithExtra(activity,
                        "count_splash_re_load",
                        (if (oldUser) "old" else "new") +
                        " " + retryCount)
                } else {
                    // Final failure releases the host through destroyAd, just as an exhausted
                    // timeout does.
                    destroyAd()
                    TrackReporter.instance()
                        .reportWithExtra(activity,
                            "count_splash_load_fail",
                            if (oldUser) "老" else "新"
                        )
                }
            }

        })
    }

    private var oldUser = false

    /**
     * Implemented by the screen that calls show; destroyAd calls release when the ad is skipped,
     * dismissed or fails for good.
     */
    interface Releasable {
        fun release()
    }

    /**
     * The reporter is created on first use and then reused, and every report carries slotName as
     * the slot label.
     */
    private fun reportAdInfo(aid: String, platform: String, type: String, adPos: String, ecpm: String, requestId: String) {
        if (reporter == null) {
            reporter = AdReporter()
        }
        reporter!!.report(aid, platform, type, adPos, ecpm, slotName, requestId)
    }

    private var loadingDialog: LoadingDialog? = null
    private var shownOnce = false

    /**
     * Dismisses any loading dialog and drops the reference, so a second call does nothing but log;
     * it is called just before the ad is displayed.
     */
    private fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
        AppLogger.info(tag, "shutDialog onDismiss")
    }

    /**
     * Instances come from a SingletonHolder typed on this presenter and an Activity argument,
     * built with InnerSplashPresenterCompanionClosure.
     */
    companion object : SingletonHolder<InnerSplashPresenter, Activity>(InnerSplashPresenterCompanionClosure)
}
