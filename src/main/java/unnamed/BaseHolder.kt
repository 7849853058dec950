/*
 * Open base class that declares nothing, for subclasses to extend.
 */
package unnamed

open class BaseHolder
