package com.garrilix.common.event

/** 首页第 tabIndex 个页面收到返回键 */
class TabChangeEvent(val tabIndex: Int)
