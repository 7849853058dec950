/*
 * Abstract base whose subclasses process one value of type T inside a suspend function.
 */
package unnamed

abstract class SuspendHandler<T> {
    abstract suspend fun handle(t: T)
}
