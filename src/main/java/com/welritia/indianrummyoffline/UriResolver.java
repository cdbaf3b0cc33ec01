/*
 * Maps a Uri to the DataFetcher2 that loads its data.
 */
package com.welritia.indianrummyoffline;

import android.net.Uri;

public interface UriResolver {
   DataFetcher2 resolve(Uri uri);
}
