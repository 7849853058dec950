package com.garrilix.common.bean.xyjb

/**
 * 辛运金币
 * 提现结果信息
 */
data class EnvelopeWithdrawResultBean(
    var wechat_account: String? = "",
    var contact_tips: Int? = 0,
    var money: Double? = 0.0,
)
