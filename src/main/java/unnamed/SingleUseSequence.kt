package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A wrapper around a sequence that can only be consumed once using an Iterator.
 */
class SingleUseSequence<T: Any>(
    sequence: Sequence<T>
) : Sequence<T> {

    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)
    override fun iterator(): Iterator<T> =
        sequenceRef.getAndSet(null)?.iterator()
            ?: throw IllegalStateException("This sequence can be consumed only once.")
}
