/*
 * A data holder whose every field is a nullable var, so any value, including hb_status (default
 * 1), can change after construction.
 */
package com.garrilix.feed.chat_group.bean

data class MessageLeftRedEnvelopeBean(
    var name: String? = "",
    var touxiang: String? = "",
    var hongbao_id: String? = "",
    var type: Int? = -1,
    var msg: String? = "",
    var hb_title: String? = "",
    var hb_type: Int? = 0,
    var showFinger: Boolean? = false,
    var hb_status:Int? = 1,
    var expire:Int? = 0,
    var group_type:Int? = 0,
    var ad_status:Int? = 0,
)
