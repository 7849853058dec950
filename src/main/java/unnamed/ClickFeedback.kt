package unnamed

/** 点击后的公共处理（与 VoiceClickAspect 的点击处理相同） */
object ClickFeedback {
    @JvmStatic
    fun perform() {
        AdDisplayController.reset()
    }
}
