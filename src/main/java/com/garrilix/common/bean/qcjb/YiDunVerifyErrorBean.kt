/*
 * Nullable wrapper around a Result carrying a nullable captcha_verify_out flag and its nullable
 * text.
 */
package com.garrilix.common.bean.qcjb

data class YiDunVerifyErrorBean(var result: Result? = null) {
    data class Result(var captcha_verify_out: Boolean? = null, var captcha_verify_out_text: String? = null)
}
