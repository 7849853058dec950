/*
 * Pairs a nullable ChatGroupMessageBean list with a nullable finish flag, defaulting to empty and
 * false.
 */
package com.garrilix.common.bean.chat_group

data class ChatGroupGetNextRedBean(
    var list: List<ChatGroupMessageBean>? = emptyList(),
    var finish: Boolean? = false
)
