/*
 * Decides whether a Uri can be loaded and builds the loading result for it. canHandle requires API
 * level 29 or higher and a Uri that ThemeUtils.isSupportedUri accepts. createResult pairs a
 * UriSource key with a UriFetcher that receives the stored context, both decoders, the requested
 * size, the options and the data class.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriLoaderFactory implements ResultDecoder {
    public final Context context;
    public final ResultDecoder primaryDecoder;
    public final ResultDecoder secondaryDecoder;
    public final Class dataClass;

    public UriLoaderFactory(Context context, ResultDecoder resultDecoder, ResultDecoder resultDecoder2, Class cls) {
        // Keeps the application context instead of the one passed in, so a shorter-lived context
        // such as an Activity is not retained by the factory.
        this.context = context.getApplicationContext();
        this.primaryDecoder = resultDecoder;
        this.secondaryDecoder = resultDecoder2;
        this.dataClass = cls;
    }

    @Override
    public final boolean canHandle(Object key) {
        // The key must be a Uri; any other type throws a ClassCastException here.
        Uri uri = (Uri) key;
        return Build.VERSION.SDK_INT >= 29 && ThemeUtils.isSupportedUri(uri);
    }

    @Override
    public final MessageBundle createResult(Object obj, int width, int height, OptionsMap options) {
        Uri uri = (Uri) obj;
        return new MessageBundle(new UriSource(uri), new UriFetcher(this.context, this.primaryDecoder, this.secondaryDecoder, uri, width, height, options, this.dataClass));
    }
}
