/*
 * Holds an optional flag, source, integer code and extra string, defaulting to false, empty, 0 and
 * empty, so callers name only what they set. The companion lists integer codes: 1001, 1002, 1101,
 * 2001, 2002, 9001, a run from 5001 to 5033, and 999.
 */
package com.garrilix.common.event

/** 事件位置码；也作为广告事件发送 */
class EventCode(val show: Boolean = false, val from: String = "", val code: Int = 0, val extra: String = "") {
    companion object {
        /** 首页启动时的微信登录 */
        const val WECHAT_LOGIN = 1001

        const val DEFAULT_AD = 9001
        const val FLIP_CARD = 1101
        const val BIG_WHEEL_DOUBLE = 2001
        const val NEW_USER_DOUBLE = 2002

        // 5000 类激励视频的任务位置
        const val HIDDEN_A = 5001
        const val HIDDEN_B = 5002
        const val CRAZY_QUIZ_KING = 5003
        const val IDIOM_QUICK_MONEY = 5004
        const val ADVANCED_SIGN_IN = 5005
        const val HOME_FLOATING_RED_PACKET = 5006
        const val HUNDRED_YUAN_DAILY = 5007
        const val RANDOM_WITHDRAW_POPUP = 5008
        const val THOUSAND_AD_FREE_3 = 5009
        const val ZERO_DOOR_RED_DOUBLE = 5010
        const val LOTTERY_ENERGY_DOUBLE = 5011
        const val LOTTERY_DRAW_BUTTON = 5012
        const val THOUSAND_SIGN_IN = 5013
        const val THOUSAND_QUIZ_RED = 5014
        const val CLASSIC_QUIZ_RED = 5015
        const val FAST_WITHDRAW_POPUP = 5016
        const val RED_RAIN_HOME_TASK = 5017
        const val RED_RAIN_COIN_REWARD = 5018
        const val RED_RAIN_WITHDRAW_REWARD = 5019
        const val DRAW_WITHDRAW_PRIVILEGE = 5020
        const val UNLOCK_RANDOM_AMOUNT_VIDEO = 5021
        const val VIDEO_RANDOM_WITHDRAW = 5022
        const val EXTRA_REWARD_VIDEO = 5023
        const val WITHDRAW_TASK_VIDEO = 5024
        const val WITHDRAW_PAGE_EARN = 5025
        /**
         * Listed among the 5000 run but valued 999, so a check for 5001–5033 misses it.
         */
        const val WITHDRAW_BEFORE_VIDEO = 999
        const val HOME_ALIPAY_CASH = 5026
        const val RED_RAIN_GRAB_A = 5027
        const val RED_RAIN_GRAB_B = 5028
        const val RED_RAIN_GRAB_C = 5029
        const val QUIZ_FREE_POWER = 5030
        const val NINE_GRID_SPORT_RED = 5031
        const val EXTRA_REWARD_SPORT_RED = 5032

        /** 九宫格：打款失败后绑定微信，授权结果以此位置发回 */
        const val BIND_WX = 1002
        /**
         * Same value as BIND_WX, 1002: a receiver cannot tell the two names apart.
         */
        const val VERIFY_CODE = BIND_WX
        /** 九宫格金币翻倍视频，看完后继续 */
        const val GOLD_REWARD = 5033
        /**
         * Alias of GOLD_REWARD; both arrive as 5033 and look identical.
         */
        const val CONTINUE = GOLD_REWARD
    }
}
