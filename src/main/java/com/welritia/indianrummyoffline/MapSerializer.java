/*
 * Serializes fj1 values by delegating to the serializer returned by fb0.OooO0o0(si1.OooO00o).
 * Encoding passes the fj1 itself, and decoding wraps the decoded Map in a new fj1. INSTANCE is a
 * shared instance, and its descriptor is gj1.OooO0O0.
 */
package com.welritia.indianrummyoffline;

import java.util.Map;

public final class MapSerializer implements ll1 {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final gj1 DESCRIPTOR = gj1.OooO0O0;

    public MapSerializer() {
    }

    @Override
    public final u83 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(pm0 encoder, Object obj) {
        fj1 readOnlyMap = (fj1) obj;
        // Each argument is passed to ag1.OooOOo0 with its parameter name before any encoding
        // starts.
        ag1.OooOOo0(encoder, "encoder");
        ag1.OooOOo0(readOnlyMap, "value");
        h12.OooO0Oo(encoder);
        uk3 companion = uk3.OooO00o;
        fb0.OooO0o0(si1.OooO00o).serialize(encoder, readOnlyMap);
    }

    @Override
    public final Object deserialize(rb0 decoder) {
        ag1.OooOOo0(decoder, "decoder");
        h12.OooO0OO(decoder);
        uk3 companion = uk3.OooO00o;
        return new fj1((Map) fb0.OooO0o0(si1.OooO00o).deserialize(decoder));
    }
}
