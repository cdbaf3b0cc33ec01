/*
 * ByteString backed directly by the caller's byte array, which the constructor stores by reference
 * without copying. size, byteAt and equals all read that array. equals accepts any ByteString and
 * settles identity, size, emptiness and hash before it scans bytes.
 */
package com.welritia.indianrummyoffline;

public class ByteArrayRope extends ByteString {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    public ByteArrayRope(byte[] bArr) {
        // getClass() dereferences the argument, so a null array throws NullPointerException here
        // and not on first use.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    /**
     * Identical to byteAt here; both rely on Java's array bounds check, so an i outside 0 to
     * size()-1 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public byte byteAtUnchecked(int i) {
        return this.bytes[i];
    }

    /**
     * equals adds this start position to the indices of both arrays, so the scan covers
     * getOffset() up to getOffset()+size().
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Another kind of ByteString with the same nonzero size decides equality itself.
        if (!(obj instanceof ByteArrayRope)) {
            return obj.equals(this);
        }
        ByteArrayRope byteArrayRope = (ByteArrayRope) obj;
        int i3 = this.hash;
        int i4 = byteArrayRope.hash;
        // A zero hash counts as not yet known; only two nonzero hashes that differ end the
        // comparison early.
        if (i3 != 0 && i4 != 0 && i3 != i4) {
            return false;
        }
        int size2 = size();
        if (size2 > byteArrayRope.size()) {
            StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(size2);
            sb.append(size());
            throw new IllegalArgumentException(sb.toString());
        }
        int i5 = 0 + size2;
        if (i5 > byteArrayRope.size()) {
            throw new IllegalArgumentException(Strings.startBuilder("Ran off end of other: 0, ", size2, ", ").append(byteArrayRope.size()).toString());
        }
        byte[] bArr = this.bytes;
        byte[] bArr2 = byteArrayRope.bytes;
        int offset = getOffset() + size2;
        int offset2 = getOffset();
        int offset3 = byteArrayRope.getOffset() + 0;
        // Walks both arrays in step; for example {1,2,3} against {1,2,4} matches at indices 0 and
        // 1 and returns false at index 2.
        while (true) {
            if (offset2 >= offset) {
                return true;
            }
            if (bArr[offset2] != bArr2[offset3]) {
                return false;
            }
            offset2++;
            offset3++;
        }
    }
}
