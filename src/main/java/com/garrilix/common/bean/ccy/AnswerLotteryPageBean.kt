package com.garrilix.common.bean.ccy

/**
 * 页面信息
 */
data class AnswerLotteryPageBean(
        var cj_surplus_count: Int = 0,      //总的剩余抽奖机会
        var cd_time: Int = 0,               //抽奖冷却时间
        var is_not_skip_ad: Boolean         //是否可免广告
)
