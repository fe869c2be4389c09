/*
 * Wraps a sequence so it can be iterated only once: the first iterator call takes the wrapped
 * sequence and clears the reference, and every later call throws IllegalStateException.
 */
package sequence.once;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ConsumedOnceSequence<T> implements Sequence<T> {
    private final AtomicReference sequenceRef;

    public ConsumedOnceSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet makes the take atomic, so of two racing callers only one gets the sequence.
        Sequence<T> sequence = (Sequence<T>) sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
