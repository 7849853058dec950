package com.common.withdraw.tixian

import com.garrilix.common.bean.walk.WithdrawResult

internal class WithdrawBaseViewModelWithDrawClosure(
    private val txInfoBean: WithdrawInfoBean?,
    private val model: WithdrawBaseViewModel
) : (WithdrawResult?)->Unit{
    override fun invoke(successModel: WithdrawResult?) {
        if (txInfoBean?.prepay == 1){
            model.withdrawInfo?.prepay = 2
            if (txInfoBean.isNeedWithdrawVideo == true) {
                model.resultLive.value = true
            } else {
                if (model.withdrawMode == 0){
                    model.withdrawDirect(model.withdrawInfo)
                }else{
                    model.withdrawAfterVideo(model.withdrawInfo)
                }
            }
        }else{
            model.reportCallback.invoke(9, null)
            model.withdrawResultLive.value = successModel
            model.withdrawInfoLive.value = txInfoBean!!
        }
    }
}
