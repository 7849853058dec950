/*
 * Handles a successful withdraw request. With prepay 1 it sets the model's withdrawInfo prepay to
 * 2. It then sets phoneLive when isNeedWithdrawVideo is true, or otherwise re-verifies by
 * withdrawMode (0 or other). Any other prepay reports code 9 and posts the result and bean.
 */
package com.common.withdraw.tixian

import com.garrilix.common.bean.walk.WithdrawResult

internal class WithdrawBaseViewModelRequestWithdrawSuccessClosure(
    private val txInfoBean: WithdrawInfoBean?,
    private val model: WithdrawBaseViewModel
) : (WithdrawResult?)->Unit{
    override fun invoke(successModel: WithdrawResult?) {
        if (txInfoBean?.prepay == 1){
            model.withdrawInfo?.prepay = 2
            if (txInfoBean.isNeedWithdrawVideo == true) {
                model.phoneLive.value = true
            } else {
                if (model.withdrawMode == 0){
                    model.verifyAndWithdraw(model.withdrawInfo)
                }else{
                    model.verifyAndWithdrawBySelectType(model.withdrawInfo)
                }
            }
        }else{
            model.callback.invoke(9, null)
            model.resultLive.value = successModel
            model.withdrawInfoLive.value = txInfoBean!!
        }
    }
}
