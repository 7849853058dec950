/*
 * Function object taking no arguments whose invoke does nothing at all.
 */
package com.common.withdraw.tixian

internal object WithdrawBaseViewModelInitOtherPhoneClosure : () -> Unit {
    override fun invoke() {
    }
}
