/*
 * Acts as the NineLotteryFragment close listener for a ChatGroupFragment, and reaches back into
 * that fragment for its activity and balance refresh.
 */
package com.garrilix.feed.chat_group.ui.fragment

import com.garrilix.feed.ui.fragment.NineLotteryFragment
import com.garrilix.feed.update.LoadingDialogHelper

// Refreshes the balance after the lottery dialog reports state 1 or 2
class ChatGroupFragmentLotteryCloseListener(
    private val fragment: ChatGroupFragment
) : NineLotteryFragment.CloseListener {
    override fun onStateChanged(state: Int) {
        // The loading dialog is hidden on every state change, whether or not the balance is
        // refreshed.
        LoadingDialogHelper.hideLoading(fragment.mActivity)
        if (state == 1 || state == 2) {
            fragment.refreshBalance()
        }
    }

    /**
     * Only defers to the inherited default dismissal handling.
     */
    override fun onDismiss() {
        super.onDismiss()
    }
}
