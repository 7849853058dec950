package com.garrilix.common.webview

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.ApiHost
import unnamed.UserManager

/**
 * 网页里的 window.android：向 H5 提供应用、用户和服务器信息
 */
open class JsInteraction(private val activity: AppCompatActivity) {
    private var jsHbyListener: ((String) -> Unit)? = null

    /** 页面的动作（如 jumpToDestroyAccount）交给监听者；在 JS 线程上回调 */
    fun setJsHbyListener(listener: (action: String) -> Unit) {
        jsHbyListener = listener
    }

    @JavascriptInterface
    fun jsHby(action: String) {
        jsHbyListener?.invoke(action)
    }

    @JavascriptInterface
    open fun getAppId(): String = activity.packageName

    @JavascriptInterface
    open fun getUid(): String = UserManager.getInstance().userId

    @JavascriptInterface
    open fun getCurHost(): String = ApiHost.getBaseUrl()

    /** 安装来源（应用商店）即渠道 */
    @JavascriptInterface
    open fun getChannel(): String = activity.packageManager.getInstallerPackageName(activity.packageName).orEmpty()

    @JavascriptInterface
    open fun getVersion(): String = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()
}
