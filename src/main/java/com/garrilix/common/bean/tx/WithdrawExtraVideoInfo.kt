/*
 * Holds an optional list of EwjlBean under JSON key "data", plus a non-null type string.
 */
package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

data class WithdrawExtraVideoInfo(
    @SerializedName("data")
    var data: List<EwjlBean>? = null,
    var type: String = "",
)
