package com.garrilix.common.bean.walk

/** 短信认证结果：position 为发起认证的位置 */
class UserVerityEvent(val success: Boolean, val position: String?)
