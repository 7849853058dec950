/*
 * Handles the withdraw-success dialog's result code, then reloads the withdraw page. Code 1 on a
 * big withdrawal opens the result's waiter_url in a web page, and every other case shows an
 * interstitial ad when cpad_switch_gbdz is 1.
 */
package com.garrilix.feed.ui.fragment

import android.util.Log

import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.webview.WebViewActivity

import java.util.concurrent.atomic.AtomicReference

import unnamed.AdSwitchConfig

internal class FeedWithdrawFragmentShowWithdrawSuccessDialogClosure(
    private val isBig: Boolean,
    private val fragment: FeedWithdrawFragment,
    private val withdrawResultBean: AtomicReference<WithdrawResult?>,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        Log.e("devtag", "type:$type")
        if (type == 1) {
            if (isBig) {
                // The reference is read only when invoked, so a result stored after construction
                // is used, and a null result or URL gives an empty string.
                WebViewActivity.start(fragment.activity, withdrawResultBean.get()?.waiter_url ?: "", "客服反馈", true)
            } else if (AdSwitchConfig.appConfig.cpad_switch_gbdz == 1) {
                fragment.mViewModel.showInterstitialAd(fragment.requireActivity(), 1011)
            }
        } else if (AdSwitchConfig.appConfig.cpad_switch_gbdz == 1) {
            fragment.mViewModel.showInterstitialAd(fragment.requireActivity(), 1011)
        }
        fragment.mViewModel.requestWithdrawPage()
    }
}
