/*
 * One callback that delivers the red envelope message item that was opened.
 */
package unnamed

import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean

/** 聊天群红包点击：可领取的红包被点开 */
interface GroupRedEnvelopeListener {
    fun onOpenRedEnvelope(item: MessageLeftRedEnvelopeBean)
}
