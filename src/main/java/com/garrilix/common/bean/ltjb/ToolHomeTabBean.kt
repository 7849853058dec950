/*
 * Pairs a tab position with a nullable selection flag defaulting to true.
 */
package com.garrilix.common.bean.ltjb

data class ToolHomeTabBean(
    var position: Int,
    var isSelected: Boolean? = true
)
