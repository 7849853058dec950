/*
 * Wraps a RedBean read from the JSON key list into data.
 */
package com.garrilix.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawRedBean(
    @SerializedName("list")
    var data: RedBean? = null
)
