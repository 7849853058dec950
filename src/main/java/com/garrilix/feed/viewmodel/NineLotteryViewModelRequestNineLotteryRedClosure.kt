/*
 * Stateless singleton failure callback that accepts a RequestFailModel and ignores it.
 */
package com.garrilix.feed.viewmodel

import com.garrilix.common.bean.RequestFailModel

object NineLotteryViewModelRequestNineLotteryRedClosure : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {
        // 请求失败时不做处理
    }
}
