package com.garrilix.common.bean.ccy

/**
 * 现金红包：本次金额、余额、距提现还差的金额
 */
data class RedPackageBean(
    var red: Double = 0.0,
    var balance: Double = 0.0,
    var difference: Double = 0.0
)
