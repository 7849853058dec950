/*
 * Shared handler for RequestFailModel failures; invoke ignores its argument entirely.
 */
package com.common.withdraw.tixian

import com.garrilix.common.bean.RequestFailModel

internal object WithdrawBaseViewModelRequestWithdrawFailClosure : (RequestFailModel) -> Unit {
    override fun invoke(result: RequestFailModel) {
    }
}
