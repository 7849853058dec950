/*
 * Immutable holder of type, position, task id and a nullable subType.
 */
package com.garrilix.common.event

class TaskDetailEvent(val type: Int, val position: Int, val taskId: String, val subType: Int?)
