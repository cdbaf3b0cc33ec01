/*
 * Writes a slice of a byte array to a BitBuffer as 8-bit values, preceded by shift headers made of
 * the 5-bit marker 31 plus a length field; toString prints the inclusive slice bounds.
 */
package com.welritia.indianrummyoffline;

public final class ByteRangeEncoding extends EncodingToken {
    public final short length;
    public final short start;

    public ByteRangeEncoding(EncodingToken encodingToken, int i, int i2) {
        super(encodingToken);
        this.start = (short) i;
        this.length = (short) i2;
    }

    @Override
    public final void encode(BitBuffer bitBuffer, byte[] bArr) {
        for (int i = 0; i < this.length; i++) {
            // Shift header before the first byte, and again at byte 31 for runs of up to 62 bytes.
            if (i == 0 || (i == 31 && this.length <= 62)) {
                bitBuffer.appendBits(31, 5);
                // Length 40 gives 31,31, then 31 bytes, then 31,9 and nine bytes; length 100 gives
                // 31 and a 16-bit 69 once; length 0 writes nothing.
                if (this.length > 62) {
                    bitBuffer.appendBits(this.length - 31, 16);
                } else if (i == 0) {
                    bitBuffer.appendBits(Math.min(this.length, 31), 5);
                } else {
                    bitBuffer.appendBits(this.length - 31, 5);
                }
            }
            bitBuffer.appendBits(bArr[this.start + i], 8);
        }
    }

    @Override
    public final String toString() {
        short s = this.start;
        return "<" + ((int) s) + "::" + ((s + this.length) - 1) + '>';
    }
}
