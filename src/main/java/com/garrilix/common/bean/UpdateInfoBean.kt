package com.garrilix.common.bean

data class UpdateInfoBean(
    var version: Int = 0,
    var versionname: String = "",
    var message: String = "",
    var is_force: Int = 0
)
