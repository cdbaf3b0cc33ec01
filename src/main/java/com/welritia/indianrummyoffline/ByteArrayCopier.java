package com.welritia.indianrummyoffline;

/** A copier that creates new instances stored as byte arrays. */
public final class ByteArrayCopier implements ByteCopier {
    private ByteArrayCopier() {}

    @Override
    public byte[] copyFrom(byte[] page, int pos, int len) {
        // System.arraycopy throws IndexOutOfBoundsException when pos plus len passes the end of
        // page.
        byte[] ret = new byte[len];
        System.arraycopy(page, pos, ret, /* destPos= */ 0, len);
        return ret;
    }
}
