/*
 * Holds one nullable list of ChatGroupMessageBean, which starts out empty.
 */
package com.garrilix.common.bean.chat_group

data class ChatGroupFeedMessageBean(
    var list: List<ChatGroupMessageBean>? = emptyList()
)
