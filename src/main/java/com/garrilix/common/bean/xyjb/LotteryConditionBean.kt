package com.garrilix.common.bean.xyjb

/**
 * 抽奖机
 * 抽奖条件
 */
data class LotteryConditionBean(
    var level_rate_start: Int? = 0,
    var level_rate_end: Int? = 0,
    var level_rate_diff: Int? = 0,
    var question_red_record: Boolean? = false,
    var dai_title: String? = "",
    var ad_type: Int? = 0,
)
