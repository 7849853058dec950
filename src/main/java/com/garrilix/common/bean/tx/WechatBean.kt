/*
 * Holds three nullable strings, openid, nickname and headimgurl, which all default to null.
 */
package com.garrilix.common.bean.tx

data class WechatBean(
    var openid: String? = null,
    var nickname: String? = null,
    var headimgurl: String? = null,
)
