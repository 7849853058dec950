package unnamed

/** 埋点注解，由 TrackActionAspect 处理 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackAction(
    val name: String = "",
    val key: String = "",
    val desc: String = "",
    val after: Boolean = false
)
