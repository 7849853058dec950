package com.garrilix.feed.chat_group.ui.fragment

import unnamed.ActivityUtils

class ChatGroupFragmentControllerWithdrawClosure(
    private val fragment: ChatGroupFragment
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        if (type == 2) {
            ActivityUtils.dismissLoading(fragment.getMActivity())
            fragment.callRefreshBalance()
        }
    }
}
