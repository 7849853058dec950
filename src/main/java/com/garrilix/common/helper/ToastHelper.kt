/*
 * Shows at most one of its toasts at a time: each show cancels the previous one, and empty
 * messages or a missing context are ignored.
 */
package com.garrilix.common.helper

import android.widget.Toast
import com.garrilix.common.app.AppConfig

object ToastHelper {
    private var toast: Toast? = null

    @JvmStatic
    fun show(msg: String?) {
        val context = AppConfig.INSTANCE ?: return
        if (msg.isNullOrEmpty()) return
        toast?.cancel()
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT).also { it.show() }
    }

    @JvmStatic
    fun cancel() {
        toast?.cancel()
        toast = null
    }
}
