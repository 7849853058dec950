/*
 * A suspend closure run with a CoroutineScope that hands a NineLotteryBean to the view model: type
 * "1" publishes it as grid data, and any other type first stores the result step and then
 * publishes it as the draw result.
 */
package com.garrilix.feed.viewmodel

import android.util.Log
import com.garrilix.common.bean.NineLotteryBean
import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson

internal class NineLotteryViewModelPublishNineLotteryClosure(
    private val type: String,
    private val bean: NineLotteryBean?,
    private val viewModel: NineLotteryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (type == "1") {
            Log.e("ralrolio", "九宫格数据:" + Gson().toJson(bean))
            viewModel.lotteryDataLiveData.value = bean
        } else {
            Log.e("ralrolio", "九宫格抽奖结果:" + Gson().toJson(bean))
            // Map the 1-based result index onto its step in the rotation order
            viewModel.resultIndex = if (bean?.index!! > 0) {
                // For example, index 3 looks up the value 2 in positions. If that value is absent,
                // indexOf gives -1.
                viewModel.positions.indexOf(bean.index!! - 1)
            } else {
                0
            }
            // This is published after resultIndex is set, so observers of the result see the
            // updated step.
            viewModel.lotteryBeanLiveData.value = bean
        }
    }
}
