/*
 * Adapts RequestManager.ResponseCallback to Kotlin lambdas: a success hands the payload to
 * onSuccessCallback, and a failure may show a toast and then always reports a RequestFailModel to
 * onFailedCallback.
 */
package com.garrilix.common.network.mvvm

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.helper.ToastHelper

class RequestManagerFailKT<T>(private val onSuccessCallback: (T) -> Unit,
                              private val onFailedCallback: (RequestFailModel) -> Unit = {},
                              private val showToast: Boolean? = true) : RequestManager.ResponseCallback<T> {

    override fun onSuccess(t: T?, code: Int, msg: String?) {
        // The cast is unchecked because T is erased, so a null payload reaches the callback as is.
        onSuccessCallback.invoke(t as T)

    }

    override fun onFailure(isServerError: Boolean, code: Int, msg: String?) {
        // The toast is skipped for the "等待处理" message and whenever showToast is false or null.
        if (msg != "等待处理" && showToast == true) {
            ToastHelper.show(msg)
        }
        // msg.toString() turns a null message into the text "null".
        onFailedCallback.invoke(RequestFailModel(isServerError, code, msg.toString()))
    }
}
