/*
 * Builds a MapMessage. Each setter or put calls copyOnWrite first, so edits go to the builder's
 * own copy and never to the default instance or a message already built, then forwards to
 * MapMessage's static mutators. The two map getters return read-only views of the current
 * instance's maps.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.Map;

public final class MapMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public final void setPayload(com.google.protobuf.OooO0o payload) {
        copyOnWrite();
        MapMessage.setPayload((MapMessage) this.instance, payload);
    }

    public final Map getAttributesMap() {
        return Collections.unmodifiableMap(((MapMessage) this.instance).getAttributesMap());
    }

    public final Map getMetadataMap() {
        return Collections.unmodifiableMap(((MapMessage) this.instance).getMetadataMap());
    }

    public final void putAllAttributes(Map map) {
        copyOnWrite();
        MapMessage.getMutableAttributesMap((MapMessage) this.instance).putAll(map);
    }

    public final void putAllMetadata(Map map) {
        copyOnWrite();
        MapMessage.getMutableMetadataMap((MapMessage) this.instance).putAll(map);
    }

    public final void putMetadata(String str, String str2) {
        // Forces a NullPointerException on a null value before the copy or any change; the key is
        // not checked here.
        str2.getClass();
        copyOnWrite();
        MapMessage.getMutableMetadataMap((MapMessage) this.instance).put(str, str2);
    }

    public final void setConfig(MessageConfig config) {
        copyOnWrite();
        MapMessage.setConfig((MapMessage) this.instance, config);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        MapMessage.setEnabled((MapMessage) this.instance, z);
    }

    public final void setId(String str) {
        copyOnWrite();
        MapMessage.setId((MapMessage) this.instance, str);
    }

    public final void setName(String str) {
        copyOnWrite();
        MapMessage.setName((MapMessage) this.instance, str);
    }

    public final void setScore(double d) {
        copyOnWrite();
        MapMessage.setScore((MapMessage) this.instance, d);
    }

    public final void setSource(MessageSource source) {
        copyOnWrite();
        MapMessage.setSource((MapMessage) this.instance, source);
    }

    public final void setTimestamp(MessageTimestamp timestamp) {
        copyOnWrite();
        MapMessage.setTimestamp((MapMessage) this.instance, timestamp);
    }

    /**
     * Starts from MapMessage's default instance, so every field begins at its default until a
     * setter runs.
     */
    public MapMessageBuilder() {
        super(MapMessage.getDefaultInstance());
    }
}
