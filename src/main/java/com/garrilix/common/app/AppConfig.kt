/*
 * Application base class whose companion keeps app-wide state. INSTANCE is set in onCreate,
 * persistent switches go through KeyValueStore under fixed keys, and in-memory flags record which
 * overlays are up. Getters such as isHideAd, isOverlayShowing and isDebug derive their answers
 * from these. setInForeground writes to the shared appViewModel LiveData, and as with any LiveData
 * value assignment this must run on the main thread.
 */
package com.garrilix.common.app

import android.app.Application
import unnamed.KeyValueStore

/**
 * 公共模块的 Application 基类，保存应用级的开关
 */
open class AppConfig : Application() {

    override fun onCreate() {
        super.onCreate()
        // Until onCreate runs, INSTANCE and getInstance() are null, so isDebug() reports false.
        INSTANCE = this
    }

    companion object {
        @JvmField
        var INSTANCE: AppConfig? = null

        @JvmStatic
        fun getInstance(): AppConfig? = INSTANCE

        var isWechatLoginShowing = false

        /**
         * These flags live only in memory and reset when the process restarts. isOverlayShowing is
         * true while any of the first four is set; suppressed is not part of it.
         */
        private var popupShowing = false
        private var inWithdraw = false
        private var captchaShowing = false
        private var rewardVideoPlaying = false
        private var suppressed = false

        /** 是否已同意隐私协议 */
        @JvmStatic
        fun isAgreed(): Boolean = KeyValueStore.getBoolean("KEY_AGREE_PRIVACY", false)

        @JvmStatic
        fun setAgreed(agreed: Boolean) = KeyValueStore.putBoolean("KEY_AGREE_PRIVACY", agreed)

        /**
         * isHideAd reads this key with a default of true, so ads show until false is stored.
         * isCountdownEnabled is simply its opposite.
         */
        @JvmStatic
        fun setAdSwitchEnabled(enabled: Boolean) = KeyValueStore.putBoolean("KEY_AD_SWITCH", enabled)

        /** 广告总开关关闭时隐藏广告 */
        @JvmStatic
        fun isHideAd(): Boolean = !KeyValueStore.getBoolean("KEY_AD_SWITCH", true)

        /** 广告未关闭时，弹窗的关闭按钮先倒计时再出现 */
        @JvmStatic
        fun isCountdownEnabled(): Boolean = !isHideAd()

        /** 工具版首页是否用备用的一套页面 */
        @JvmStatic
        fun isAlternateMode(): Boolean = KeyValueStore.getBoolean("KEY_ALTERNATE_MODE", false)

        @JvmStatic
        fun setToolSwitchEnabled(enabled: Boolean) = KeyValueStore.putBoolean("KEY_TOOL_SWITCH", enabled)

        @JvmStatic
        fun setPopupShowing(showing: Boolean) { popupShowing = showing }

        @JvmStatic
        fun setInWithdraw(withdraw: Boolean) { inWithdraw = withdraw }

        @JvmStatic
        fun setCaptchaShowing(showing: Boolean) { captchaShowing = showing }

        @JvmStatic
        fun setRewardVideoPlaying(playing: Boolean) { rewardVideoPlaying = playing }

        @JvmStatic
        fun setSuppressed(suppress: Boolean) { suppressed = suppress }

        /** 前台标记（appViewModel.foregroundLiveData） */
        @JvmStatic
        fun setInForeground(inForeground: Boolean) { appViewModel.foregroundLiveData.value = inForeground }

        /** 当前是否有遮挡（弹窗、提现、验证码、激励视频）需要让插屏让路 */
        @JvmStatic
        fun isOverlayShowing(): Boolean = popupShowing || inWithdraw || captchaShowing || rewardVideoPlaying

        /** 可调试的安装包 */
        @JvmStatic
        fun isDebug(): Boolean = (INSTANCE?.applicationInfo?.flags ?: 0) and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
