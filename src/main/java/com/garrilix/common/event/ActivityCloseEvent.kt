package com.garrilix.common.event

/** 认证页关闭（用户返回），close 为 true 时发起方结束流程 */
class ActivityCloseEvent(private val close: Boolean) {
    fun shouldClose(): Boolean = close
}
