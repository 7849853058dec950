/*
 * A fragment that shows one web page in a WebView for a given tab. newInstance puts the URL and
 * tab index into the arguments, and initData reads them back and loads the page. initView
 * registers the fragment with EventBus, makes the activity full screen and wires the JavaScript
 * bridge and the loading listener. A TabChangeEvent for the same tab index steps back in the page
 * history, or finishes the activity when there is no history.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.common.web.activity.ToolWebActivity
import com.garrilix.common.databinding.ToolFragmentWebBinding
import com.garrilix.common.event.TabChangeEvent
import com.garrilix.mvvm.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.WebLoadingListener

class WebFragment : BaseDbFragment<BaseViewModel, ToolFragmentWebBinding>() {
    private var tabIndex = 0

    companion object {
        /**
         * The argument keys URL and INDEX must match the ones read in initData.
         */
        fun newInstance(url: String, tabIndex: Int): WebFragment {
            val args = Bundle()
            val fragment = WebFragment()
            args.putString("URL", url)
            args.putInt("INDEX", tabIndex)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // JavaScript interface calls arrive on a WebView background thread, so the listener posts
        // the activity start to the UI thread. The bridge is exposed to page scripts as
        // window.android.
        val jsInterface = WebJsInterface(mActivity)
        // 标签页请求注销账号时打开工具页（ToolWebActivity），由它的页面进入注销
        jsInterface.setJsHbyListener { action ->
            if (action == "jumpToDestroyAccount") mActivity.runOnUiThread { startActivity(Intent(mActivity, ToolWebActivity::class.java)) }
        }
        mDatabind.webView.run {
            addJavascriptInterface(jsInterface, "android")


            setWebLoadingListener(object : WebLoadingListener {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    view.url?.let { Log.d("网页onPageStarted", it) }
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {}

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mDatabind.progressBar.run {
                        progress = newProgress
                        // The bar is hidden once loading reaches 100; for example, progress 60
                        // shows it and 100 hides it.
                        visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                    }
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                }

                override fun onPageFinished(view: WebView?, url: String?, title: String?) {
                    view?.title?.let { Log.d("网页onPageFinished", it) }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //注册
        EventBus.getDefault().register(this)
        ActivityUtils.setFullScreen(mActivity)
        initWebView()
    }

    /**
     * Unregistering balances the registration in initView, so EventBus keeps no reference to the
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        //解注册
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        val url = arguments?.getString("URL").orEmpty()
        // getInt returns 0 for a missing key, so the fallback covers only the case where there are
        // no arguments.
        tabIndex = arguments?.getInt("INDEX") ?: 0
        mDatabind.webView.loadUrl(url)
    }

    override fun onPause() {
        super.onPause()
        // WebView pause and resume follow the fragment lifecycle.
        mDatabind.webView.onPause()
    }


    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabEvent(event: TabChangeEvent) {
        // Only the fragment whose tab index matches handles the event; for example, a fragment
        // with tabIndex 1 ignores an event for tab 2.
        if (tabIndex == event.tabIndex) {
            if (mDatabind.webView.canGoBack()) {
                mDatabind.webView.goBack()
            } else {
                mActivity.finish()
            }
        }
    }
}
