/*
 * Gson maps JSON into this class: a total count plus a list of RollData entries, each holding two
 * strings.
 */
package com.garrilix.common.bean.walk

import com.google.gson.annotations.SerializedName

class BaiYuanListBean {
    @SerializedName("totalNum")
    var totalNum: Int? = 0

    /**
     * Starts as an empty list, but it is nullable, so a JSON null still clears it.
     */
    @SerializedName("rollData")
    var rollData: MutableList<RollData>? = mutableListOf()

    class RollData {
        @SerializedName("touxiang")
        var touxiang: String? = ""

        @SerializedName("text")
        var text: String? = ""
    }
}
