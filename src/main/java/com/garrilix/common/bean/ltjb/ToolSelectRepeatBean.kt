package com.garrilix.common.bean.ltjb

import androidx.annotation.Keep

/**
 * 重复选择
 */
@Keep
data class ToolSelectRepeatBean(
    var name: String? = "", var dayOfWeek: Int? = 0, var isSelected: Boolean? = false
)
