/*
 * Firebase ObjectEncoder singleton for a client-metrics value. The static block builds a field
 * descriptor named "clientMetrics" but does not keep it, and encode casts the context to
 * ObjectEncoderContext.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object objToEncode, Object objectEncoderContext) {
        Strings.checkValue(objToEncode);
        ObjectEncoderContext o = (ObjectEncoderContext) objectEncoderContext;
        throw new NullPointerException();
    }
}
