package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

public fun <T> sequence(block: suspend SuspendHandler<T>.() -> Unit): BuiltSequence<T> =
        object : BuiltSequence<T> {
            override fun iterator(): Iterator<T> = iterator2(block)
        }

public fun <T> iterator2(block: suspend SuspendHandler<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    iterator.setNextStep(block.createCoroutineUnintercepted(iterator, iterator))
    return iterator
}
