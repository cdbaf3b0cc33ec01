/*
 * Decides whether a content URI can be loaded and, if so, pairs a UriSource key with a fetcher for
 * it. createResult and canHandle pass the model, cast to Uri, to buildDataFetcher and handles,
 * which do the per-variant work; a null result means this loader builds no fetcher for that
 * request.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.net.Uri;

/* Variant 0 handles any media store URI, variant 1 image thumbnails and
   variant 2 video thumbnails. */
public final class UriModelLoader implements ResultDecoder {
    public final Context context;
    public final int variant;

    public UriModelLoader(Context arg1, int arg2) {
        this.variant = arg2;
        // Variants 1 and 2 keep the application context, which outlives the caller's; any other
        // variant keeps the context as given.
        if(arg2 != 1) {
            if(arg2 != 2) {
                this.context = arg1;
                return;
            }
            this.context = arg1.getApplicationContext();
        } else {
            this.context = arg1.getApplicationContext();
        }
    }

    @Override
    public MessageBundle createResult(Object model, int width, int height, OptionsMap options) {
        // Each branch makes the same call, since buildDataFetcher switches on variant itself.
        switch(this.variant) {
            case 0: {
                return this.buildDataFetcher(((Uri)model), width, height, options);
            }
            case 1: {
                return this.buildDataFetcher(((Uri)model), width, height, options);
            }
            default: {
                return this.buildDataFetcher(((Uri)model), width, height, options);
            }
        }
    }

    @Override
    public boolean canHandle(Object model) {
        switch (this.variant) {
            case 0:
                return this.handles((Uri) model);
            case 1:
                return this.handles((Uri) model);
            default:
                return this.handles((Uri) model);
        }
    }

    public MessageBundle buildDataFetcher(Uri uri, int width, int height, OptionsMap options) {
        Context context = this.context;
        switch(this.variant) {
            case 0: {
                return new MessageBundle(new UriSource(uri), new MediaUriFetcher(context, uri));
            }
            case 1: {
                // Thumbnails are served only for known sizes within 512 by 384: a 400 by 300
                // request passes, while 600 by 300 or an Integer.MIN_VALUE dimension returns null.
                boolean isLocalThumbnail = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
                if(isLocalThumbnail) {
                    return new MessageBundle(new UriSource(uri), ThumbnailFetcher.build(context, uri, new ImageThumbQuery(context.getContentResolver())));
                }

                return null;
            }
            default: {
                boolean isLocalThumbnail = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
                if(isLocalThumbnail) {
                    // On top of the size rule, a video thumbnail needs the TARGET_FRAME option to
                    // be present and equal to -1; a missing option or any other value returns
                    // null.
                    Long frameTimeMicros = (Long) options.get(VideoFrameDecoder.TARGET_FRAME);
                    boolean isFirstFrameRequest = frameTimeMicros != null && frameTimeMicros.longValue() == -1L;
                    if(isFirstFrameRequest) {
                        return new MessageBundle(new UriSource(uri), ThumbnailFetcher.build(context, uri, new VideoThumbQuery(context.getContentResolver())));
                    }

                    return null;
                }

                return null;
            }
        }
    }

    public boolean handles(Uri uri) {
        int v = this.variant;
        switch(v) {
            case 0: {
                return MediaStoreUris.isMediaStoreUri(uri);
            }
            case 1: {
                if(!MediaStoreUris.isMediaStoreUri(uri)) {
                    return false;
                }

                // The path-segment test decides between image and video: a media store URI with a
                // segment exactly equal to "video" is rejected here and accepted by variant 2.
                return !uri.getPathSegments().contains("video");
            }
            default: {
                if(!MediaStoreUris.isMediaStoreUri(uri)) {
                    return false;
                }

                return uri.getPathSegments().contains("video");
            }
        }
    }

}
