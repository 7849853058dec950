/*
 * Declares a file-private open class with no members.
 */
package unnamed

private open class EmptyMarker
