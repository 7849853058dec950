package com.garrilix.common.bean.xyjb

/**
 * 新手签到的提现信息
 */
class NewerSignInWithdrawInfoBean
