package com.garrilix.common.bean.chat_group

/**
 * 聊天页返回数据bean
 */
data class ChatGroupPageBean(
    var list: List<ChatGroupMessageBean>? = emptyList(),
    var city: String? = "",
    var people_num: Int? = 0,

    //后台当前金币数
    var user_money: String? = "0.00",
    //还可以刷新次数
    var sy_dk_num: Int? = 0,
    //视频最大数
    var video_num: Int? = 0,
    //当前可用视频数 后台需要扣除的
    var user_video_num: Int? = 0,
    //是否可以红包提现  0不可以提现 1 可以提现
    var has_de_tx: Int? = 0,
    //红包提现bean    has_de_tx=1时生效
    var hb_tx_task: ChatGroupWithdrawInfoBean? = ChatGroupWithdrawInfoBean(),
    //触发后续页面 哪个
    var pageActionType: Int? = 1, //1:看完激励视频一个广告  2 转盘   3互动奖励视频

    //是否是加载更多位置 插入广告
    var pullMoreAddPosition: Int? = 1, //1顶部 2底部
    //红包路障时候出现
    var cpad_switch_mrscjrhbqym: Int? = 1,

    //奖励视频广告
    var cpad_switch_reward_run_view: Int? = 0,

    // 看完视频，是否结束页面
    var finish: Boolean? = false,
    // 静态类型-关注倒计时
    var static_oper_time: Int? = 0,
    // 出现广告消息数  默认3条
    var appear_ad_msg_num: Int? = 3,
    // 广告消息中出现概率
    var ad_msg_rate: Int? = 5,
)
