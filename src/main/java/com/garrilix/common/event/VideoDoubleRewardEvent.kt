/*
 * Immutable holder of a position, a times count and a success flag.
 */
package com.garrilix.common.event

class VideoDoubleRewardEvent(val position: Int, val times: Int, val success: Boolean)
