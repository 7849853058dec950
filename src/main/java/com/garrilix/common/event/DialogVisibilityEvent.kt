package com.garrilix.common.event

/** 全屏弹窗打开（false）或关闭（true）：其他弹窗、悬浮内容据此暂停或恢复 */
class DialogVisibilityEvent(val show: Boolean)
