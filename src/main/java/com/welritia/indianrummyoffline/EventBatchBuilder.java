/*
 * Mutable builder for a protobuf-lite Metadata message. Each mutator first calls copyOnWrite, then
 * hands the builder's own instance to a static Metadata setter, so the shared default instance and
 * any message already built stay unchanged. Items can be added one at a time or from an iterable,
 * or cleared, and read back through a list the caller cannot modify.
 */
package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Starts from Metadata's default instance; copyOnWrite swaps in a private copy before the
     * first change.
     */
    public EventBatchBuilder() {
        super(Metadata.getDefaultInstance());
    }

    public final void setPackageName(String str) {
        // Must come before every mutation, or the write could land in the shared default instance
        // or in a message already returned by build.
        copyOnWrite();
        Metadata.setPackageName((Metadata) this.instance, str);
    }

    public final void addAllItems(Iterable iterable) {
        copyOnWrite();
        Metadata.addAllItems((Metadata) this.instance, iterable);
    }

    public final void clearItems() {
        copyOnWrite();
        Metadata.clearItems((Metadata) this.instance);
    }

    public final List getItemsList() {
        // Wrapped so callers cannot change the message's list and so bypass copyOnWrite.
        return Collections.unmodifiableList(((Metadata) this.instance).getItemsList());
    }

    public final void addItems(EventItem eventItem) {
        copyOnWrite();
        Metadata.addItems((Metadata) this.instance, eventItem);
    }

    public final void setToken(String str) {
        copyOnWrite();
        Metadata.setToken((Metadata) this.instance, str);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        Metadata.setEnabled((Metadata) this.instance, z);
    }

    public final void setAppVersion(String str) {
        copyOnWrite();
        Metadata.setAppVersion((Metadata) this.instance, str);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        Metadata.setTimestamp((Metadata) this.instance, j);
    }

    public final void setLocale(String str) {
        copyOnWrite();
        Metadata.setLocale((Metadata) this.instance, str);
    }

    public final void setCountry(String str) {
        copyOnWrite();
        Metadata.setCountry((Metadata) this.instance, str);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        Metadata.setDeviceId((Metadata) this.instance, str);
    }

    public final void setDebug(boolean z) {
        copyOnWrite();
        Metadata.setDebug((Metadata) this.instance, z);
    }

    public final void setSessionId(String str) {
        copyOnWrite();
        Metadata.setSessionId((Metadata) this.instance, str);
    }

    public final void setPlatform(int i) {
        copyOnWrite();
        Metadata.setPlatform((Metadata) this.instance, i);
    }

    public final void setStatus(int i) {
        copyOnWrite();
        Metadata.setStatus((Metadata) this.instance, i);
    }

    public final void setType(int i) {
        copyOnWrite();
        Metadata.setType((Metadata) this.instance, i);
    }

    public final void setCount(int i) {
        copyOnWrite();
        Metadata.setCount((Metadata) this.instance, i);
    }

    public final void setDuration(long j) {
        copyOnWrite();
        Metadata.setDuration((Metadata) this.instance, j);
    }

    public final void setName(String str) {
        copyOnWrite();
        Metadata.setName((Metadata) this.instance, str);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        Metadata.setStartTime((Metadata) this.instance, j);
    }
}
