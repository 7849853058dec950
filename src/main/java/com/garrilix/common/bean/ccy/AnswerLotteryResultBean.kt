/*
 * Holds the outcome of one lottery draw: a success flag (0 or 1), the result message, the prize
 * position and its details, amounts kept as strings, and the updated remaining draws and cooldown.
 */
package com.garrilix.common.bean.ccy

/**
 * 抽奖结果
 */
data class AnswerLotteryResultBean(
        var is_success: Int = 0,    //是否抽奖成功 0 no 1 yes
        var msg: String ="",        //抽奖结果返回的信息
        var withdraw_tips: String="",
        var user_money: String="",
        var gold: String="",
        var jp_str: String ="",
        var jp_pos: Int,            //奖品位置
        var is_double: Int,         // 当前是否存在翻倍
        var jp_data: JpBean,
        var cj_surplus_count: Int = 0,      //总的剩余抽奖机会
        var cd_time: Int = 0,               //抽奖冷却时间
        var energy:Int
){
    /**
     * Nested prize details; continued_time is nullable and defaults to the string "0" when not
     * given.
     */
    data class JpBean(
            var gold: String,       //获取到的金额
            var user_money: String, //这次获取到的零钱
            var withdraw_tips: String,  //提示语句
            var jp_msg: String,
            var is_double: Int,
            var continued_time: String? = "0"
    )
}
