/*
 * Wraps the mediation SDK. One eagerly created instance answers whether all ads are switched off,
 * and init starts the SDK with the app id from AdUnitIds.
 */
package com.garrilix.ad.msdk

import android.content.Context
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.garrilix.common.app.AppConfig
import unnamed.AdUnitIds
import unnamed.AppLogger

class AdSdkInitializer private constructor() {

    /** 广告总开关关闭时，所有广告都不展示 */
    fun isCloseAllAd(): Boolean = AppConfig.isHideAd()

    companion object {
        private val instance = AdSdkInitializer()

        @JvmStatic
        fun getInstance(): AdSdkInitializer = instance

        @JvmStatic
        fun init(context: Context, debug: Boolean) {
            AppLogger.d("AdSdkInitializer", "init debug = $debug")
            // The debug flag is only logged and is not passed to the SDK.
            GMMediationAdSdk.initialize(context, AdUnitIds.pangleAppId())
        }
    }
}
