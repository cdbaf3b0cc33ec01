/*
 * Read access to a timestamp message: seconds, nanoseconds, the default instance and the
 * initialization check.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getNanos();

    long getSeconds();

    boolean isInitialized();
}
