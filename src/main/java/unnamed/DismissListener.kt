/*
 * A fun interface, so Kotlin callers can pass a lambda directly.
 */
package unnamed

/** 弹窗关闭的回调 */
fun interface DismissListener {
    fun onDismiss()
}
