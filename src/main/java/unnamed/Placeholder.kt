/*
 * Its accept method ignores the value and always throws NullPointerException.
 */
package unnamed

open class Placeholder {
    fun accept(value: Int) {
        throw NullPointerException()
    }
}
