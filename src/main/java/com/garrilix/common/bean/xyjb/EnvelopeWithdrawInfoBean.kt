/*
 * Holds the data shown when withdrawing from a gold envelope; every field is nullable with a
 * non-null default, and the rules object defaults to a fresh instance.
 */
package com.garrilix.common.bean.xyjb

/**
 * 金币红包提现时的类目信息
 */
data class EnvelopeWithdrawInfoBean(
    var bind_zfb: Boolean? = false,
    var bind_wx: Boolean? = false,
    var money: String? = "",//计算的那个人民币
    var tixian_gui_ze: Tixian_gui_ze? = Tixian_gui_ze()
) {
    /**
     * Verification rules for a withdrawal; both flags default to false and the strings to empty.
     */
    data class Tixian_gui_ze(
        var is_verify_phone: Boolean? = false,
        var is_verify_captcha: Boolean? = false,
        var verify_mode: String? = "",
        var captcha_id: String? = "",
        var type: String? = "",
    )
}
