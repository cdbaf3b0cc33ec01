/*
 * Builds a SettingsProto starting from its default instance. Each setter forwards to the matching
 * static setter on SettingsProto, applied to the builder's current instance.
 */
package com.welritia.indianrummyoffline;

public final class PrimitiveValueBuilder extends com.google.protobuf.o0OO00O implements SettingsProtoOrBuilder {
    public PrimitiveValueBuilder() {
        super(SettingsProto.getDefaultInstance());
    }

    public final void setBoolValue(boolean z) {
        // copyOnWrite runs before each write, following the protobuf builder pattern. The change
        // therefore goes to the builder's own copy of the message, not to the default instance the
        // builder started from.
        copyOnWrite();
        SettingsProto.setBoolValue((SettingsProto) this.instance, z);
    }

    public final void setBoolFlag(boolean z) {
        copyOnWrite();
        SettingsProto.setBoolFlag((SettingsProto) this.instance, z);
    }

    public final void setLongValue(long j) {
        copyOnWrite();
        SettingsProto.setLongValue((SettingsProto) this.instance, j);
    }

    public final void setLongCount(long j) {
        copyOnWrite();
        SettingsProto.setLongCount((SettingsProto) this.instance, j);
    }

    public final void setDoubleValue(double d) {
        copyOnWrite();
        SettingsProto.setDoubleValue((SettingsProto) this.instance, d);
    }

    public final void setBoolEnabled(boolean z) {
        copyOnWrite();
        SettingsProto.setBoolEnabled((SettingsProto) this.instance, z);
    }

    public final void setBoolActive(boolean z) {
        copyOnWrite();
        SettingsProto.setBoolActive((SettingsProto) this.instance, z);
    }

    public final void setIntValue(int i) {
        copyOnWrite();
        SettingsProto.setIntValue((SettingsProto) this.instance, i);
    }

    public final void setIntCount(int i) {
        copyOnWrite();
        SettingsProto.setIntCount((SettingsProto) this.instance, i);
    }

    public final void setDoubleAmount(double d) {
        copyOnWrite();
        SettingsProto.setDoubleAmount((SettingsProto) this.instance, d);
    }
}
