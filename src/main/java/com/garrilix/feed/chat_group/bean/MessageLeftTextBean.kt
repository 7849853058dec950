/*
 * A data holder with nullable fields; only name and touxiang can be reassigned.
 */
package com.garrilix.feed.chat_group.bean

data class MessageLeftTextBean(
    var name: String? = "",
    var touxiang: String? = "",
    val type: Int? = -1,
    val msg: String? = "",
    val hb_title: String? = ""
)
