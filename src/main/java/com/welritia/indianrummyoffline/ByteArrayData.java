/*
 * Wraps a byte array as a CodedInput whose data starts at offset 0 and spans the whole array.
 * Reads index straight into the array, and equals() checks sizes, then cached hashes, then bytes,
 * deferring to the other object's equals for other CodedInput kinds.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public class ByteArrayData extends CodedInput {
    private static final long serialVersionUID = 1;
    public final byte[] OooOo0o;

    public ByteArrayData(byte[] bArr) {
        // Rejects a null array up front with NullPointerException; the array is stored, not
        // copied, so later writes to it show through.
        bArr.getClass();
        this.OooOo0o = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.OooOo0o[i];
    }

    @Override
    public void copyTo(byte[] bArr, int i) {
        // Copies the first i bytes into the start of the target array.
        System.arraycopy(this.OooOo0o, 0, bArr, 0, i);
    }

    @Override
    public byte getByte(int i) {
        return this.OooOo0o[i];
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CodedInput)) {
            return false;
        }
        if (size() != ((CodedInput) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ByteArrayData) {
            ByteArrayData byteArrayData = (ByteArrayData) obj;
            // Cached hash codes, 0 when not yet computed
            int hash = this.hash;
            int otherHash = byteArrayData.hash;
            // Differing hashes prove inequality only when both are cached; equal or uncomputed
            // hashes still need the byte loop.
            if (hash != 0 && otherHash != 0 && hash != otherHash) {
                return false;
            }
            int iSize = size();
            if (iSize > byteArrayData.size()) {
                throw new IllegalArgumentException("Length too large: " + iSize + size());
            }
            if (0 + iSize > byteArrayData.size()) {
                throw new IllegalArgumentException(Strings.newStringBuilder("Ran off end of other: 0, ", iSize, ", ").append(byteArrayData.size()).toString());
            }
            int offset = getOffset() + iSize;
            int offset2 = getOffset();
            int offset3 = byteArrayData.getOffset() + 0;
            // Walks both arrays in step; for {1,2,3} against {1,2,4} indices 0 and 1 match and
            // index 2 returns false.
            while (offset2 < offset) {
                if (this.OooOo0o[offset2] != byteArrayData.OooOo0o[offset3]) {
                    return false;
                }
                offset2++;
                offset3++;
            }
            return true;
        }
        // Other CodedInput kinds decide equality themselves, with this object as the argument.
        return obj.equals(this);
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    @Override
    public int size() {
        return this.OooOo0o.length;
    }
}
