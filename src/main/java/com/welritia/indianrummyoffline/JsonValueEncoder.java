/*
 * ValueEncoder adapter whose kind picks one of two static JsonDataEncoderBuilder methods: kind 0
 * encodes the value as a String, any other kind as a Boolean, each writing into the given
 * ValueEncoderContext.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {
    public final int kind;

    public JsonValueEncoder(int i2) {
        this.kind = i2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.OooO0O0((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.OooO0OO((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
