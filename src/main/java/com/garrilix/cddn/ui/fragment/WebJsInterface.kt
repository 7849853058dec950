/*
 * Exposes the app id, uid, current host, channel and version getters from JsInteraction to page
 * JavaScript. Each override only adds @JavascriptInterface, which WebView requires on methods that
 * scripts call, and returns the superclass value.
 */
package com.garrilix.cddn.ui.fragment

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.webview.JsInteraction

class WebJsInterface internal constructor(activity: AppCompatActivity) : JsInteraction(activity) {
    @JavascriptInterface
    override fun getAppId(): String {
        return super.getAppId()
    }

    @JavascriptInterface
    override fun getUid(): String {
        return super.getUid()
    }

    @JavascriptInterface
    override fun getCurHost(): String {
        return super.getCurHost()
    }

    @JavascriptInterface
    override fun getChannel(): String {
        return super.getChannel()
    }

    @JavascriptInterface
    override fun getVersion(): String {
        return super.getVersion()
    }
}
