package com.garrilix.common.event

/** 用户主动关闭了抽奖弹窗（未抽奖） */
class CloseDialogEvent(val close: Boolean)
