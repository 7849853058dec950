/*
 * Shared no-argument function object; calling it has no effect.
 */
package com.common.withdraw.tixian

internal object WithdrawBaseViewModelPreFetchOtherPhoneClosure : () -> Unit {
    override fun invoke() {
    }
}
