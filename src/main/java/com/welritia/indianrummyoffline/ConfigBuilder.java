/*
 * Builds a ConfigProto, starting from its default instance and setting version and level one call
 * at a time.
 */
package com.welritia.indianrummyoffline;

public final class ConfigBuilder extends com.google.protobuf.o0OO00O implements ConfigProtoOrBuilder {
    public ConfigBuilder() {
        super(ConfigProto.getDefaultInstance());
    }

    public final void setVersion(int i) {
        // copyOnWrite runs before each change to instance, following the protobuf lite builder
        // pattern of copying a shared message before mutating it.
        copyOnWrite();
        ConfigProto.applyVersion((ConfigProto) this.instance, i);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        ConfigProto.applyLevel((ConfigProto) this.instance, i);
    }
}
