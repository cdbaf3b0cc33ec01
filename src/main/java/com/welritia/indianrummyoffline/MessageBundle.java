package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.List;

public final class MessageBundle {
    public final MessageSchema schema;
    public final List items;
    public final DataFetcher2 extensions;

    /**
     * Both arguments are checked for null before they are stored.
     */
    public MessageBundle(MessageSchema messageSchema, DataFetcher2 extensionSchema) {
        // items is always this empty unmodifiable list, whatever is passed in.
        List unmodifiableEmpty = Collections.emptyList();
        Preconditions.checkNotNull(messageSchema);
        this.schema = messageSchema;
        Preconditions.checkNotNull(unmodifiableEmpty);
        this.items = unmodifiableEmpty;
        Preconditions.checkNotNull(extensionSchema);
        this.extensions = extensionSchema;
    }
}
