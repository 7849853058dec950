/*
 * Turns a group type into a position by adding 10000, so type 3 gives 10003; a null type gives
 * null.
 */
package unnamed

/** 聊天群领红包激励视频的位置：10000 + 群类型（10001 新人好礼群 … 10004 拼运气群） */
class ChatGroupPositionProvider private constructor(private val groupType: Int?) {
    fun position(): Int? = groupType?.let { 10000 + it }

    companion object {
        @JvmStatic
        fun forGroupType(groupType: Int?) = ChatGroupPositionProvider(groupType)
    }
}
