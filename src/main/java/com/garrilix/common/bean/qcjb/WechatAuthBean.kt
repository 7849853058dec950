package com.garrilix.common.bean.qcjb

/**
 * 微信认证的返回bean
 */
data class WechatAuthBean(
    var code: Int? = 0,
    var msg: String? = "",
)
