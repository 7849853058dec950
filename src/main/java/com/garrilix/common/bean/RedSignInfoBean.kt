/*
 * Carries a reply that Gson reads from the flag, msg and u_gold keys, with u_gold stored in uGold
 * as a Number.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class RedSignInfoBean(
    @SerializedName("flag")
    var flag: Boolean? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("u_gold")
    var uGold: Number? = 0
)
