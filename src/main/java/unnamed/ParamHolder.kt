/*
 * Keeps the given value in a private nullable field; the tag is a constructor parameter only.
 */
package unnamed

class ParamHolder<T>(tag: String?, value: T) {
    private var value: T? = value
}
