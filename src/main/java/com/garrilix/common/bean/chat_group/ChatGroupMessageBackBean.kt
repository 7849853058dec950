/*
 * Wraps a nullable ChatGroupMessageBean list that starts empty, the same shape as
 * ChatGroupFeedMessageBean.
 */
package com.garrilix.common.bean.chat_group

data class ChatGroupMessageBackBean(
    var list: List<ChatGroupMessageBean>? = emptyList()
)
