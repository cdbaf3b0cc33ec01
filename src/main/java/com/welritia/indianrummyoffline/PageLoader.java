/*
 * Resolves a font request to a Typeface, or to a numeric failure code wrapped in FontResult.
 * Results are looked up and stored by string key in a shared cache. The fetch result is first
 * reduced to one code, and only code 0 goes on to build a typeface.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class PageLoader {
    /**
     * Runs tasks on at most one thread, which ends after 10 seconds idle; the unbounded deque
     * holds waiting tasks.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new ThreadFactoryImpl());

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    public static final TypefaceLruCache typefaceCache = new TypefaceLruCache(16);
    public static final Object lock = new Object();
    public static final PendingRequests pendingRequests = new PendingRequests();

    public static FontResult loadFont(String str, Context context, FontRequest fontRequest, int style) {
        TypefaceLruCache typefaceCache = PageLoader.typefaceCache;
        Typeface cachedTypeface = (Typeface) typefaceCache.get(str);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }


        try {
            FontFetchResult fetchResult = AbstractViewBase.fetchFontResult(context, fontRequest);
            int statusCode = fetchResult.statusCode;
            int resultCode;
            // Status 0 reads the font list, status 1 becomes -2, and any other status becomes -3.
            // A null or empty list gives 1.
            if (statusCode == 0) {
                FontInfo[] fonts = (FontInfo[]) fetchResult.fonts;
                if (fonts != null && fonts.length != 0) {
                    resultCode = 0;
                    // The first font with a non-zero code decides the result; negative codes mean failure
                    for (FontInfo font : fonts) {
                        // Example: rotations [0, 2] give 2, [0, -5] give -3, and [0, 0] leave 0.
                        resultCode = font.rotation;
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                resultCode = -3;
                            }
                            break;
                        }
                    }
                } else {
                    resultCode = 1;
                }
            } else  resultCode = statusCode == 1 ? -2 : -3;

            // Any non-zero code, positive ones included, is returned without creating a typeface.
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }

            Typeface typeface =
                    TypefaceLoader.instance.createFromFontInfo(
                            context, (FontInfo[]) fetchResult.fonts, style);
            if (typeface != null) {
                // Only successful typefaces are cached, so a failed key is fetched again on the
                // next call.
                typefaceCache.put(str, typeface);
                return new FontResult(typeface);
            }

            // A null typeface from creation is reported as -3.
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException e) {
            // A package-not-found error from the fetch gives -1.
            return new FontResult(-1);
        }
    }
}
