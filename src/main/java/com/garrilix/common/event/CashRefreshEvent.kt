package com.garrilix.common.event

/** 刷新现金余额 */
class CashRefreshEvent
