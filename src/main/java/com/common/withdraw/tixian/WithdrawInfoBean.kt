package com.common.withdraw.tixian

import androidx.annotation.Keep

/**
 * 提现信息
 */
@Keep
data class WithdrawInfoBean(
    var withdraw_id: String = "",
    var captcha_id: String = "",
    var flag: String = "",
    var is_verify_captcha: Boolean = false,
    var is_verify_phone: Boolean = false,
    var bind_zfb: Boolean = false,
    var bind_wx: Boolean = false,
    var money: Float = 0f,
    var user_money: Float = 0f,
    var type: String = "",
    var verify_mode: String = "",
    var winning_probability_ad: String = "",
    var x_time: Int = 0,
    var txType: Int = 0,
    var tips: String = "",
    var answerTips: String = "",
    var isNeedWithdrawVideo: Boolean = false,
    var is_last_tx: Boolean = false,
    var prepay: Int = 1,
    var isBig: Boolean = false,
    var bigVerifyContent: String = "",
    var waiter_url: String = "",
    var big_success_desc: String = "",
    var big_success_btn: String = "",
)
