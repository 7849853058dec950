/*
 * Shows an ad through FullAdManager for the chat group fragment, then takes the current red
 * envelope from the ad's callback.
 */
package com.garrilix.feed.chat_group.ui.fragment

import unnamed.AppLogger
import unnamed.FullAdManager

class ChatGroupFragmentOpenRedEnvelopeAdClosure(
    private val fragment: ChatGroupFragment
) : Function0<Unit> {
    override fun invoke() {
        FullAdManager.showAdWithCallback(
            fragment.mActivity,
            10017,
            callback = {
            if (!fragment.checkRedEnvelopeClickable(fragment.currentRedEnvelope)) {
                AppLogger.d("ChatGroupFragment", "can_click_take_not!")
                // The clickability check runs inside the callback, so a stale envelope is skipped
                // and null is returned.
                return@showAdWithCallback null
            }
            
            AppLogger.d("ChatGroupFragment", "can_click_take!")
            fragment.takeRedEnvelope(1)})
    }
}
