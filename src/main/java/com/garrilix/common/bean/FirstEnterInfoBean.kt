/*
 * Maps a first-entry JSON payload through Gson, and every field has a default, so bmNum stays -1
 * when its key is absent, which callers can tell apart from a sent 0.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class FirstEnterInfoBean(
    @SerializedName("first_enter")
    var firstEnter: Int? = 0,
    @SerializedName("is_wx")
    var isWx: Boolean? = false,
    @SerializedName("is_zf")
    var isZf: Boolean? = false,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_pic")
    var userPic: String? = null,
    @SerializedName("bm_num")
    var bmNum: Int? = -1,
    @SerializedName("btn_text")
    var btn_text: String = "",
    @SerializedName("bottom_text")
    var bottom_text: String = "",
)
