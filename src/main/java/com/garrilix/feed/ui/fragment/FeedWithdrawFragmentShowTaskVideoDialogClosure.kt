/*
 * Reacts to a dialog's integer result, and only code 1 does anything: it either submits the
 * selected withdraw item or requests a reward video.
 */
package com.garrilix.feed.ui.fragment

import com.garrilix.common.bean.WithdrawItemBean

internal class FeedWithdrawFragmentShowTaskVideoDialogClosure(
    private val selectItemBean: WithdrawItemBean?,
    private val fragment: FeedWithdrawFragment,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 1) {
            // Reaching the target counts, so dayVideo 3 with needVideo 3 submits.
            if (selectItemBean?.dayVideo!! >= selectItemBean?.needVideo!!) {
                fragment.submitWithdrawInfo(selectItemBean)
            } else {
                fragment.requestRewardVideo()
            }
        }
    }
}
