/*
 * Provides an unbounded first-in first-out queue built from power-of-two arrays chained together.
 * offer writes at the producer index and moves to a new chunk when the slots ahead are full, while
 * poll reads at the consumer index and follows the chain. The producer and consumer sides each
 * keep their own plain fields and meet only through the atomic indices and array slots. An element
 * is always stored before its index advances, and a new chunk is always linked before the marker
 * that points the consumer to it.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscChunkedArrayQueue implements Disposable {

    public static final int maxLookAheadStep;
    public final AtomicLong producerIndex;

    public final AtomicLong consumerIndex;
    /**
     * Consumer buffer of current chunk array, rotates to the next buffer linked off the current chunk array when its
     * exhausted.
     */
    public AtomicReferenceArray consumerBuffer;
    public final int consumerMask;
    public int lookAheadStep;
    public AtomicReferenceArray producerBuffer;
    public final int producerMask;
    public long lookAheadLimit;

    public static final Object jumpMarker = new Object();

    static {
        maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public SpscChunkedArrayQueue(int capacity) {
        int chunkM = 8;
        // Rounds max(8, capacity) up to a power of two. For example, capacity 10 gives 9, which
        // has 28 leading zeros, so the chunk gets 1 << 4 = 16 slots, with mask 15 and a lookahead
        // step of 4.
        int chunkSize = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(chunkM, capacity) - 1));

        // One extra slot holds the link to the next chunk.
        producerBuffer = new AtomicReferenceArray(chunkSize + 1);
        producerMask = chunkSize - 1;
        lookAheadStep = Math.min(chunkSize / 4, maxLookAheadStep);

        // The consumer starts on the same chunk as the producer.
        consumerBuffer = producerBuffer;
        consumerMask = producerMask;

        // Until the index reaches this limit, offer writes without checking slots, since the first
        // chunk starts empty.
        lookAheadLimit = consumerMask - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        producerIndex.lazySet(0L);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(Object e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        AtomicReferenceArray buffer = producerBuffer;
        long currProducerIndex = producerIndex.get();
        int offset = (int) currProducerIndex & producerMask;

        if (currProducerIndex < lookAheadLimit) {
            buffer.lazySet(offset, e);
            producerIndex.lazySet(currProducerIndex + 1L);
            return true;
        }
        long lookAheadStep = this.lookAheadStep;
        // Checks the slot lookAheadStep places ahead. With 16 slots, step 4 and index 14, it reads
        // slot 18 & 15 = 2 and, if that slot is empty, lets the fast path run up to index 17.
        if (buffer.get((int) (lookAheadStep + currProducerIndex) & producerMask) == null) {
            lookAheadLimit = currProducerIndex + lookAheadStep - 1;
            buffer.lazySet(offset, e);
        } else if (buffer.get((int) (currProducerIndex + 1L) & producerMask) == null) {
            buffer.lazySet(offset, e);
        } else {
            // No free slot ahead: continue in a new chunk linked from the last slot of the current one.
            int capacity = buffer.length();
            AtomicReferenceArray newBuffer = new AtomicReferenceArray(capacity);
            producerBuffer = newBuffer;
            lookAheadLimit = currProducerIndex + producerMask - 1;
            newBuffer.lazySet(offset, e);

            buffer.lazySet(buffer.length() - 1, newBuffer);
            // jump marker tells the consumer to move on to the linked chunk
            buffer.lazySet(offset, jumpMarker);
        }
        producerIndex.lazySet(currProducerIndex + 1);
        return true;
    }

    @Override
    public Object poll() {
        AtomicReferenceArray buffer = consumerBuffer;
        long currentConsumerIndex = consumerIndex.get();
        int offset = (int) currentConsumerIndex & consumerMask;

        Object e = buffer.get(offset);
        boolean isNextBuffer = e == jumpMarker;

        // No elements so bail
        if (e == null && !isNextBuffer) {
            return null;
        }
        if (!isNextBuffer) {
            buffer.lazySet(offset, null);
            consumerIndex.lazySet(currentConsumerIndex + 1);
            return e;
        } else {
            // The link lives in the extra slot past the chunk, the one offer filled before writing
            // the marker.
            final int nextBufferIndex = consumerMask + 1;
            final AtomicReferenceArray nextBuffer = (AtomicReferenceArray) buffer.get(nextBufferIndex);

            buffer.lazySet(nextBufferIndex, null);

            consumerBuffer = (AtomicReferenceArray) nextBuffer;
            // The producer put the element at the same offset in the new chunk, since both chunks
            // share one mask.
            e = nextBuffer.get(offset);

            if (e == null) {
                return null;
            }
            nextBuffer.lazySet(offset, null);
            consumerIndex.lazySet(currentConsumerIndex + 1);
            return e;
        }
    }
}
