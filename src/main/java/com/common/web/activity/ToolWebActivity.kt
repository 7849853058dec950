/*
 * Hosts a WebView that loads a bundled HTML page and lets it talk back to the app. Calls from the
 * page arrive through the "android" JavaScript bridge, where a "jumpToDestroyAccount" action opens
 * LogOutFragment. The title bar either floats over the page or sits above it, and the page URL at
 * each page start picks which. Downloads are sent to an external browser, and finishing the
 * activity walks the WebView history first. Picked files from onActivityResult are handed back to
 * the WebView.
 */
package com.common.web.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import com.common.web.R
import com.garrilix.common.app.appViewModel
import com.garrilix.common.databinding.ActivityWebBinding
import com.garrilix.common.destroy.LogOutFragment
import com.garrilix.common.helper.TitleBarHelper
import com.garrilix.common.network.ChatGroupViewCallbacks
import com.garrilix.common.webview.JsInteraction
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityUtils
import unnamed.AppLogger
import unnamed.KeyValueStore
import unnamed.WebLoadingListener
import unnamed.dpToPx
import unnamed.setViewHeight

class ToolWebActivity : BaseDbActivity<BaseViewModel, ActivityWebBinding>(),
    DownloadListener, ChatGroupViewCallbacks {

    /**
     * Set only by initDataBind, so finish intercepts back navigation only after the binding has
     * been built.
     */
    private var dataBound = false
    private var url = ""
    private var title: String? = ""
    /**
     * True means the title bar is hidden and the content starts at the top of the screen. It
     * starts from the intent extra, and onPageStarted overwrites it for every page.
     */
    private var titleBarAlpha = true // 标题栏是否透明

    override fun layoutId() = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        TitleBarHelper.setup(
            this,
            mDatabind.includeTitleBar.tbTitleBar
        )
        intent?.let {
            title = it.getStringExtra("web_title")
            titleBarAlpha = it.getBooleanExtra("web_titlebar_bg_is_alpha", true)
        }
        mDatabind.includeTitleBar.tvTitle.text = title
        initWebView()


        ActivityUtils.prepare(this)

        // Runs after initWebView so that the bridge and loading listener are attached before the
        // first load.
        loadWebPage()
    }

    private fun loadWebPage() {
        // The address is always the local asset page, so onRefresh reloads the same page.
        url =
            "file:///android_asset/h5/index.html"
        AppLogger.d("网页链接", url)
        mDatabind.setTitle("")
        url.takeIf { !it.isNullOrEmpty() }?.let {
            mDatabind.webView.loadUrl(it)
        }
    }

    private fun initWebView() {
        mDatabind.webView.let {
            it.setDownloadListener(this)
            // The page sees this object as the global "android". Actions are posted with
            // runOnUiThread so the fragment activity is started from the main thread, whichever
            // thread calls the listener.
            it.addJavascriptInterface(JsInteraction(this).apply {
                setJsHbyListener { action ->
                    runOnUiThread {
                        // 处理前端事件
                        when {
                            TextUtils.equals(action, "jumpToDestroyAccount") -> {
                                BaseReplaceFragmentActivity.startFragment(
                                    LogOutFragment(), this@ToolWebActivity
                                )
                            }

                        }
                    }
                }
            }, "android")
            it.setWebLoadingListener(object : WebLoadingListener {
                override fun onReceivedTitle(
                    view: WebView?,
                    title: String?
                ) {
                    AppLogger.d("ToolWebActivity", "onReceivedTitle  $title")
                }

                override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                    AppLogger.d("ToolWebActivity", "onPageStarted  $url")
                    // Derives the bar mode from the URL. "index.html?showTitle=1" gives true ==
                    // false, which is false, so the bar is shown. A URL without the flag gives
                    // false == false, which is true, so the bar is hidden. A null URL gives null
                    // == false, which is false, so the bar is shown.
                    titleBarAlpha = url?.contains("showTitle=1") == false
                    mDatabind.setTitleBarAlpha(titleBarAlpha)
                    updateTitleBarLayout()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {

                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                }

                override fun onPageFinished(view: WebView?, url: String?, title: String?) {
                    AppLogger.d("ToolWebActivity", "onPageFinished  $url")
                }

                override fun onProgressChanged(webView: WebView, newProgress: Int) {
                    mDatabind.progressBar.let {
                        it.progress = newProgress
                        // Hides the bar at 100 or above and shows it for any lower value, so a
                        // reload brings it back.
                        it.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar?.isShowing == true) {
            supportActionBar?.hide()
        }

        // The status bar becomes translucent and flTranslucent is given its height, so that space
        // is reserved beneath it.
        ActivityUtils.setTranslucentStatusBar(this)

        setViewHeight(
            mDatabind.flTranslucent,
            ActivityUtils.getStatusBarHeight(this)
        )


        // Applies whatever titleBarAlpha holds at this point; onPageStarted reapplies it for each
        // page.
        mDatabind.setTitleBarAlpha(titleBarAlpha)
        updateTitleBarLayout()
        bindLifecycleOwner()
    }

    private fun bindLifecycleOwner() {
        mDatabind.setLifecycleOwner(this)
        mDatabind.clickProxy = this
    }

    override fun onRefresh() {
        loadWebPage()
    }

    /**
     * 动态更新标题栏的位置样式
     */
    private fun updateTitleBarLayout() {
        // In hidden mode the container is pinned to the parent top and the toolbar is 37dp high.
        // In shown mode the container is placed under include_title_bar and the toolbar is 48dp
        // high. The layout params are reassigned so the change takes effect.
        if (titleBarAlpha) {
            ActivityUtils.setStatusBarDark(this)
            mDatabind.includeTitleBar.root.gone()
            val toolbar = mDatabind.includeTitleBar.tbTitleBar
            // A stored value of 1, which is also the default when nothing is stored, selects
            // ic_back_arrow. Any other value selects icon_back_white.
            toolbar.setNavigationIcon(
                if (KeyValueStore.getInt(
                        "KEY_TO_MAIN_ACTIVITY",
                        1
                    ) == 1
                ) R.mipmap.ic_back_arrow else com.garrilix.common.R.mipmap.icon_back_white
            )
            val flContainerLp = mDatabind.flContainer.layoutParams as ConstraintLayout.LayoutParams
            flContainerLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            flContainerLp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            mDatabind.flContainer.layoutParams = flContainerLp
            val toolbarLp = mDatabind.includeTitleBar.tbTitleBar.layoutParams
            toolbarLp.height = 37.dpToPx()
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = toolbarLp
        } else {
            ActivityUtils.setStatusBarDark(this)
            mDatabind.includeTitleBar.root.visible()
            val flContainerLp = mDatabind.flContainer.layoutParams as ConstraintLayout.LayoutParams
            flContainerLp.topToTop = ConstraintLayout.LayoutParams.UNSET
            flContainerLp.topToBottom = R.id.include_title_bar
            mDatabind.flContainer.layoutParams = flContainerLp
            val toolbarLp = mDatabind.includeTitleBar.tbTitleBar.layoutParams
            toolbarLp.height = 48.dpToPx()
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = toolbarLp
        }

    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onDestroy() {
        // The WebView's children are removed and the WebView is destroyed before super.onDestroy.
        mDatabind.webView.let {
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }


    override fun finish() {
        // Through this path, each finish call either steps back one page in the WebView or really
        // closes the activity. The early return stops the goBack branch from also reaching the
        // final super.finish.
        if (!shouldFinishDirectly() && dataBound) {
            val canBack = mDatabind.webView.canGoBack() && appViewModel.webViewBackDisabled.value != true
            if (canBack) {
                mDatabind.webView.goBack() // 使用 WebView stack 回退
            } else {
                // Clears the shared flag before leaving, so the next web screen starts with back
                // navigation allowed.
                appViewModel.webViewBackDisabled.value = false
                super.finish() // 退出
            }
            return
        }
        super.finish()
    }

    override fun initDataBind(): View? {
        dataBound = true
        return super.initDataBind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val dataStr: String? = data?.dataString
        // Any result is forwarded regardless of requestCode. A cancelled result, missing data or a
        // missing data string becomes null, and otherwise it becomes a one-element Uri array.
        val result =
            if (resultCode == Activity.RESULT_OK && data != null && dataStr != null) arrayOf(
                Uri.parse(dataStr)
            ) else null
        mDatabind.webView.onFileChooserResult(result)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Null or empty download URLs are ignored; any other URL leaves the app.
        url?.takeIf { !it.isNullOrEmpty() }?.let {
            openInBrowser(it)
        }
    }

    /**
     * 跳出APP 使用手机浏览器打开
     */
    private fun openInBrowser(url: String) {
        // CATEGORY_BROWSABLE limits resolution to activities that accept links opened from a
        // browser.
        val urlIntent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }
        startActivity(urlIntent)
    }
}
