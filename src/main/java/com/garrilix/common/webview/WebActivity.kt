/*
 * An ARouter-routed screen that shows webUrl in an embedded web view below a configurable title
 * bar. onCreate styles the status bar strip and title bar from the two flags. initView injects the
 * route extras, sets the title, reports an entry event, wires the web listeners and loads the
 * page. Listener callbacks keep currentUrl up to date, and finish() reads it to choose between
 * going back in history and closing. Lifecycle calls are passed on to the web view, downloads go
 * to an external app, and file-chooser results go back to the web view.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrilix.common.R
import com.garrilix.common.app.AppKT
import com.garrilix.common.databinding.ActivityWebBinding
import com.garrilix.common.helper.TitleBarHelper
import com.garrilix.common.network.ChatGroupViewCallbacks
import com.garrilix.mvvm.base.BaseDbActivity

import me.hgj.jetpackmvvm.ext.view.gone

import unnamed.ActivityUtils
import unnamed.TrackReporter
import unnamed.WebLoadingListener
import unnamed.dpToPx
import unnamed.setViewHeight

@Route(path = "/b_common/WebActivity")
class WebActivity : BaseDbActivity<WebViewViewModel, ActivityWebBinding>(), ChatGroupViewCallbacks, DownloadListener {

    /**
     * If the extra is missing, the injector leaves the current value, so the field stays "".
     */
    @Autowired(name = "web_url", desc = "网页url", required = true)
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "web_title", desc = "网页标题", required = true)
    @JvmField
    var webTitle: String? = ""

    @Autowired(name = "web_titlebar_bg_is_white", desc = "标题栏背景色是否白色", required = true)
    @JvmField
    var titleBarBgIsWhite: Boolean = false

    @Autowired(name = "web_titlebar_bg_is_alpha", desc = "标题栏背景色是否透明", required = true)
    @JvmField
    var titleBarBgIsAlpha: Boolean = false

    /**
     * Updated only by onUrlChanged; finish() checks it for the Taobao login page.
     */
    private var currentUrl: String = ""

    /**
     * A null webUrl loads nothing; onRefresh reuses this, so a refresh reloads the first URL, not
     * currentUrl.
     */
    private fun loadUrl() {
        webUrl?.let {
            mDatabind.webView.loadUrl(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val wv = mDatabind.webView
        wv.setDownloadListener(this)
        wv.setWebLoadingListener(object : WebLoadingListener {
            override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                // Clears the bound title each time navigation starts, so an error title from a
                // previous page does not remain.
                mDatabind.setTitle("")
            }

            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                mDatabind.progressBar.run {
                    progress = newProgress
                    // For example, progress 60 keeps the bar visible at 60 and progress 100 hides
                    // it.
                    visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // A null error or description is shown as the text "null".
                mDatabind.setTitle(error?.description.toString())
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
            }

            override fun onPageFinished(view: WebView?, url: String?, title: String?) {}

            override fun onUrlChanged(webView: WebView, oldUrl: String?, newUrl: String) {
                currentUrl = newUrl
            }
        })
    }

    private fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // With no app able to handle the intent, startActivity throws ActivityNotFoundException.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun bindClickProxy() {
        mDatabind.clickProxy = this
    }

    /**
     * 网页可后退时先后退（淘宝登录页除外），否则关闭页面
     */
    override fun finish() {
        // After the user follows a link, back returns to the previous page; with no history, or on
        // a URL containing "login.m.taobao", the screen closes.
        if (mDatabind.webView.canGoBack() && !currentUrl.contains("login.m.taobao")) {
            mDatabind.webView.goBack();
        } else {
            super.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the fields below are read, or they keep their defaults.
        ARouter.getInstance().inject(this)
        //初始化标题栏状态
        TitleBarHelper.setup(this, mDatabind.includeTitleBar.tbTitleBar)

        if (titleBarBgIsWhite) {
            mDatabind.includeTitleBar.tbTitleBar.run {
                setNavigationIcon(R.mipmap.tool_icon_back)
                setBackgroundColor(Color.WHITE)
            }
            mDatabind.includeTitleBar.tvTitle.setTextColor(getColor(R.color.color_0C0F1E))
        }

        mDatabind.includeTitleBar.tvTitle.text = webTitle

        //统计进入webview
        TrackReporter.instance().report(this, "count_into_webview");

        setupWebView()
        loadUrl()

    }

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // results stays null when the user cancels or no data comes back; the null is still passed
        // on so the web view gets an answer for its pending chooser.
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            data?.run {
                val dataString = data.dataString
                val clipData = data.clipData
                // A multiple selection arrives in clipData, so it is checked before the single
                // dataString URI.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                } else if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        mDatabind.webView.onFileChooserResult(results)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.run { if (isShowing) hide() }
        ActivityUtils.setTranslucentStatusBar(this)
        // Sizes the spacer view to the status bar height so the title bar starts below it.
        setViewHeight(mDatabind.flTranslucent, ActivityUtils.getStatusBarHeight(this))
        ActivityUtils.prepare(this)
        // Reads the injected flags; they match the intent only if injection in initView has
        // already run inside super.onCreate.
        if (titleBarBgIsWhite) {
            mDatabind.flTranslucent.setBackgroundColor(getColor(R.color.white))
            ActivityUtils.setStatusBarLight(this)
        } else {
            mDatabind.flTranslucent.setBackgroundColor(getColor(R.color.colorSecondaryAccent))
            ActivityUtils.setStatusBarDark(this)
        }
        mDatabind.titleBarAlpha = titleBarBgIsAlpha
        // Runs after the colour branch above, so the transparent style overrides both its
        // background and its status bar choice.
        if (titleBarBgIsAlpha) {
            ActivityUtils.setStatusBarLight(this)
            mDatabind.run {
                flTranslucent.setBackgroundColor(Color.TRANSPARENT)
                includeTitleBar.tvTitle.gone()
                includeTitleBar.tbTitleBar.run {
                    setBackgroundColor(Color.TRANSPARENT)
                    setNavigationIcon(if (AppKT.isLightTheme()) R.mipmap.tool_icon_back else R.mipmap.flow_icon_back)
                }

                var layoutParams = (contentLayout.layoutParams as ConstraintLayout.LayoutParams)
                // Pins the content to the parent top so the page draws under the transparent title
                // bar.
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                contentLayout.layoutParams = layoutParams

                var titleBarLayoutParams = includeTitleBar.tbTitleBar.layoutParams
                // The title bar height is set to 37dp converted to pixels.
                titleBarLayoutParams.height = dpToPx(37)
                includeTitleBar.tbTitleBar.layoutParams = titleBarLayoutParams
            }
        }
        bindClickProxy()
    }

    override fun onDestroy() {
        // Child views are removed and the web view destroyed before super.onDestroy tears down the
        // activity.
        mDatabind.webView.run {
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?,
        contentLength: Long
    ) {
        // Null or empty URLs are ignored; any other download is opened in an external app.
        if (!TextUtils.isEmpty(url)) {
            openExternalBrowser(url!!)
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    override fun onRefresh() {
        loadUrl()
    }
}
