/*
 * Immutable state-plus-data holder; only the error factory fills message and hint, loading and
 * success leave both null, and data may be null in any state.
 */
package com.garrilix.common.network

/**
 * 页面数据状态：加载中 / 成功 / 失败（带提示）
 */
class ResourceWrapper<T>(val status: Status, val data: T?, val message: String?, val hint: String?) {

    companion object {
        @JvmStatic
        fun <T> loading(data: T?) = ResourceWrapper(Status.LOADING, data, null, null)

        @JvmStatic
        fun <T> success(data: T?) = ResourceWrapper(Status.SUCCESS, data, null, null)

        @JvmStatic
        fun <T> error(msg: String, data: T?, hint: String) = ResourceWrapper(Status.ERROR, data, msg, hint)
    }
}
