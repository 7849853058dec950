/*
 * Pairs a time string with an Int switch, which default to empty and 0.
 */
package com.garrilix.common.bean.walk

data class ToolDwNotifyBean(
    var dwNotifyTime: String = "",
    var dwNotifySwitch: Int = 0
)
