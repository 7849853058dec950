/*
 * Holds a nullable name and selection flag, defaulting to empty and false.
 */
package com.garrilix.common.bean.ltjb

import androidx.annotation.Keep

@Keep
data class ToolBloodBean(
    var name: String? = "", var isSelected: Boolean? = false
)
