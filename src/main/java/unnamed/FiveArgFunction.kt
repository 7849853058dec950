package unnamed

// Kotlin五参数功能接口
interface FiveArgFunction<P1, P2, P3, P4, P5, R> : Function<R>
