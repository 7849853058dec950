/*
 * Describes a withdrawal entry as Gson maps it from JSON, covering completed, required and
 * remaining counts, a Float amount, linked payout account flags, verification settings and a
 * withdrawal id.
 */
package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/**
 * Only some parameters have defaults, so code that builds this directly must pass the rest;
 * remain_num is filled from the JSON key sytxcs, so the annotation string, not the property name,
 * must match the payload.
 */
data class EwjlBean(
    @SerializedName("btnContent")
    var btnContent: String? = null,
    @SerializedName("captcha_id")
    var captchaId: String? = null,
    @SerializedName("finish_num")
    var finishNum: Int? = 0, // 已完成次数
    @SerializedName("icon")
    var icon: String?, // 图标
    @SerializedName("is_tx")
    var isTx: Boolean?, // 是否可以提现
    @SerializedName("is_verify_captcha")
    var isVerifyCaptcha: Boolean?, // 是否需要验证码
    @SerializedName("is_verify_phone")
    var isVerifyPhone: Boolean?, // 是否需要验证手机
    @SerializedName("money")
    var money: Float? = 0f, // 提现金额
    @SerializedName("need_num")
    var needNum: Int? = 0, // 需要次数
    @SerializedName("title")
    var title: String?, // 标题
    @SerializedName("type")
    var type: String?,
    @SerializedName("url")
    var url: String?, // url跳转
    @SerializedName("bind_wx")
    var bind_wx: Boolean?, // 是否绑定微信
    @SerializedName("bind_zfb")
    var bind_zfb: Boolean?, // 是否绑定支付宝
    @SerializedName("verify_mode")
    var verifyMode: String?,
    @SerializedName("sytxcs")
    var remain_num: Int? = 0, // 剩余次数
    @SerializedName("withdraw_id")
    var withdrawId: String?
)
