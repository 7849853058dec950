/*
 * Nested nullable wrapper: the outer result holds a Result whose own result flag may also be null.
 */
package com.garrilix.common.bean.qcjb

data class YiDunVerifyBean(var result: Result? = null) {
    data class Result(var result: Boolean? = null)
}
