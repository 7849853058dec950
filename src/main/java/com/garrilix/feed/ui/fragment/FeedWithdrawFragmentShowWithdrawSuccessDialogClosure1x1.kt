package com.garrilix.feed.ui.fragment

import android.os.Bundle
import android.content.Intent
import android.util.Log

import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.webview.WebViewActivity

import java.util.concurrent.atomic.AtomicReference

import unnamed.AdSwitchConfig

internal class FeedWithdrawFragmentShowWithdrawSuccessDialogClosure1x1(
    private val isBig: Boolean,
    private val fragment: FeedWithdrawFragment,
    private val withdrawResultBean: AtomicReference<WithdrawResult?>,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        Log.e("devtag", "type:$type")
        if (type == 1) {
            if (isBig) {
                fragment.mViewModel.onWithdrawSuccessShown()
                val intent = Intent(fragment.activity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Url", withdrawResultBean.get()?.waiter_url ?: "")
                bundle.putString("Task", "Login")
                bundle.putString("Title", "客服反馈")
                intent.putExtras(bundle)
                fragment.activity?.startActivity(intent)
            } else if (AdSwitchConfig.config.cpad_switch_gbdz == 1) {
                fragment.mViewModel.showInterstitialAd(fragment.requireActivity(), 1011)
            }
        } else if (AdSwitchConfig.config.cpad_switch_gbdz == 1) {
            fragment.mViewModel.showInterstitialAd(fragment.requireActivity(), 1011)
        }
        fragment.mViewModel.requestWithdrawPage()
    }
}
