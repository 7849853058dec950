/*
 * Holds the state of the red-packet result screen as plain mutable fields plus an observable
 * loading flag; amounts are preformatted strings defaulting to "0.00".
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 红包结果界面
 */
class ChatGroupResultViewModel : BaseViewModel() {

    var redPacketId: String = ""
    var inviteCode: String = ""

    /**
     * 领到的金额
     */
    var amount: String = "0.00"

    /** 总共的金额 */
    var totalAmount: String = "0.00"

    /**
     * 描述
     */
    var message: String = ""

    val loadingState = MutableLiveData(false)

    init {
        val liveData: MutableLiveData<String> = MutableLiveData<String>()
    }
}
