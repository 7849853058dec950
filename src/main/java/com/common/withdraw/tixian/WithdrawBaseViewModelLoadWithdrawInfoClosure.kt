/*
 * Request callback for Any results whose onFail and onError both return without using their
 * arguments.
 */
package com.common.withdraw.tixian

import com.garrilix.common.network.ApiRequest

class WithdrawBaseViewModelLoadWithdrawInfoClosure internal constructor() : ApiRequest.RequestCallback<Any> {
    override fun onFail(result: Any?, code: Int, message: String) {
    }

    override fun onError(isNetwork: Boolean, code: Int, errMsg: String) {
    }
}
