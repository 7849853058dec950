/*
 * Immutable holder of a task id string and an integer position.
 */
package com.garrilix.common.event

class FreeEnergyRewardEvent(val taskId: String, val position: Int)
