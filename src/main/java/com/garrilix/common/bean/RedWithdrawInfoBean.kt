package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *  * captcha_id	验证码ID
 *  * is_verify_captcha	是否强制验证验证码
 *  * is_verify_phone	是否强制验证手机号码
 *  * verify_mode	需要验证的类型
 *  * is_wx	是否强制设置微信
 *  * is_zf	是否强制设置支付宝
 *  * money	提现的金额
 *  * tid	提现配置id
 *  * type	提现的配置类型
 * </pre>
 */
data class RedWithdrawInfoBean(
        @SerializedName("captcha_id")var  captchaId: String?=null,
        @SerializedName("is_verify_captcha")var  isVerifyCaptcha: Boolean?=false,
        @SerializedName("is_verify_phone")var  isVerifyPhone: Boolean?=false,
        @SerializedName("is_wx")var  isWx: Boolean?=null,
        @SerializedName("is_zf")var  isZf: Boolean?=null,
        @SerializedName("money")var  money: String?=null,
        @SerializedName("tid")var  tid: String?=null,
        @SerializedName("type")var  type: String?=null,
        @SerializedName("verify_mode")var  verifyMode: String?=null,

)
