/*
 * Formats a number with exactly two decimals: 3 gives "3.00" and 1234.5 gives "1234.50".
 */
package unnamed

import java.text.DecimalFormat

/** 金额显示：保留两位小数 */
object MoneyFormatter {
    @JvmStatic
    fun format(money: Number): String = DecimalFormat("0.00").format(money.toDouble())
}
