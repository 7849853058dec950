package com.garrilix.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 九宫格抽奖：type 1 为页面数据，type 2 为抽奖结果 */
@Keep
data class NineLotteryBean(
    @SerializedName("jlsp_num")
    var jlspNum: String? = null, // 剩余激励视频次数
    @SerializedName("cj_data")
    var cjData: List<LotteryData>? = null,
    @SerializedName("go_type")
    var go_type: String? = null,
    @SerializedName("index")
    var index: Int? = null, // 中奖格子，从 1 开始
    @SerializedName("remain_num")
    var remainNum: Int? = null, // 剩余抽奖次数
    @SerializedName("tixian")
    var tixian: TiXian? = null,
    var dataList: MutableList<LotteryData>? = ArrayList()
)
