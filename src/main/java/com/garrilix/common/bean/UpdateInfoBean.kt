/*
 * Update info with zero and empty defaults; the getter for is_force is exposed to Java as
 * getIs_force.
 */
package com.garrilix.common.bean

data class UpdateInfoBean(
    var version: Int = 0,
    var versionname: String = "",
    var message: String = "",
    @get:JvmName("getIs_force")
    var is_force: Int = 0
)
