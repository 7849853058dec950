/*
 * Holds one nested snapshot of user, energy, withdrawal, sign-up and feature-toggle data, grouped
 * into six nested data classes under a single top-level class. Every property is a nullable var
 * with a default of 0, empty string, false or a fresh nested instance, so the whole tree can be
 * built with no arguments and then filled field by field, for example by a JSON deserializer.
 * Nothing here enforces ranges or consistency between fields, and values such as free_power_num
 * and revive_num appear in both UserProfile and Live with nothing linking them. Because data-class
 * copy() is shallow, a copied top-level object still shares its nested instances with the
 * original, so changing a nested var through one is seen through the other.
 */
package com.garrilix.common.bean.xyjb

/**
 * 答题首页数据类
 */

data class AnswerWinHomeBean(
    var rain_red_num: Int? = 0,
    var shake_num: Int? = 0,
    var rain_red_next_live_time: Int? = 0,
    var shake_num_next_live_time: Int? = 0,
    var moneyTree: MoneyTree? = MoneyTree(),
    var waiter_url: String? = "",//客服入口
    var ti_li_url: String? = "",//体力入口
    var zhu_xiao_url: String? = "",//注销入口
    var hby_url: String? = "",
    var userProfile: UserProfile? = UserProfile(),
    var live: Live? = Live(),//体力数据
    var withdrawalLimit: String? = "",//提现额度
    var drawRule: DrawRule? = DrawRule(),//提现规则数据
    var images: Images? = Images(),//图片开关数据
    var bmCgStatus: Int? = 0,//报名状态
    var cgingInfo: CgingInfo? = CgingInfo(),//报名进行中的进度
    var pfhb_icon: String? = "",
    var cgadopt: Int? = 0,
    var bind_ali: Boolean? = false,//是否绑定支付宝
    var bind_wx: Boolean? = false,//是否绑定微信
    var ctivity_rules_link: String? = "",//活动规则链接
    var bind_phone: Boolean? = false,//是否绑定手机
    var is_task_tip: Boolean? = false,
    var bm_count: Int? = 0,//报名人数
) {
    //摇钱树数据
    //red红包数
    data class MoneyTree(
        var unlock: Int? = 0,
        var money_tree_close: Boolean? = false,
        var next_live_time: Int? = 0,
        var red: Int? = 0,
        var taskid: String? = "",
        var num: Int? = 0
    )

    //user_level用户等级
    //user_id用户id
    //free_power_num免费体力
    //revive_num复活次数
    //questions_num答题进度
    //level_name等级名称
    //pic头像
    //uname用户名
    data class UserProfile(
        var user_level: Int? = 0,
        var user_id: Long? = 0,
        var free_power_num: Int? = 0,
        var revive_num: Int? = 0,
        var questions_num: Int? = 0,
        var id: Long? = 0,
        var tip_status: Int? = 0,
        var close_red_num: Int? = 0,
        var challenge_num: Int? = 0,
        var is_give_live: Int? = 0,
        var is_draw: Int? = 0,
        var is_guide: String? = "",
        var level_name: String? = "",
        var pic: String? = "",
        var uname: String? = "",
        var openid: Boolean? = false,
        var is_up_level: Int? = 0,//是否更新等级
    )

    //体力数据
    //free_power_num免费体力
    //revive_num复活次数
    data class Live(
        var video_num: Int? = 0,
        var remove_red_num: Int? = 0,
        var video_day_num: Int? = 0,
        var lives: Int? = 0,
        var next_live_time: Int? = 0,
        var free_power_num_admin: String? = "",
        var free_power_num: Int? = 0,
        var revive_num: Int? = 0,
    )

    data class DrawRule(
        var num: Int? = 0,
        var money: String? = "",
        var msg: String? = "",
        var routine_money: String? = "",//小程序提现规则
    )


    /**
     * Ten Boolean switch and String icon pairs, one per entry, with lv listing its icon before its
     * switch. Every switch defaults to false, so an entry whose switch is never set reads as off.
     */
    data class Images(
        var hby_switch: Boolean? = false,
        var hby_icon: String? = "",
        var yyy_switch: Boolean? = false,
        var yyy_icon: String? = "",
        var task_switch: Boolean? = false,
        var task_icon: String? = "",
        var yqs_switch: Boolean? = false,
        var yqs_icon: String? = "",
        var dzp_switch: Boolean? = false,//大转盘
        var dzp_icon: String? = "",
        var phb_switch: Boolean? = false,//排行榜
        var phb_icon: String? = "",
        var set_switch: Boolean? = false,//设置
        var set_icon: String? = "",
        var login_switch: Boolean? = false,//登录
        var login_icon: String? = "",
        var renwu_switch: Boolean? = false,//任务
        var renwu_icon: String? = "",
        var lv_icon: String? = "",
        var lv_switch: Boolean? = false,
    )

    //remainingTime剩余时间
    data class CgingInfo(
        var remainingTime: Int? = 0,
        var cgNum: Int? = 0,
        var sjjsb_time: Int? = 0,
    )
}
