/*
 * InstanceCreator that casts its argument to a protobuf GeneratedMessageLite and returns
 * newMutableInstance().
 */
package com.welritia.indianrummyoffline;

public final class MutableInstanceFactory implements InstanceCreator {
    @Override
    public Object newInstance(Object obj) {
        return ((com.google.protobuf.GeneratedMessageLite) obj).newMutableInstance();
    }
}
