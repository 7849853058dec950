/*
 * Has the same fields as MessageLeftTextBean, but every field here is a reassignable var.
 */
package com.garrilix.feed.chat_group.bean

data class MessageRightTextBean(
    var name: String? = "",
    var touxiang: String? = "",
    var type: Int? = -1,
    var msg: String? = "",
    var hb_title:String? = ""
)
