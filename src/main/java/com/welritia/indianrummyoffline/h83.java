/*
 * Represents one byte string split across several byte arrays without joining them. Lookups,
 * comparisons, hashing and digests walk the segments using segmentEnds, while base64, lowercasing,
 * toString and serialization first flatten to one array and delegate to BinaryData. write hands
 * segment slices to a Buffer2 as new ByteSegment nodes.
 */
package com.welritia.indianrummyoffline;

import java.security.MessageDigest;

public final class h83 extends BinaryData {
    public final transient byte[][] segments;
    // first half: cumulative end offsets of the segments; second half: start position inside each segment
    public final transient int[] segmentEnds;

    /**
     * The parent gets empty data, and all content lives in segments. Example: slices of 3 bytes
     * from position 0 and 5 bytes from position 2 give segmentEnds {3, 8, 0, 2} and size 8.
     */
    public h83(byte[][] segments, int[] segmentEnds) {
        super(BinaryData.EMPTY.data);
        this.segments = segments;
        this.segmentEnds = segmentEnds;
    }

    /**
     * Serialization writes a flat BinaryData instead, since both fields are transient.
     */
    private final Object writeReplace() {
        return new BinaryData(toByteArrayInternal());
    }

    @Override
    public final BinaryData toAsciiLowercase() {
        return new BinaryData(toByteArrayInternal()).toAsciiLowercase();
    }

    @Override
    public final String base64() {
        return new BinaryData(toByteArrayInternal()).base64();
    }

    @Override
    public final BinaryData digest(String digestName) {
        try {
            MessageDigest digest = MessageDigest.getInstance(digestName);
            byte[][] bArr = segments;
            int length = bArr.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                int[] iArr = segmentEnds;
                // Each pass feeds the slice from its start position, with a length equal to its
                // cumulative end minus the previous one.
                int i3 = iArr[length + i];
                int i4 = iArr[i];
                digest.update(bArr[i], i3, i4 - i2);
                i++;
                i2 = i4;
            }
            byte[] digestBytes = digest.digest();
            ag1.OooOOOo(digestBytes, "digestBytes");
            return new BinaryData(digestBytes);
        } catch (Throwable th) {
            // Failures such as an unknown algorithm name are rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final byte[] toByteArray() {
        return toByteArrayInternal();
    }

    @Override
    public final int size() {
        int[] iArr = segmentEnds;
        // The last cumulative end is the total length, so at least one segment is required.
        return iArr[segments.length - 1];
    }

    @Override
    public final String base64Url() {
        return new BinaryData(toByteArrayInternal()).base64Url();
    }

    @Override
    public final byte getByte(int index) {
        byte[][] bArr;
        int i;
        byte[][] bArr2 = segments;
        // Out-of-range indexes are rejected before any segment is looked up.
        ArrayCopies.checkOffsetAndCount(segmentEnds[bArr2.length - 1], index, 1L);
        // With the example layout, index 5 lies in segment 1: the previous end is 3 and the start
        // position is 2, so the byte is segments[1][4].
        int segment = ag1.Oooo0OO(this, index);
        if (segment == 0) {
            i = 0;
        } else {
            i = segmentEnds[segment - 1];
        }
        int[] iArr = segmentEnds;
        int i2 = iArr[bArr2.length + segment];
        bArr = segments;
        return bArr[segment][(index - i) + i2];
    }

