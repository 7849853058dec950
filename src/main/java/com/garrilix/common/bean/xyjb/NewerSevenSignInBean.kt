package com.garrilix.common.bean.xyjb

/**
 * 七天领现金
 */
class NewerSevenSignInBean
