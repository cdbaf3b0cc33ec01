/*
 * Protobuf list of primitive floats: it adds float-typed get, set and add, and narrows the mutable
 * copy to FloatList.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.Internal.ProtobufList;

public interface FloatList extends ProtobufList {
    void addFloat(float element);

    float getFloat(int index);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    float setFloat(int index, float element);

    @Override
    FloatList mutableCopyWithCapacity(int capacity);
}
