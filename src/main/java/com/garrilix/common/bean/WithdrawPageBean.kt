/*
 * Models a withdraw page response parsed by Gson: binding flags, balances, risk data, page links
 * and withdrawList, whose WithdrawItemBean entries may themselves be null.
 */
package com.garrilix.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawPageBean(
    @SerializedName("bind_wx")
    var bindWx: Boolean? = null,
    @SerializedName("bind_zfb")
    var bindZfb: Boolean? = null,
    @SerializedName("gold")
    var gold: Int? = null,
    @SerializedName("gold_money")
    var goldMoney: String? = null,
    @SerializedName("isOldUser")
    var isOldUser: Boolean? = null,
    @SerializedName("money")
    var money: Number? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("risk")
    var risk: Int? = null,
    @SerializedName("risk_tips")
    var riskTips: String? = null,
    @SerializedName("txguize_url")
    var txguizeUrl: String? = null,
    @SerializedName("txmx_url")
    var txmx_url: String? = null,
    @SerializedName("uid")
    var uid: Int? = null,
    @SerializedName("kszq_remain_num")//剩余次数
    var kszq_remain_num: Int? = 0,
    @SerializedName("uname")
    var uname: String? = null,
    @SerializedName("yzsm")
    var yzsm: String? = null,
    @SerializedName("withdraw_list")
    var withdrawList: List<WithdrawItemBean?>? = null
)
