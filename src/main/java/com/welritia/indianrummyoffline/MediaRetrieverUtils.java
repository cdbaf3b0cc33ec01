/*
 * Static helper that attaches a MediaDataSource to a MediaMetadataRetriever as its input.
 */
package com.welritia.indianrummyoffline;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverUtils {
    public static void attachDataSource(MediaMetadataRetriever instance, MediaDataSource dataSource) {
        instance.setDataSource(dataSource);
    }
}
