/*
 * Loader factory for content URIs that reads through a ContentResolver, with kind choosing the
 * fetcher type. Kind 0 creates a ContentUriFetcher and any other kind a ContentStreamFetcher.
 * build returns a ContentLoader over this object whatever the kind.
 */
package com.welritia.indianrummyoffline;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentUriLoader implements LoaderFactory, UriResolver {
    public final int kind;
    public final ContentResolver resolver;

    public ContentUriLoader(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Fetcher createFetcher(Uri uri) {
        switch (this.kind) {
            case 0:
                return new ContentUriFetcher(this.resolver, uri, 0);
            default:
                return new ContentStreamFetcher(this.resolver, uri);
        }
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 0:
                return new ContentLoader(this);
            default:
                return new ContentLoader(this);
        }
    }
}
