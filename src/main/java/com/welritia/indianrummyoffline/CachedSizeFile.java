/*
 * A File that carries a mutable size value starting at -1, which File.length never returns.
 */
package com.welritia.indianrummyoffline;

import java.io.File;

public final class CachedSizeFile extends File {
    public long cachedSize;

    public CachedSizeFile(File file, String str) {
        super(file, str);
        this.cachedSize = -1L;
    }
}
