package unnamed

/** 信息流广告：finish 为 true 表示用户关闭，false 表示加载失败 */
interface AdListener {
    fun onAdDismissed(finish: Boolean)
}
