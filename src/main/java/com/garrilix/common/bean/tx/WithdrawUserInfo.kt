/*
 * Holds one JSON response as a Gson-bound value object, with every field a nullable var whose
 * @SerializedName key must match the incoming JSON exactly, spelling included. Gson fills the
 * fields by reflection, and callers then read or reassign them directly. refreshType has no
 * annotation, so Gson maps it under its own name, and the two nested lists take their element
 * types from Ewjl and WithdrawNoteRuleBean.
 */
package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson uses it. A key missing from the JSON therefore keeps its default: null for most fields,
 * 0f for money, and 0 for the two yundong_red fields. An explicit JSON null still overwrites those
 * defaults with null. openid is typed Any?, so its runtime type follows the JSON, for example a
 * String for "abc" or a Double for 5. The data-class equals, hashCode and copy cover all fields,
 * including refreshType.
 */
data class WithdrawUserInfo(
    @SerializedName("baiyuan_is_join")
    var baiyuanIsJoin: Boolean? = null,
    @SerializedName("bind_wx")
    var bindWx: Boolean? = null,
    @SerializedName("bind_zfb")
    var bindZfb: Boolean? = null,
    @SerializedName("bmCgStatus")
    var bmCgStatus: Int? = null,
    @SerializedName("captcha_verify_out")
    var captchaVerifyOut: Boolean? = null,
    @SerializedName("captcha_verify_out_text")
    var captchaVerifyOutText: String? = null,
    @SerializedName("continued_use")
    var continuedUse: Int? = null,
    @SerializedName("ctivity_rules_link")
    var ctivityRulesLink: String? = null,
    @SerializedName("ewjl_list")
    var ewjlList: List<Ewjl>? = null,
    @SerializedName("gold")
    var gold: Int? = null,
    @SerializedName("gold_money")
    var goldMoney: String? = null,
    @SerializedName("isOldUser")
    var isOldUser: Boolean? = null,
    @SerializedName("is_tx")
    var isTx: Int? = null,
    @SerializedName("money")
    var money: Float? = 0f,
    @SerializedName("nickName")
    var nickName: String? = null,
    @SerializedName("openid")
    var openid: Any? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("qdtx_guide")
    var qdtxGuide: Boolean? = null,
    @SerializedName("qycg_guide")
    var qycgGuide: Boolean? = null,
    @SerializedName("reg_time")
    var regTime: String? = null,
    @SerializedName("risk")
    var risk: Int? = null,
    @SerializedName("risk_tips")
    var riskTips: String? = null,
    @SerializedName("sjtx_guide")
    var sjtxGuide: Boolean? = null,
    @SerializedName("sjtx_switch")
    var sjtxSwitch: Boolean? = null,
    @SerializedName("sjtx_today")
    var sjtxToday: Boolean? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("today_is_qdtx")
    var todayIsQdtx: Boolean? = null,
    @SerializedName("today_is_tx")
    var todayIsTx: Boolean? = null,
    @SerializedName("txguize_url")
    var txguizeUrl: String? = null,
    @SerializedName("uid")
    var uid: Int? = null,
    @SerializedName("uname")
    var uname: String? = null,
    @SerializedName("use_day")
    var useDay: String? = null,
    @SerializedName("withdraw")
    var withdraw: Int? = null,
    @SerializedName("withdraw_note_item_content")
    var withdrawNoteItemContent: String? = null,
    @SerializedName("withdraw_note_item_title")
    var withdrawNoteItemTitle: String? = null,
    @SerializedName("withdraw_note_rules")
    var withdrawNoteRules: List<WithdrawNoteRuleBean>? = null,
    @SerializedName("withdraw_title")
    var withdrawTitle: String? = null,
    @SerializedName("xyhtx_guide")
    var xyhtxGuide: Boolean? = null,
    @SerializedName("yzsm")
    var yzsm: String? = null,
    @SerializedName("yundong_red_time")
    var yundong_red_time: Int? = 0,
    @SerializedName("yundong_red_remain")
    var yundong_red_remain: Int? = 0,
    var refreshType: String? = null
)
