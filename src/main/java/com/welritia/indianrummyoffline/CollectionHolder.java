/*
 * At class load, turns ServiceSource.loadAll() into a sequence and then a list, and keeps it in
 * COLLECTION.
 */
package com.welritia.indianrummyoffline;

import java.util.Collection;

public abstract class CollectionHolder {

    public static final Collection COLLECTION;
    static {
        COLLECTION = (Collection) CollectionUtils.toList(SequenceUtils.asSequence(ServiceSource.loadAll()));
    }
}
