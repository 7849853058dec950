package com.garrilix.common.webview

import android.content.Context
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 打开网页：进入 WebActivity（/b_common/WebActivity）
 */
class WebViewActivity {
    companion object {
        /** titleBarWhite：白色标题栏 */
        @JvmStatic
        fun start(context: Context?, url: String?, title: String, titleBarWhite: Boolean) {
            ARouter.getInstance().build("/b_common/WebActivity").with(bundleOf(
                "web_url" to url,
                "web_title" to title,
                "web_titlebar_bg_is_white" to titleBarWhite
            )).navigation(context)
        }
    }
}
