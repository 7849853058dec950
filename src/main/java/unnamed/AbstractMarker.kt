/*
 * Declares an empty abstract class that can only serve as a supertype.
 */
package unnamed

abstract class AbstractMarker
