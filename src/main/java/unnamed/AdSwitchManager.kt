/*
 * Keeps the switch map; isOpen treats an absent or non-zero position as open, so only an explicit
 * 0 closes one.
 */
package unnamed

/** 各广告位的开关，按位置保存 */
object AdSwitchManager {
    private var switches: Map<String, Int> = emptyMap()

    fun saveAdSwitchList(list: Map<String, Int>?) {
        switches = list ?: emptyMap()
    }

    fun isOpen(position: String): Boolean = switches[position] != 0
}
