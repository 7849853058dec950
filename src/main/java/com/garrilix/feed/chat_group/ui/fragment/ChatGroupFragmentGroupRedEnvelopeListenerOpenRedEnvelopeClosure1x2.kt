package com.garrilix.feed.chat_group.ui.fragment

import unnamed.AppLogger
import unnamed.FullAdManager

class ChatGroupFragmentGroupRedEnvelopeListenerOpenRedEnvelopeClosure1x2(
    private val fragment: ChatGroupFragment
) : Function0<Unit> {
    override fun invoke() {
        FullAdManager.showAdWithCallback(
            fragment.getMActivity(),
            10017,
            callback = {
            if (!fragment.checkRedEnvelopeClickable(fragment.getCurrentRedEnvelope())) {
                AppLogger.log("ChatGroupFragment", "can_click_take_not!")
                return@showAdWithCallback null
            }
            
            AppLogger.log("ChatGroupFragment", "can_click_take!")
            fragment.requestRandomMessage(1)})
    }
}
