/*
 * Forwards a successful payload to the lambda unchecked; a failure only writes a debug log under
 * the "serverError" tag and reaches no callback.
 */
package com.garrilix.common.network.mvvm

import android.util.Log

open class ResponseLogObserver<T>(private val onSuccessCallback: (T) -> Unit) : RequestManager.ResponseCallback<T> {
    override fun onSuccess(t: T?, code: Int, msg: String?) {
        onSuccessCallback.invoke(t as T)
    }

    override fun onFailure(isServerError: Boolean, code: Int, msg: String?) {
        Log.d("serverError", "createObserver: $isServerError," + "$code,$msg")
    }
}
