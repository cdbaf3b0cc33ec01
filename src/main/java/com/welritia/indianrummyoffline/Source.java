/*
 * A builder-style wrapper for a SyncMessage that starts from SyncMessage's default instance.
 * getConfig reads the payload of the wrapped message, and the two setters replace its payload or
 * shared data through SyncMessage's static setters.
 */
package com.welritia.indianrummyoffline;

public final class Source extends com.google.protobuf.o0OO00O implements SyncMessageOrBuilder {
    public Source() {
        super(SyncMessage.getDefaultInstance());
    }

    // Getter (SyncPayload)
    public final SyncPayload getConfig() {
        return ((SyncMessage) instance).getPayload();
    }

    // Setter (SyncPayload)
    public final void setConfig(SyncPayload value) {
        // In both setters, copyOnWrite runs before each write into instance.
        copyOnWrite();
        SyncMessage.setPayload((SyncMessage) instance, value);
    }

    // Setter (SyncSharedData)
    public final void setDetails(SyncSharedData value) {
        copyOnWrite();
        SyncMessage.setSharedData((SyncMessage) instance, value);
    }
}
