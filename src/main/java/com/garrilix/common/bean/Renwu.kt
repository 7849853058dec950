/*
 * Holds one record that Gson builds from JSON, mapping snake_case keys onto Kotlin properties
 * through @SerializedName.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class Renwu(
   @SerializedName("add_time")
   var addTime: String?=null,
   @SerializedName("finish_nums")
   var finishNums: String?=null,
   @SerializedName("id")
   var id: String?=null,
   @SerializedName("red_rain_id")
   var redRainId: String?=null,
   @SerializedName("ren_wu_id")
   var renWuId: String?=null,
   @SerializedName("img_url")
   var img_url: String?=null,
   @SerializedName("ren_wu_name")
   var renWuName: String?=null,
   @SerializedName("ren_wu_num")
   var renWuNum: String?=null,
   @SerializedName("start_nums")
   var startNums: String?=null,
   @SerializedName("status")
   var status: String?=null,
   @SerializedName("t_day")
   var tDay: String?=null,
   var isShowGuide: Boolean? = false

)
