/*
 * Record for one cached item, holding its key, file name, server date, size, checksum, dictionary
 * and response headers. The count, dictionary and last access time can change after construction.
 */
package com.welritia.indianrummyoffline;

import java.util.TreeMap;

public final class RecordEntry {
    public final String cacheKey;
    public int[] compressionDictionary;
    public int count;
    public final int crc32;
    public final int initialSize;
    public long lastAccessMillis;
    public final String linkFilename;
    public final long serverDate;
    public final TreeMap responseHeaders;

    public RecordEntry(String cacheKey, String url, long lastModified, int count, int initialSize, int crc32, int[] compressionDictionary, TreeMap responseHeaders) {
        // The last access time starts at zero and is the only field not taken from the arguments.
        this.lastAccessMillis = 0L;
        this.cacheKey = cacheKey;
        this.linkFilename = url;
        this.serverDate = lastModified;
        this.count = count;
        this.initialSize = initialSize;
        this.crc32 = crc32;
        this.compressionDictionary = compressionDictionary;
        this.responseHeaders = responseHeaders;
    }
}
