/*
 * Bounded ring-buffer FIFO queue for one producer thread and one consumer thread. A slot that
 * holds null is free. offer fills the slot at the producer index and poll takes and clears the
 * slot at the consumer index, so the two sides coordinate through the slots, while isEmpty
 * compares the indices. The array length is the capacity rounded up to a power of two, so a mask
 * can stand in for a modulo.
 */
package app.queue;

import io.reactivex.internal.util.Pow2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.fuseable.SimplePlainQueue;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    private static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    long producerLimit;
    final int mask;
    final AtomicLong producerIndex;
    final AtomicLong consumerIndex;
    final int lookAheadStep;

    public SpscArrayQueue(int capacity) {
        super(Pow2.roundToPowerOfTwo(capacity));
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        this.mask = length() - 1;
        // The step uses the requested capacity, not the rounded length: capacity 10 gives length
        // 16, mask 15 and a step of 2.
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep);
    }

    int maskIndex(long index) {
        return mask & (int) index;
    }

    int calcOffset(long index, int mask) {
        // For example, index 17 with mask 15 gives offset 1.
        return (int) index & mask;
    }

    E elementAt(int offset) {
        return get(offset);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    void setConsumerIndex(long index) {
        consumerIndex.lazySet(index);
    }

    void setElement(int offset, E element) {
        lazySet(offset, element);
    }

    void setProducerIndex(long index) {
        producerIndex.lazySet(index);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(E value) {
        Objects.requireNonNull(value, "Null is not a valid element");
        final int mask = this.mask;
        final long producerIdx = producerIndex.get();
        int offset = calcOffset(producerIdx,mask );
        if (producerIdx >= producerLimit) {
            // Check a slot further ahead so the full check is needed only once per step
            final long lookAheadIdx = producerIdx + lookAheadStep;
            int lookAheadOffset = calcOffset(lookAheadIdx,mask );
            if (elementAt(lookAheadOffset) == null) {
                // Slots are freed in order, so an empty slot ahead means every slot up to it is
                // free, and later offers skip the check until the index reaches producerLimit.
                producerLimit = lookAheadIdx;
            } else {
                if (elementAt(offset) != null) {
                    return false;
                }
            }
        }
        setElement(offset, value);
        setProducerIndex(producerIdx + 1);
        return true;
    }

    @Override
    public boolean offer(E v1, E v2) {
        // If v1 is refused, v2 is not tried; if only v2 is refused, v1 stays queued and false is
        // returned.
        return offer(v1) && offer(v2);
    }

    @Override
    public E poll() {
        final long consIdx = consumerIndex.get();
        int index = maskIndex(consIdx);
        E e = elementAt(index);
        if (e == null) {
            return null;
        }
        setConsumerIndex(consIdx + 1);
        setElement( index, null);
        return e;
    }
}
