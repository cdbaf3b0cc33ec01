/*
 * Plugs a JSON encoding routine into the ObjectEncoder interface, so it can be used wherever that
 * interface is expected.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Forwards encoding of an object to JsonDataEncoderBuilder.
 */
public final class JsonEncoderAdapter implements ObjectEncoder {

    @Override
    public final void encode(Object obj, Object ctx) {
        // The cast throws ClassCastException if ctx is not an ObjectEncoderContext.
        JsonDataEncoderBuilder.OooO00o(obj, (ObjectEncoderContext) ctx);
    }
}
