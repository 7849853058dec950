/*
 * Receives the Alipay binding outcome: success with no data, or an error message.
 */
package unnamed

/** 支付宝绑定结果 */
interface PayBindListener {
    fun onAlipayBound()

    fun onBindError(msg: String)
}
