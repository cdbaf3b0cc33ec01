package com.welritia.indianrummyoffline;

import java.io.File;

/**
 * Entries are keyed by MessageSchema; write fills an entry through the given CacheWriter.
 */
public interface CacheStore {
    File getFile(MessageSchema key);

    void write(MessageSchema key, CacheWriter writer);
}
