package com.common.withdraw.tixian

internal object WithdrawBaseViewModelStartWithdrawClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
