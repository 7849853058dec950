package com.garrilix.common.bean.xyjb

/**
 * 新手第二天签到
 * 提现信息，沿用新手签到的提现信息类
 */
data class NewerSecondSignInWithdrawInfoBean(
    var tx_daata: NewerSignInWithdrawInfoBean? = NewerSignInWithdrawInfoBean(),
)
