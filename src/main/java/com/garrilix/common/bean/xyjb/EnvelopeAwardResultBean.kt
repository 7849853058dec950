package com.garrilix.common.bean.xyjb

/**
 * 金币红包奖励领取结果类
 */
data class EnvelopeAwardResultBean(
    var hongbao_ad_type: Int? = 0,
    var hongbao_type: Int? = 0,
)
