package com.garrilix.common.bean.chat_group

//刷新之后后台返回的数据
data class ChatGroupPageRefreshBean(
    //后台当前金币数
    var user_money: String? = "0.00",

    //任务进度
    var ew_tx_task: ChatGroupProgressBean? = ChatGroupProgressBean(),

    //红包提现  has_de_tx=1时生效
    var hb_tx_task: ChatGroupWithdrawInfoBean? = ChatGroupWithdrawInfoBean()
)
