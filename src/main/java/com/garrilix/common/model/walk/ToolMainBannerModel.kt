/*
 * Maps a Gson-parsed reply of code, message and a result whose list pairs each banner image URL
 * with the page URL it opens.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolMainBannerModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("l_list")
        var lList: List<L> = emptyList()
    ) {
        data class L(
            @SerializedName("html_url")
            var htmlUrl: String = "",
            @SerializedName("img_url")
            var imgUrl: String = ""
        )
    }
}
