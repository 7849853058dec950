/*
 * Injects WebActivity's route extras into its four fields. inject casts the target to WebActivity
 * and reads each key from the launching intent, passing the field's current value as the default.
 * A missing key therefore leaves the field's initializer value in place. The two String fields are
 * checked for null and logged, while the two Boolean fields are copied without checks.
 */
package com.garrilix.common.webview

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * WebActivity 的 @Autowired 参数注入器，ARouter 按类名查找此类
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call.
     */
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a WebActivity makes this cast throw ClassCastException.
        val substitute = target as WebActivity
        // The current value survives when the extras bundle is null or the key is absent.
        substitute.webUrl = substitute.intent.extras?.getString("web_url",substitute.webUrl)?: substitute.webUrl
        // A null field is only logged; it is not replaced and no exception is thrown.
        if (null == substitute.webUrl) {
            Log.e("ARouter::", "The field 'url' is null, in class '" + WebActivity::class.java.name + "!")
        }
        substitute.webTitle = substitute.intent.extras?.getString("web_title",substitute.webTitle)?: substitute.webTitle
        if (null == substitute.webTitle) {
            Log.e("ARouter::", "The field 'title' is null, in class '" + WebActivity::class.java.name + "!")
        }
        // The Booleans are read from the intent directly; a missing key keeps the false default.
        substitute.titleBarBgIsWhite = substitute.intent.getBooleanExtra("web_titlebar_bg_is_white",substitute.titleBarBgIsWhite)
        substitute.titleBarBgIsAlpha = substitute.intent.getBooleanExtra("web_titlebar_bg_is_alpha",substitute.titleBarBgIsAlpha)
    }
}
