/*
 * Requests a random coin amount for a cash id and scene string; success posts the WithdrawCoinBean
 * to withdrawCoin, failure sets requestFailed.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.tx.WithdrawCoinBean
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class YunDongCoinViewModel : BaseViewModel() {

    val withdrawCoin = MutableLiveData<WithdrawCoinBean>()
    val requestFailed = MutableLiveData<Boolean>()

    fun requestRandomCoin(cashId: Int,changjing:String) {
        RequestManager.get(this).requestRandomCoin(cashId,changjing, RequestManagerFailKT({
            withdrawCoin.value = it
        }, {
            // Only true is ever assigned here, so each failure posts the same value.
            requestFailed.value = true
        }))
    }

}
