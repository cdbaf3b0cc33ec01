/*
 * Builder for KeysetMessage, started from its default instance; clone and
 * getDefaultInstanceForType return the inherited OooO0OO_3 result and OooOo00 field.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.OooO;
import com.google.crypto.tink.shaded.protobuf.OooO0o;

public final class KeysetBuilder extends OooO0o implements BuilderInterface {
    public KeysetBuilder() {
        super(KeysetMessage.getDefaultInstance());
    }

    @Override
    public final Object clone() {
        return this.OooO0OO_3();
    }

    @Override
    public final OooO getDefaultInstanceForType() {
        return this.OooOo00;
    }
}
