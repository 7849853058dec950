/*
 * Carries a group red packet's result: its amount, unit and title, the sender's name and avatar,
 * whether it is a new-user packet, and the users who received it, each with a money amount.
 */
package com.garrilix.common.bean.chat_group

import java.math.BigDecimal

data class ChatGroupResultBean(
    var user_list: List<UserRedBean>? = emptyList(),
    var uname: String? = "",
    var pic: String? = "",
    var hongbao_money: String? = "",
    var hongbao_dw: String? = "",
    var user_money: String? = "",
    var group_type: Int? = 0,
    var is_newer_red: Boolean? = false,//false:不是新用户专享红包，true：是新用户专享红包
    var hb_title: String? = "",//红包的标题
    var hongbao_master_name: String? = "",//发红包的人的昵称
    var hongbao_master_touxiang: String? = "",//发红包的人的头像
) {
    data class UserRedBean(
        var uid: Int? = 0,
        var uname: String? = "",
        var pic: String? = "",
        var create_time: String? = ""
    ) {
        /**
         * The getter parses a non-null value as BigDecimal and returns it in plain notation, so
         * "1E+2" reads as "100"; declared in the body, it is left out of equals and copy.
         */
        var money: String? = "0.0"
            get() = field?.let { BigDecimal(it).toPlainString() }
    }
}
