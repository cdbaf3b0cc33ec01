/*
 * ResourceCache variants built from a context: one wraps an EmojiFontLoader with a LoaderConfig,
 * the other wraps a BundledFontLoader and sets loadMode to 1.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class ContextCache extends ResourceCache{
    public static final BufferSupport DEFAULT_POOL_SIZE = new BufferSupport(25);
        public ContextCache(Context context, LoaderConfig loaderConfig) {
            super(new EmojiFontLoader(context, loaderConfig));
        }


    public ContextCache(Context context) {
        super(new BundledFontLoader(context));
        loadMode = 1;
    }
}
