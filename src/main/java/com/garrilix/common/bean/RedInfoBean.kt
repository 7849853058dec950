/*
 * Holds a red-envelope status reply that Gson fills from JSON. Each @SerializedName gives the key
 * for the property below it, so some keys land in properties with another name, such as next_time
 * into nextTime and duration_of_red_envelope_rain into red_fall_time.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property except updateType has a default, so the class has no no-argument constructor.
 * Gson then builds instances without running the constructor, so a key missing from the JSON
 * leaves its property null, or 0 for updateType, not the default shown, such as -1 for
 * cooling_duration.
 */
data class RedInfoBean(
    @SerializedName("cha")
    var cha: String? = null,
    @SerializedName("cha_gold")
    var cha_gold: Int? = 0,
    @SerializedName("wt_gold")
    var wt_gold: Int? = 0,//玩铜
    @SerializedName("wt_gold_cha")
    var wt_gold_cha: Int? = 0,//能提现铜出
    @SerializedName("next_time")
    var nextTime: Long? = 0L,//下一轮的开始时间
    @SerializedName("red")
    var red: String? = null,
    @SerializedName("renwu")
    var renwu: List<Renwu>? = null,
    @SerializedName("sheng_yu_times")
    var shengYuTimes: String? = null,
    @SerializedName("cooling_duration")
    var cooling_duration: Int? = -1,//新人冷却中或者红包雨冷却中
    @SerializedName("duration_of_red_envelope_rain")
    var red_fall_time: Int? = 0,//红包雨下落时间,单位秒
    @SerializedName("user_pic")
    var user_pic: String? = null,//我的头像
    @SerializedName("user_name")
    var user_name: String? = null,//我的昵称
    @SerializedName("is_zf")
    var is_zf: Boolean? = false,
    @SerializedName("is_wx")
    var is_wx: Boolean? = false,//是否微信
    @SerializedName("kefu_url")
    var kefu_url: String? = null,
    @SerializedName("gz_url")
    var gz_url: String? = null,//签到页面公众号
    @SerializedName("mx_url")
    var mx_url: String? = null,//我的页面

    @SerializedName("is_cool")
    var is_cool: Int? = 0,//是否冷却中 1代表找冷却中 2代表冷却结束
    @SerializedName("is_over")
    var is_over: Int? = 0,//是否红包雨已经结束，结束后和未开启一样倒计时

    var updateType:Int,//变化类型

        @SerializedName("user_pic_wx")
    var user_pic_wx: String? = null,//我的头像
    @SerializedName("user_name_wx")
    var user_name_wx: String? = null,//我的昵称

    @SerializedName("user_pic_zfb")
    var user_pic_zfb: String? = null,//我的头像
    @SerializedName("user_name_zfb")
    var user_name_zfb: String? = null,//我的昵称
)
