/*
 * Declared as a fun interface, so a Kotlin lambda converts to it directly.
 */
package unnamed

/** 弹窗关闭时执行的任务 */
fun interface PendingTask {
    fun execute()
}
