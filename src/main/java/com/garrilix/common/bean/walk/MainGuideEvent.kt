/*
 * Event pairing a required name with a position that defaults to zero.
 */
package com.garrilix.common.bean.walk

class MainGuideEvent(
    val position: Int = 0,
    val name: String
)
