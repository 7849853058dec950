/*
 * Holds one withdrawal option's rules, read by Gson from snake_case JSON keys into nullable Kotlin
 * properties, plus a local isSelect flag. Every property is a mutable var, so a parsed instance
 * can be edited in place.
 */
package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson starts from these defaults. A response missing pay_type leaves payType at 2, a missing
 * money leaves 0.0, and most other missing keys stay null. isSelect has no SerializedName, so
 * under Gson's default naming it is read only from a key spelled isSelect, and it still counts in
 * equals and copy.
 */
data class WithdrawNoteRuleBean(
    @SerializedName("btn_text")
    var btnText: String? = null,
    @SerializedName("captcha_id")
    var captchaId: String? = null,
    @SerializedName("day_video")
    var dayVideo: Int? = 0,
    @SerializedName("desc_text")
    var descText: String? = null,
    @SerializedName("jine_text")
    var jine_text: String? = null,

    @SerializedName("expl_text")
    var expl_text: String? = null,

    @SerializedName("gq_text")
    var gq_text: String? = null,

    @SerializedName("is_big")
    var isBig: Boolean? = null,
    @SerializedName("is_nuser")
    var isNuser: Int? = null,
    @SerializedName("is_verify_captcha")
    var isVerifyCaptcha: Boolean? = null,
    @SerializedName("is_verify_phone")
    var isVerifyPhone: Int? = null,
    @SerializedName("jlsp_min_num")
    var jlspMinNum: Int? = null,
    @SerializedName("jlsp_num")
    var jlspNum: Int? = null,
    @SerializedName("ltv")
    var ltv: Int? = null,
    @SerializedName("money")
    var money: Double? = 0.0,
    @SerializedName("money_not_enough_tips")
    var moneyNotEnoughTips: String? = null,
    @SerializedName("need_video")
    var needVideo: Int? = 0,
    @SerializedName("pay_type")
    var payType: Int? = 2,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("unlock")
    var unlock: Boolean? = null,
    @SerializedName("jhjiesuo")
    var jhjiesuo: Boolean? = null,
    @SerializedName("qdjiesuo")
    var qdjiesuo: Boolean? = null,
    @SerializedName("show_money")
    var show_money: Boolean? = null,
    @SerializedName("unlock_text")
    var unlockText: String? = null,
    @SerializedName("verify_mode")
    var verifyMode: String? = null,
    @SerializedName("withdraw_id")
    var withdrawId: Int? = null,
    var isSelect:Boolean=false)
