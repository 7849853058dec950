/*
 * Fills a RewardVideoParam from the chat group fragment's state and hands it to FullAdManager to
 * show a reward video.
 */
package com.garrilix.feed.chat_group.ui.fragment

import com.garrilix.common.bean.RewardVideoParam
import unnamed.ChatGroupPositionProvider
import unnamed.FullAdManager

class ChatGroupFragmentOpenRedEnvelopeRewardVideoClosure(
    private val fragment: ChatGroupFragment,
    private val isNewerRed: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val activity = fragment.mActivity
        val params = RewardVideoParam()
        val position = ChatGroupPositionProvider.forGroupType(fragment.groupType).position()
        // A null position from the group-type provider falls back to 0.
        params.position = position ?: 0
        params.type = 24002
        // The task id is set to take_newer_red only when isNewerRed is true.
        params.taskId = if (isNewerRed) "take_newer_red" else ""
        // Identifies the requesting fragment by its hashCode.
        params.pageHashCode = fragment.hashCode()
        FullAdManager.showRewardVideo(activity, params)
    }
}
