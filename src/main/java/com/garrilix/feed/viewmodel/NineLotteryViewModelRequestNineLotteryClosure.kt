/*
 * Callback run with a NineLotteryBean: it tags the bean with the draw type, then builds a fresh
 * LotteryData list from cjData on the IO dispatcher, marking the cell at the model's chosen
 * position as selected. It swaps that list into bean.dataList and returns to the main dispatcher
 * through NineLotteryViewModelPublishNineLotteryClosure with type, bean and model. A null bean is
 * not tagged, yields no list, and is still passed on.
 */
package com.garrilix.feed.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.Gson

/**
 * 九宫格抽奖接口请求回调
 */
class NineLotteryViewModelRequestNineLotteryClosure(
    private val type: String,
    private val model: NineLotteryViewModel
) :
    (NineLotteryBean?) -> Unit {
    override fun invoke(bean: NineLotteryBean?) {
        bean?.let {
            it.go_type = type
        }
        Log.e("dev_tester","go_type:${type}")
        Log.e("dev_tester", "data:${Gson().toJson(bean)}")
        model.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val data: ArrayList<LotteryData> = arrayListOf()
                bean?.cjData?.let {
                    if (it.isNotEmpty()) {
                        for (i in it.indices) {
                            val dataBean = LotteryData()
                            dataBean.url = it[i].url
                            dataBean.type = it[i].type
                            // A resultIndex of -1 means no pick, so no cell is marked; e.g.
                            // resultIndex 2 with positions[2] = 5 marks the sixth cell.
                            if (model.resultIndex != -1) {
                                if (i == model.positions[model.resultIndex]) {
                                    dataBean.isSelect = true
                                }
                            }
                            data.add(dataBean)
                        }
                    }
                }
                // Null or empty cjData still clears dataList to empty; a null dataList leaves
                // nothing stored.
                bean?.dataList?.clear()
                bean?.dataList?.addAll(data)
                withContext(Dispatchers.Main, NineLotteryViewModelPublishNineLotteryClosure(type, bean, model))
            }
        }

    }
}
