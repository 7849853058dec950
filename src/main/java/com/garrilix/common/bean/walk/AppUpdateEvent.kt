/*
 * Immutable event carrying an update flag and a type string.
 */
package com.garrilix.common.bean.walk

class AppUpdateEvent(val isUpdate: Boolean, val type: String)
