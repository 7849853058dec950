package com.garrilix.common.event

/** 刷新余额、页面数据 */
class RefreshEvent
