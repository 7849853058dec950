package com.common.withdraw.tixian

internal object WithdrawBaseViewModelInitClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
