/*
 * Holds one withdrawal option as Gson reads it: each JSON key named in SerializedName fills the
 * matching camelCase property, recording completed and required counts, the amount, display text,
 * and which verification steps apply.
 */
package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys absent from
 * the JSON then keep these defaults, leaving money at 0.0 and every other property null.
 */
data class Ewjl(
    @SerializedName("btnContent")
    var btnContent: String? = null,
    @SerializedName("captcha_id")
    var captchaId: String? = null,
    @SerializedName("finish_num")
    var finishNum: Int? = null, // 已完成次数
    @SerializedName("icon")
    var icon: String? = null, // 图标
    @SerializedName("is_tx")
    var isTx: Boolean? = null, // 是否可以提现
    @SerializedName("is_verify_captcha")
    var isVerifyCaptcha: Boolean? = null, // 是否需要验证码
    @SerializedName("is_verify_phone")
    var isVerifyPhone: Boolean? = null, // 是否需要验证手机
    @SerializedName("money")
    var money: Double? = 0.0, // 可提现金额
    @SerializedName("need_num")
    var needNum: Int? = null, // 需要次数
    @SerializedName("rule_id")
    var ruleId: Int? = null, // 规则id
    @SerializedName("title")
    var title: String? = null, // 标题
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("verify_mode")
    var verifyMode: String? = null // 验证方式
)
