/*
 * Example: " 12 " gives 12, "3.7" gives 3, and "abc" or null gives 0.
 */
package unnamed

/** 本地存的金币数（字符串）转成整数，读不出时为 0 */
object GoldParser {
    @JvmStatic
    fun parse(gold: String?): Int = gold?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0
}
