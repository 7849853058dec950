/*
 * Contract for objects that report an integer item type.
 */
package unnamed

interface ItemTypeProvider {
    fun getItemType(): Int

}
