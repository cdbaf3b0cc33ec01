/*
 * Adapts BloomFilter.put to a two-argument consumer: the first argument is cast to the filter and
 * the second is inserted into it.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.function.BiConsumer;

public final class BloomFilterPutConsumer implements BiConsumer {
    @Override
    public final void accept(Object filter, Object element) {
        ((BloomFilter) filter).put(element);
    }
}
