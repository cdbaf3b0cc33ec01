package com.welritia.indianrummyoffline;

import java.util.Arrays;

public final class ByteArrayBuilder extends IntCounter {

    public byte[] buffer;  // Buffer holding the byte array
    public int size;       // Number of bytes held in the buffer

    // Constructor that accepts a byte array
    public ByteArrayBuilder(byte[] bufferWithData) {
        super();
        this.buffer = bufferWithData;
        // The whole given array counts as filled.
        this.size = bufferWithData.length;
        // Ensures room for at least 10 bytes
        setCount(10);
    }

    // Returns a copy of the filled part of the buffer
    @Override
    public final Object getHolder() {
        byte[] result = Arrays.copyOf(this.buffer, this.size);
        return result;
    }

    // Grows the buffer to at least the given capacity, at least doubling its length
    @Override
    public final void setCount(int capacity) {
        if (this.buffer.length < capacity) {
            // Growth at least doubles the length. For example, length 10 needing 11 becomes 20,
            // and needing 50 becomes 50.
            byte[] copy = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
            this.buffer = copy;
        }
    }

    // Returns the number of bytes held in the buffer
    @Override
    public final int getCount() {
        return this.size;
    }
}
