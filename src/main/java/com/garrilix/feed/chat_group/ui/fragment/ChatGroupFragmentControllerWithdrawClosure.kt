/*
 * Callback keyed by an integer type: only type 2 hides the fragment's loading dialog, then
 * refreshes its balance.
 */
package com.garrilix.feed.chat_group.ui.fragment

import com.garrilix.feed.update.LoadingDialogHelper

class ChatGroupFragmentControllerWithdrawClosure(
    private val fragment: ChatGroupFragment
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        // Any other type is ignored, leaving the dialog shown.
        if (type == 2) {
            LoadingDialogHelper.hideLoading(fragment.mActivity)
            fragment.refreshBalance()
        }
    }
}
