package unnamed

/** 点击音效：VoiceClickAspect 处理带此注解的点击方法 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class VoiceClick
