/*
 * Queues events as event, result and duration triples under a lock; flush copies and clears the
 * queue inside the lock, then sends each event in order outside it.
 */
package unnamed

/** 提现绑定结果埋点：先记下，页面关闭时一起上报 */
object CashoutReporter {
    private val pending = ArrayList<Array<String>>()

    @JvmStatic
    fun report(event: String, result: String, duration: String = "") {
        synchronized(pending) { pending.add(arrayOf(event, result, duration)) }
    }

    @JvmStatic
    fun flush() {
        val list = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        list.forEach { EventReporter.reportEvent(it[0], it[1], it[2]) }
    }
}
