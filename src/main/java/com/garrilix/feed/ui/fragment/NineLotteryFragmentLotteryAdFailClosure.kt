/*
 * When the lottery ad fails, dismisses the fragment with a placeholder result if go type is 1 or
 * remainNum is 0.
 */
package com.garrilix.feed.ui.fragment

import android.util.Log

internal class NineLotteryFragmentLotteryAdFailClosure(
    private val fragment: NineLotteryFragment,
) : () -> Unit {
    override fun invoke() {
        Log.e("devtag", "fail--ad-:")
        if (NineLotteryFragment.getGoType() == 1 ||
            fragment.mViewModel.lotteryBeanLiveData.value?.let {
                it.remainNum == 0
            } == true
        ) {
            fragment.dismissWithResult(Any())
        }
    }
}
