/*
 * Wraps one private boolean, read back only through isShowTabBar.
 */
package com.garrilix.common.event

/** 显示（true）或隐藏（false）首页底部导航 */
class NotifyShowTabBarEvent(private val showTabBar: Boolean) {
    fun isShowTabBar() = showTabBar
}
