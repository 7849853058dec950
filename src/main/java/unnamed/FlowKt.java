package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Facade that forwards to the sequence helper classes.
@Metadata
public final class FlowKt extends SequenceFunctions {

    public static <T> LazySequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequenceFactories.asSequence(iterator);
    }

    public static <T> List<T> toList(LazySequence<? extends T> sequence) {
        return SequenceFunctions.toList(sequence);
    }

    /**
     * The block receives a yield scope and a continuation and produces the elements lazily.
     */
    public static <T> LazySequence<T> sequence(BinaryFunction<? super YieldScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequenceBuilders.sequence(block);
    }

    /**
     * The seed function gives the first element. The next function derives each later element from
     * the previous one.
     */
    public static <T> LazySequence<T> generateSequence(NullaryFunction<? extends T> seedFunction, UnaryFunction<? super T, ? extends T> nextFunction) {
        return SequenceFactories.generateSequence(seedFunction, nextFunction);
    }

    /**
     * Only wraps the sequence as an Iterable; it is iterated when the Iterable is.
     */
    public static <T> Iterable<T> asIterable(LazySequence<? extends T> sequence) {
        return SequenceFunctions.asIterable(sequence);
    }

    public static <T, R> LazySequence<R> map(LazySequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transform) {
        return SequenceFunctions.map(sequence, transform);
    }
}
