/*
 * Pairs an IdiomCGInfoBean with the Live type imported under the alias LiveBean, each read by Gson
 * from the JSON key of the same name.
 */
package com.garrilix.common.bean.ccy

import com.garrilix.common.bean.qcjb.AnswerHomeBean.Result.Live as LiveBean
import com.google.gson.annotations.SerializedName

data class AnswerUserInfoBean(
    @SerializedName("cgInfo")
    var cgInfo: IdiomCGInfoBean,
    @SerializedName("live")
    var live: LiveBean
)
