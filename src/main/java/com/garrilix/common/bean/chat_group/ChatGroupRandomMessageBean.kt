package com.garrilix.common.bean.chat_group

/**
 * 聊天页随机消息bean
 */
data class ChatGroupRandomMessageBean(
    var list: List<ChatGroupMessageBean>? = emptyList()
)
