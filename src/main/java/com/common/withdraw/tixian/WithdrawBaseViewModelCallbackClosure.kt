/*
 * Callback taking a code and data that ignores both.
 */
package com.common.withdraw.tixian

internal object WithdrawBaseViewModelCallbackClosure : (Int, Any?) -> Unit {
    override fun invoke(code: Int, data: Any?) {
    }
}
