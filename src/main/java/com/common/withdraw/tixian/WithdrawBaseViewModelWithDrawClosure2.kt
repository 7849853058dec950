package com.common.withdraw.tixian

import com.garrilix.common.bean.RequestFailModel

internal object WithdrawBaseViewModelWithDrawClosure2 : (RequestFailModel) -> Unit {
    override fun invoke(result: RequestFailModel) {
    }
}
