/*
 * Receives withdraw and verification results, request failures with their code, and the Alipay
 * bind's failure or success.
 */
package unnamed

/** 提现请求、易盾校验、支付宝绑定的结果 */
interface WithdrawCallback {
    fun onWithdrawResult(result: Any?, status: Int)

    fun onRequestFail(msg: String?, errCode: Int)

    /** 支付宝绑定失败 */
    fun onMessage(message: String?)

    /** 支付宝绑定成功 */
    fun onStatusReset()
}
