package com.welritia.indianrummyoffline;

public interface TimestampOrBuilder extends MessageOrBuilder {
    LiteMessage getDefaultInstanceForType();

    int getNanos();

    long getSeconds();

    boolean isInitialized();
}
