/*
 * Open base class with no members.
 */
package unnamed

open class MarkerBase
