/*
 * Suspend callback that sets the model's showAdLiveData flag to true directly, on whatever
 * dispatcher the invoking coroutine uses, and ignores the scope.
 */
package com.garrilix.feed.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 标记广告展示过来
 */
class NineLotteryViewModelStopLotteryClosure(
    private val model: NineLotteryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.showAdLiveData.value = true
    }
}
