/*
 * Holds app-wide view models as lazily created singletons. It also defines an Application subclass
 * that initializes MMKV and ARouter on start and runs initSdk only once privacy consent is stored.
 * Subclasses supply initSdk and initMSdkModule.
 */
package com.garrilix.common.app

import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import unnamed.StartPageTexts

/**
 * Created on first access and shared for the whole process.
 */
val appViewModel: AppViewModel by lazy { AppViewModel() }

class AppViewModel {
    val foregroundLiveData = MutableLiveData<Boolean>()
    val webViewBackDisabled = MutableLiveData<Boolean>()
    val guideShown = MutableLiveData<Boolean>()
}

/**
 * Private, so callers reach it only through appEventViewModel().
 */
private val eventViewModel by lazy { AppEventViewModel() }

fun appEventViewModel() = eventViewModel

class AppEventViewModel {
    private val switchTab = EventLiveData<Int>()

    /** 切换首页 Tab */
    fun switchTabEvent() = switchTab
}

open class AppKT : AppConfig() {
    @JvmField protected var logTag = "App"
    @JvmField protected var isDebug = false
    @JvmField protected var lastBackgroundTime = 0L
    @JvmField var splashSkipOnce = false
    @JvmField var activityCount = 0
    @JvmField protected var foregroundStartTime = 0L
    @JvmField protected var videoTipsEnabled = true

    override fun onCreate() {
        super.onCreate()
        // The infix and binds tighter than !=, so this tests the masked debuggable bit.
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        MMKV.initialize(this)
        ARouter.init(this)
        // Without stored consent, no SDK starts during onCreate.
        if (isAgreed()) {
            initSdk()
        }
    }

    /** 插屏只在没有其它遮挡、且未关闭广告时展示 */
    fun isInterstitialAllowed(): Boolean = !isOverlayShowing() && !isHideAd()

    /** 同意隐私协议后初始化三方 SDK */
    open fun initSdk() {
    }

    open fun initMSdkModule() {
    }

    companion object {
        /**
         * isLightTheme returns the same value, so both follow StartPageTexts.isToMainActivity().
         */
        @JvmStatic
        fun isToolApp(): Boolean = StartPageTexts.isToMainActivity()

        /** 浅色界面（工具版） */
        @JvmStatic
        fun isLightTheme(): Boolean = isToolApp()
    }
}
