/*
 * Immutable event carrying an integer position and a task id.
 */
package com.garrilix.common.bean.walk

class TaskWithdrawEvent(val position: Int, val taskId: String)
