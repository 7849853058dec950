/*
 * Models a withdrawal response: a code and message around a nested result carrying account,
 * amount, risk flags and dialog texts.
 */
package com.garrilix.common.bean.qcjb

data class WithdrawResultBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    /**
     * Every field defaults to empty, zero or false, so any of them can be omitted when
     * constructing it.
     */
    data class Result(
        var wechat_account: String? = "",//账户信息
        var money: String? = "",//到账金额
        var contact_tips: Int? = 0,//联系客服弹窗
        var withdraw_tips: String? = "",
        var withdraw_tips2: String? = "",
        var withdraw_tips_title: String? = "",
        var prepay: String? = "",//提现后预支金额
        var risk: Int? = 0,//风险控制
        var risk_tips: String? = "",//弹窗文案
        var is_big: Boolean? = false,
        var waiter_url: String? = "",
        val detx_btn_text: String? = "",//按钮文案
    )
}
