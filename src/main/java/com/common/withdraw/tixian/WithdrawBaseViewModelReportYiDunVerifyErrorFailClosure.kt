/*
 * Shared failure handler: each call shows the failure's errMsg as a toast via ToastHelper.
 */
package com.common.withdraw.tixian

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.helper.ToastHelper

internal object WithdrawBaseViewModelReportYiDunVerifyErrorFailClosure : (RequestFailModel) -> Unit {
    override fun invoke(result: RequestFailModel) {
        ToastHelper.show(result.errMsg)
    }
}
