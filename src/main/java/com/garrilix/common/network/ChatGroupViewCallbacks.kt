/*
 * One-method interface; each implementer decides what onRefresh reloads.
 */
package com.garrilix.common.network

/**
 * 缺省页（加载失败）点击重试
 */
interface ChatGroupViewCallbacks {
    fun onRefresh()
}