    @Override
    public final byte[] toByteArrayInternal() {
        byte[] bArr = new byte[size()];
        byte[][] bArr2 = segments;
        int length = bArr2.length;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i < length) {
            int[] iArr = segmentEnds;
            int i4 = iArr[length + i];
            int i5 = iArr[i];
            // i2 is the running output offset, advanced by each slice's length.
            ArrayUtilsKt.copyIntoBytes(bArr2[i], i2, i4, bArr, (i5 - i3) + i4);
            i++;
            i2 += i5 - i3;
            i3 = i5;
        }
        return bArr;
    }

    @Override
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        ag1.OooOOo0(other, "other");
        // Out-of-range requests return false instead of throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endIndex = byteCount + offset;
        int segment = ag1.Oooo0OO(this, offset);
        while (offset < endIndex) {
            int[] iArr = segmentEnds;
            int segmentOffset = segment == 0 ? 0 : iArr[segment - 1];
            int segmentSize = iArr[segment] - segmentOffset;
            int segmentPos = iArr[segments.length + segment];
            // Compares only up to the end of the current segment or the requested end, whichever
            // comes first, then moves to the next segment.
            int min = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            if (!ArrayCopies.arrayRangeEquals(segments[segment], (offset - segmentOffset) + segmentPos, other, otherOffset, min)) {
                return false;
            }
            otherOffset += min;
            offset += min;
            segment++;
        }
        return true;
    }

    @Override
    public final boolean prefixEquals(BinaryData other, int byteCount) {
        ag1.OooOOo0(other, "other");
        // A prefix longer than this data never matches.
        if (size() - byteCount < 0) {
            return false;
        }
        int endIndex = byteCount;
        int segment = ag1.Oooo0OO(this, 0);
        int offset = 0;
        int otherOffset = 0;
        while (offset < endIndex) {
            int[] iArr = segmentEnds;
            int segmentOffset = segment == 0 ? 0 : iArr[segment - 1];
            int segmentSize = iArr[segment] - segmentOffset;
            int segmentPos = iArr[segments.length + segment];
            int min = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            // Each slice of this data is checked against the matching range of other.
            if (!other.rangeEquals(otherOffset, segments[segment], (offset - segmentOffset) + segmentPos, min)) {
                return false;
            }
            otherOffset += min;
            offset += min;
            segment++;
        }
        return true;
    }

    @Override
    public final void write(Buffer2 buffer, int byteCount) {
        ag1.OooOOo0(buffer, "buffer");
        // Only the first byteCount bytes, starting at offset 0, are written.
        int i = 0 + byteCount;
        int segment = ag1.Oooo0OO(this, 0);
        int i2 = 0;
        while (i2 < i) {
            int[] iArr = segmentEnds;
            int i3 = segment == 0 ? 0 : iArr[segment - 1];
            int min = Math.min(i, (iArr[segment] - i3) + i3) - i2;
            int i4 = ((i2 - i3) + iArr[segments.length + segment]) - 0;
            byte[] bArr = segments[segment];
            // The new node is given this segment's array with a start and end range, rather than a
            // copy made here.
            ByteSegment newSegment = new ByteSegment(bArr, i4, i4 + min, true, false);
            ByteSegment head = buffer.head;
            // An empty buffer gets the node as a one-element circular list; otherwise the node is
            // passed to push on the tail, found as head.prev.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                ByteSegment tail = head.prev;
                ag1.OooOOO(tail);
                tail.push(newSegment);
            }
            i2 += min;
            segment++;
        }
        // The buffer size grows once by the full count after all nodes are linked.
        buffer.size += byteCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BinaryData) {
                BinaryData binaryData = (BinaryData) obj;
                // The two are equal when the other data has the same size and every byte matches,
                // regardless of how either side is split.
                if (binaryData.size() == size() && prefixEquals(binaryData, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A cached zero means not yet computed, so data whose hash is 0 is rehashed on every call.
        int i = cachedHashCode;
        if (i != 0) {
            return i;
        }
        byte[][] bArr = segments;
        int length = bArr.length;
        int i2 = 0;
        int i3 = 0;
        int i4 = 1;
        while (i2 < length) {
            int[] iArr = segmentEnds;
            int i5 = iArr[length + i2];
            int i6 = iArr[i2];
            byte[] bArr2 = bArr[i2];
            for (int i7 = i5; i7 < (i6 - i3) + i5; i7++) {
                // Example: bytes {1, 2} give 1*31+1 = 32, then 32*31+2 = 994.
                i4 = (i4 * 31) + bArr2[i7];
            }
            i2++;
            i3 = i6;
        }
        cachedHashCode = i4;
        return i4;
    }

    @Override
    public final String toString() {
        return new BinaryData(toByteArrayInternal()).toString();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
