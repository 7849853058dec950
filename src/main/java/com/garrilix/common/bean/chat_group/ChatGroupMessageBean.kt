/*
 * Describes one chat group message as mutable nullable fields, each defaulting to an empty string,
 * zero or false.
 */
package com.garrilix.common.bean.chat_group

data class ChatGroupMessageBean(
    var name: String? = "",
    var touxiang: String? = "",
    var hongbao_id: String? = "",
    var type: Int? = 0,
    var msg: String? = "",
    var isDone: Boolean? = false,
    var hb_type: Int? = 0,
    var hb_title: String? = "",
    var showFinger: Boolean? = false,
    var expire: Int? = 0,
    var hb_status: Int? = 1,
    var group_type: Int? = 0,
    var ad_status: Int? = 0,
)
