/*
 * Lets list items say whether they are headers. The default getItemType maps a header to -99 and
 * every other item to -100.
 */
package unnamed

// 是否是header的类型 用于处理interface ItemTypeProvider下对header的约定
interface HeaderItem : ItemTypeProvider {
    companion object

    /**
     * 是否为header 用于处理interface ItemTypeProvider下对header的约定
     */
    fun isHeader(): Boolean

    override fun getItemType(): Int {
        return if (this.isHeader()) {
            -99
        } else {
            -100
        }
    }

}
