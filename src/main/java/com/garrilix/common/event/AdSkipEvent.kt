package com.garrilix.common.event

/** 激励视频被跳过 */
class AdSkipEvent
