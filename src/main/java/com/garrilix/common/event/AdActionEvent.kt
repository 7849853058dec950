package com.garrilix.common.event

/** 推啊广告行为：action 0 展示，1 点击 */
class AdActionEvent(val type: Int, val action: Int)
