package com.garrilix.common.bean.walk

/** 本地金币数变了，显示金币的地方重新读取 */
class GoldUpdateEvent
