/*
 * Pairs a BatchSource with an item list that starts empty; the list is raw and untyped.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public final class PendingBatch {

    public final BatchSource source;
    public final ArrayList items;

    public PendingBatch(BatchSource batchSource) {
        this.source = batchSource;
        this.items = new ArrayList();
    }
}
