/*
 * Shows an about screen: initData puts a "v"-prefixed version name and fixed text into the view
 * model, and initView binds that model, a click handler and the title bar to the layout. The title
 * bar's left button finishes the host activity. Two click handlers open web pages whose URLs are
 * read from KeyValueStore. The third shows a popup dialog whose callback opens the system settings
 * page for this app.
 */
package com.garrilix.feed.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.feed.databinding.ToolAboutUsFragmentBinding
import com.garrilix.feed.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.feed.viewmodel.ToolAboutUsViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup

import unnamed.AppUtils
import unnamed.ClickThrottle
import unnamed.KeyValueStore

class ToolAboutUsFragment : BaseDbFragment<ToolAboutUsViewModel, ToolAboutUsFragmentBinding>() {

    override fun initData() {
        // The version name gets a "v" prefix, so version name 1.2.0 is shown as "v1.2.0".
        mViewModel.title.value = "v${AppUtils.getVersionName()}"
        mViewModel.content.value = "点金成礼"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        // ProxyClick is an inner class, so its handlers can use the fragment's mActivity.
        mDatabind.setClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("关于我们")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    inner class ProxyClick {
        fun openUserAgreement() {
            // The page URL is read from KeyValueStore under the same string that is passed as the
            // page title.
            WebViewActivity.start(
                mActivity,
                KeyValueStore.getString("用户协议"),
                "用户协议",
                true
            )
        }

        fun openThirdPartySdkList() {
            WebViewActivity.start(
                mActivity,
                KeyValueStore.getString("第三方SDK列表"),
                "第三方SDK列表",
                true
            )
        }

        // 提现隐私详情弹窗
        fun showWithdrawPrivacyDialog() {
            // Returns early when ClickThrottle rejects the tap, so no dialog is built for that
            // tap.
            if (!ClickThrottle.isAllowed()) return
            val dialog = WithdrawPrivacyDialog(mActivity) {
                // The dialog callback builds an ACTION_APPLICATION_DETAILS_SETTINGS intent with a
                // package: URI for this app's package name.
                mActivity.startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:${mActivity.packageName}")
                })
            }
            XPopup.Builder(activity).asCustom(dialog).show()
        }
    }
}
