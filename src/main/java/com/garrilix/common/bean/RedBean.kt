/*
 * Holds one record that Gson fills from JSON by the keys in SerializedName; every field is
 * nullable and defaults to null, so a missing key stays null.
 */
package com.garrilix.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class; every amount is a String except userMoney,
 * which Gson parses as a Double.
 */
@Keep
data class RedBean(
    @SerializedName("hongbao_dw")
    var hongbaoDw: String? = null, // 红包单位
    @SerializedName("hongbao_money")
    var hongbaoMoney: String? = null, // 红包金额
    @SerializedName("hongbao_money_str")
    var hongbaoMoneyStr: String? = null, // 红包金额字符
    @SerializedName("pic")
    var pic: String? = null, // 用户头像
    @SerializedName("uname")
    var uname: String? = null, // 用户名
    @SerializedName("user_money")
    var userMoney: Double? = null
)
