/*
 * A protocol buffers lite builder for ItemsMessage that starts from the default instance. Each
 * mutator calls copyOnWrite first, so the pending message is copied before it changes and earlier
 * built messages stay as they were. It then delegates to a static setter on the message.
 */
package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.List;

public final class ItemsMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ItemsMessageBuilder() {
        super(ItemsMessage.getDefaultInstance());
    }

    public final void addAllItems(Iterable iterable) {
        copyOnWrite();
        ItemsMessage.addAllItems((ItemsMessage) this.instance, iterable);
    }

    public final List getItemsList() {
        // Callers get a read-only view of the pending items.
        return Collections.unmodifiableList(((ItemsMessage) this.instance).getItemsList());
    }

    public final void addItem(ListItem listItem) {
        copyOnWrite();
        ItemsMessage.addItem((ItemsMessage) this.instance, listItem);
    }

    public final void setConfig(ConfigMessage configMessage) {
        copyOnWrite();
        ItemsMessage.setConfig((ItemsMessage) this.instance, configMessage);
    }

    public final void setMetadata(Metadata metadata) {
        copyOnWrite();
        ItemsMessage.setMetadata((ItemsMessage) this.instance, metadata);
    }
}
