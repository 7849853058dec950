/*
 * Declares a file-private open subclass of MarkerBase with no added members.
 */
package unnamed

private open class BaseMarker : MarkerBase()
