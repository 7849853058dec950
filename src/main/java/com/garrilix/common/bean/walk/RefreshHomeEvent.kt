/*
 * Immutable event with a refresh flag and an integer target position.
 */
package com.garrilix.common.bean.walk

/** 刷新首页数据；position 为要刷新的页面 */
class RefreshHomeEvent(val refresh: Boolean, val position: Int) {
    companion object {
        const val POSITION_HOME_MAIN = 0
    }
}
