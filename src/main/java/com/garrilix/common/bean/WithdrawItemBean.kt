/*
 * Holds one withdrawal option parsed from a JSON object by Gson, with each annotated field mapped
 * to its JSON key by @SerializedName.
 */
package com.garrilix.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor and JSON keys that are
 * absent keep 0 or null; isSelect has no annotation and stays false unless the JSON has an
 * isSelect key.
 */
@Keep
data class WithdrawItemBean(
    @SerializedName("is_big")
    var isBig: Boolean? = null,
    @SerializedName("is_nuser")
    var isNuser: Int? = 0,
    @SerializedName("jlsp_min_num")
    var jlspMinNum: Int? = 0,
    @SerializedName("jlsp_num")
    var jlspNum: Int? = 0,
    @SerializedName("ltv")
    var ltv: Int? = null,
    @SerializedName("money")
    var money: Number? = null,
    @SerializedName("day_video")
    var dayVideo: Int? = 0,
    @SerializedName("need_video")
    var needVideo: Int? = 0,
    @SerializedName("withdraw_id")
    var withdrawId: Int? = null,
    @SerializedName("tixian")
    var tixian: TiXian? = null,
    var isSelect:Boolean = false
)
