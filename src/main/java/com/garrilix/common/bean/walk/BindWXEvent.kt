/*
 * Carries either a code and a position, or, through the second constructor, a position and a
 * resultCode with code null.
 */
package com.garrilix.common.bean.walk

/** 微信授权结果：成功带 code，取消/拒绝带 resultCode；position 为发起授权的位置 */
class BindWXEvent(val code: String?, val position: String?) {
    /**
     * Stays 0 when the primary constructor is used.
     */
    var resultCode: Int = 0

    constructor(position: String?, resultCode: Int) : this(null, position) {
        this.resultCode = resultCode
    }
}
