package com.garrilix.common.bean.walk;

/**
 * 刷新提现金币数据的事件
 */
public class RefreshWithdrawCoinEvent {
}
