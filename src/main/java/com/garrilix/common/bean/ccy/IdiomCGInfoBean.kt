/*
 * Holds the idiom game's word-fruit (词果) data as Gson-mapped properties: the total count, the
 * ad-reward rules, the activity time window, sign-in state, the level list and the turntable
 * flags. The nested AdReward and IdiomLevel types fill the adReward and gkList fields. Properties
 * without @SerializedName use their own names as JSON keys.
 */
package com.garrilix.common.bean.ccy

import com.google.gson.annotations.SerializedName

/**
 * 成语大乱斗--做题赚钱--词果信息
 */
data class IdiomCGInfoBean(
    //广告领取词果信息
    @SerializedName("adReward")
    var adReward: AdReward?,
    //总词果数量（包含广告领取的）
    @SerializedName("cgNum")
    var cgNum: Int,
    //广告领取词果模块活动结束时间
    @SerializedName("endTime")
    var endTime: Int,
    //广告领取词果模块活动剩余时间
    @SerializedName("remainingTime")
    var remainingTime: Int,
    //广告领取词果模块活动开启时间
    @SerializedName("startTime")
    var startTime: Int,
    //状态码，0未签到，1已签到
    @SerializedName("isSign") var isSign: Int,
    @SerializedName("gkList") var gkList: MutableList<IdiomLevel>,
    @SerializedName("distanceGk")
    var distanceGk: Int,
    @SerializedName("cashMoney")
    var cashMoney: Int,
    @SerializedName("partTime")
    var partTime: Int,//兼职做题总时间
    @SerializedName("partTimeMax")
    var partTimeMax: Int,//兼职前台最大时间
    @SerializedName("fastNum")
    var fastNum: Int,//快进题目数量

    //首页获取到得时间
    var sjjsb_time: Int,
    var cj_surplus_count: Int,
    var cj_cd_time: Int,
    var is_disable: Boolean,//是否禁用了转盘
    var disable_msg: String?,//禁用了 转盘 提示
) {
    /**
     * cgLookSkipCd is the number of minutes between views and cgLookSkipDayNum is the daily cap.
     * For example, a value of 30 with a cap of 5 allows five views spaced 30 minutes apart.
     */
    data class AdReward(
        @SerializedName("cgAdVideoMsg")
        var cgAdVideoMsg: String,
        //每一次观看的间隔（分钟）
        @SerializedName("cgLookSkipCd") var cgLookSkipCd: Int,
        //广告视频观看一天观看多少次
        @SerializedName("cgLookSkipDayNum") var cgLookSkipDayNum: Int,
        //广告领取词果单位次数数量
        @SerializedName("gqNum") var gqNum: Int
    )

    /**
     * One entry of gkList. A currentGk of 1 marks the current level. higMoney falls back to "0.00"
     * only when the object is built in Kotlin without that argument.
     */
    data class IdiomLevel(
        @SerializedName("gkNum") var gkNum: Int,
        @SerializedName("gkStatus") var gkStatus: Int,
        //提现
        @SerializedName("withdraMsg") var withdraMsg: String?,
        @SerializedName("hig_money") var higMoney: String? = "0.00",
        /**
         * 需要不要进行动画展示
         */
        var currentGk: Int//1 当前关卡
    )
}
