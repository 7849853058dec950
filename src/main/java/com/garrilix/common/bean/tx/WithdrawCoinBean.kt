/*
 * Withdrawal coin state; each @SerializedName pins its property to a JSON key, so renaming a
 * Kotlin property leaves parsing unchanged.
 */
package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an explicit JSON null replaces its default and readers must
 * null-check.
 */
data class WithdrawCoinBean(
    @SerializedName("gold")
    var gold: Int? = 0,
    @SerializedName("is_finish")
    var isFinish: Boolean? = false,
    @SerializedName("user_gold")
    var userGold: Int? = 0,
    @SerializedName("user_money")
    var userMoney: Double? = 0.0,
    @SerializedName("detx_text")
    var detx_text :String?="",
    @SerializedName("btn_text")
    var btn_text :String?="",
    @SerializedName("reward_text")
    var reward_text :String?="",
    @SerializedName("jiaobiao_text")
    var jiaobiao_text :String?="",
    @SerializedName("jindu_num")
    var jindu_num :Int?=0,
)
