/*
 * Immutable event carrying an integer position and a from string.
 */
package com.garrilix.common.bean.walk

class RedPackRewardEvent(val position: Int, val from: String)
