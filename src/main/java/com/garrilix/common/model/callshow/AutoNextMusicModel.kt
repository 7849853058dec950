/*
 * Pairs a list of sound entries with a current position and a playing flag.
 */
package com.garrilix.common.model.callshow

data class AutoNextMusicModel(
    var position: Int = 0, //当前位置
    var isPlaying: Boolean =  false, //是否在播放
    var data: List<SoundTypeListBean.Result.Data.Data_2> = emptyList()
)
