/*
 * Callback that asks the fragment's view model to show a reward ad, only when the stored type is
 * "coin".
 */
package com.garrilix.feed.ui.fragment

import com.garrilix.common.event.EventCode

internal class FeedWithdrawFragmentShowAdTransitionDialogClosure(
    private val type: String,
    private val fragment: FeedWithdrawFragment,
) : () -> Unit {
    override fun invoke() {
        if (type == "coin") {
            fragment.mViewModel.showRewardAd(fragment.requireActivity(), EventCode.WITHDRAW_PAGE_EARN)
        }
    }
}
