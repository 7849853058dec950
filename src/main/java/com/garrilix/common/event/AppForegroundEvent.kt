package com.garrilix.common.event

/** 应用前后台切换：1 前台，0 后台 */
class AppForegroundEvent(val state: Int)
