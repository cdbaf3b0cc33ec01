/*
 * Protobuf-lite builder for GatewayErrorResponse. clearState calls copyOnWrite first, so the
 * builder's instance is a private copy before setDefaultErrorText changes it.
 */
package com.welritia.indianrummyoffline;

public final class StateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {

    public StateBuilder() {
        super(GatewayErrorResponse.getDefaultInstance());
    }

    public final void clearState() {
        copyOnWrite();
        GatewayErrorResponse.setDefaultErrorText((GatewayErrorResponse) instance);
    }
}
