/*
 * Copies length bytes, starting at offset, into a new array.
 */
package com.welritia.indianrummyoffline;

import java.util.Arrays;

final public class ByteArrayCopier2 implements ByteCopier 
{

    public ByteArrayCopier2(ConstructorTag tag) {
        this();
    }

    private ByteArrayCopier2() {
    }

    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        // copyOfRange takes an exclusive end, hence offset plus length; offset 2 and length 3 copy
        // indexes 2 to 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
