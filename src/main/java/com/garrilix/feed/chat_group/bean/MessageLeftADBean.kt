/*
 * A data holder with nullable fields; name, touxiang and loadedAD can be reassigned, type and msg
 * cannot.
 */
package com.garrilix.feed.chat_group.bean

data class MessageLeftADBean(
    var name: String? = "",
    var touxiang: String? = "",
    val type: Int? = -1,
    val msg: String? = "",
    var loadedAD:Boolean? = false,
)
