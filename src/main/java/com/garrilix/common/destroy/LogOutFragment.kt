/*
 * Hosts the account-cancellation screen: a WebView shows a notice page whose address comes from
 * KeyValueStore, and data-bound controls let the user toggle agreement and ask for cancellation.
 * Confirming the warning dialog calls LogOutViewModel.requestClearUser. The response comes back
 * through clearUserResult, whose observer opens the success dialog. Confirming that dialog clears
 * the local account state and returns to login.
 */
package com.garrilix.common.destroy

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.R
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.appViewModel
import com.garrilix.common.databinding.FragmentLogOutBinding
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.ActivityUtils
import unnamed.AdSwitchConfig
import unnamed.KeyValueStore
import unnamed.UserManager
import unnamed.WebLoadingListener

class LogOutFragment :
    BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(),
    WebLoadingListener {

    override fun layoutId(): Int = R.layout.fragment_log_out

    override fun initView(savedInstanceState: Bundle?) {
        // The layout reads view model state and click handlers through these two binding
        // variables.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        activity?.let { activity ->
            activity.window.statusBarColor = Color.parseColor("#171720")
            ActivityUtils.setStatusBarDark(activity)
        }

        mDatabind.includeTitle.titleBar.setTitle("注销提醒")
        // Pressing the left title-bar button closes the whole hosting activity, not just this
        // fragment.
        mDatabind.includeTitle.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner limits dialogs to while the fragment's view exists;
        // each value the view model sets opens one success dialog.
        mViewModel.clearUserResult.observe(viewLifecycleOwner) {
            showLogOutSuccess(it)
        }
    }

    override fun initData() {
        super.initData()
        // The notice page address is looked up in KeyValueStore at load time, so changing the
        // stored value changes the page shown.
        mDatabind.webView.loadUrl(KeyValueStore.getString("注销", ""))
        mDatabind.webView.setWebLoadingListener(this)
    }

    inner class ProxyClick {

        fun toggleAgreed() {
            // Null counts as not agreed: null or false becomes true and true becomes false, so the
            // first tap always agrees.
            mViewModel.agreed.value = mViewModel.agreed.value != true
        }

        fun toClearUser() {
            activity?.let {
                // Nothing is sent until the warning is confirmed; its callback starts the request
                // whose result reaches createObserver.
                LogOutTipsDialog(it) {
                    mViewModel.requestClearUser()
                }.show()
            }
        }
    }

    private fun showLogOutSuccess(result: BaseRequestModel?) {
        activity?.let {
            LogOutSuccessDialog(it) {
                // drop the local account state and go back to the login screen
                UserManager.getInstance().clear()
                AdSwitchConfig.clearAppConfig()
                AdSwitchConfig.appConfig.isNewConfig = false
                // The guide flag is written both to persistent storage and to the shared
                // appViewModel, so it holds after a restart and in the running process.
                KeyValueStore.putBoolean("KEY_SHOW_GUIDE", true)
                appViewModel.guideShown.value = true
                // Login is opened first and this activity is finished afterwards, so going back
                // from login does not return here.
                ActivityStackManager.getInstance().toLogin(mActivity)
                mActivity?.finish()
            }.show()
        }

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(view: WebView?, url: String?, title: String?) {
        // Only page completion changes state here; the other listener callbacks are empty, so load
        // errors leave pageLoaded unset.
        mViewModel.pageLoaded.value = true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {

    }
}
