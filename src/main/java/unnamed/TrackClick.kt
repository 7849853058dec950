package unnamed

/** 点击埋点标记：标在点击回调上，表示这次点击需要上报 */
@Target(AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class TrackClick
