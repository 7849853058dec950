/*
 * Declares an open, module-internal subclass of BaseHolder that adds no members.
 */
package unnamed

internal open class TrackedBase : BaseHolder()
