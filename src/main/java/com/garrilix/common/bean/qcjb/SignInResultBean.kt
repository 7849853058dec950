/*
 * Models the sign-in reward response, with its payload nested in Result.
 */
package com.garrilix.common.bean.qcjb

/**
 * 签到领取金币返回bean
 */
data class SignInResultBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result(),
) {
    /**
     * Gold is typed as a String, while signDay is an Int.
     */
    data class Result(
        var gold: String? = "",
        var signDay: Int? = 0,
    )
}
