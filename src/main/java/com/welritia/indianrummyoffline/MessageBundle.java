/*
 * Immutable holder of a Glide Key, a DataFetcher and an item list that is always empty.
 */
package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

public final class MessageBundle {
    public final Key schema;
    public final List items;
    public final DataFetcher extensions;

    public MessageBundle(Key messageSchema, DataFetcher extensionSchema) {
        List unmodifiableEmpty = Collections.emptyList();
        // Glide's Preconditions.checkNotNull throws NullPointerException on null, so construction
        // fails at once if either argument is null.
        com.bumptech.glide.util.Preconditions.checkNotNull(messageSchema);
        this.schema = messageSchema;
        com.bumptech.glide.util.Preconditions.checkNotNull(unmodifiableEmpty);
        // Collections.emptyList is immutable, so any add on items throws
        // UnsupportedOperationException.
        this.items = unmodifiableEmpty;
        com.bumptech.glide.util.Preconditions.checkNotNull(extensionSchema);
        this.extensions = extensionSchema;
    }
}
