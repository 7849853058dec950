/*
 * Suspend callback that holds a model reference. Whatever dispatcher it is invoked on, it switches
 * to Dispatchers.Main before setting the model's loading flag to true, and it ignores the scope it
 * is given.
 */
package com.garrilix.feed.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主线程中设置loading状态
 */
class NineLotteryViewModelStartLotteryLoadingClosure(
    private val model: NineLotteryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            model.loadingLiveData.value = true
        }
    }
}
