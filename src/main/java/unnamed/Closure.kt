/*
 * AspectJ around closure in Kotlin: the runtime's run call forwards to invoke, and args keeps the
 * array passed to AroundClosure.
 */
package unnamed

import org.aspectj.runtime.internal.AroundClosure

/**
 * 织入代码的环绕闭包（AspectJ AroundClosure）：连接点 proceed() 时执行 invoke，args 为织入时传入的参数
 */
abstract class Closure(val args: Array<Any?>) : AroundClosure(args) {
    abstract fun invoke(params: Array<Any?>): Any?

    override fun run(params: Array<Any?>): Any? = invoke(params)
}
