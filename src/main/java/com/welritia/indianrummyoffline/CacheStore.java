package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Entries are keyed by a Glide Key; write fills an entry through the given DiskCache.Writer.
 */
public interface CacheStore {
    File getFile(Key key);

    void write(Key key, DiskCache.Writer writer);
}
