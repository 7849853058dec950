package com.garrilix.common.bean.walk

/** 短信认证完成，position 为发起认证的页面 */
class UserVerityEvent(val success: Boolean, val position: String?)
