/*
 * Maps snake_case JSON keys onto nullable, defaulted Kotlin properties through @SerializedName for
 * Gson.
 */
package com.garrilix.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TiXian(
    @SerializedName("bind_wx")
    var bindWx: Boolean? = false,
    @SerializedName("bind_zfb")
    var bindZfb: Boolean? = false,
    @SerializedName("captcha_id")
    var captchaId: String? = null,
    @SerializedName("is_verify_captcha")
    var isVerifyCaptcha: Boolean? = false,
    @SerializedName("is_verify_phone")
    var isVerifyPhone: Boolean? = false,
    @SerializedName("money")
    var money: Float? = 0.0f,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("verify_mode")
    var verifyMode: String? = null,
    @SerializedName("withdraw_id")
    var withdrawId: Int? = null

)
