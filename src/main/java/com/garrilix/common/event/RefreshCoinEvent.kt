package com.garrilix.common.event

/** 刷新金币 */
class RefreshCoinEvent
