package unnamed

/**
 * A sequence which returns the results of applying the given [transformer] function to
 * the values in the underlying [sequence].
 */
class TransformingSequence<T, R>
public constructor(
    private val sequence: BuiltSequence<T>,
    private val transformer: (T) -> R
) : BuiltSequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val source = sequence.iterator()
        override fun next(): R {
            return transformer(source.next())
        }

        override fun hasNext(): Boolean {
            return source.hasNext()
        }
    }
}
