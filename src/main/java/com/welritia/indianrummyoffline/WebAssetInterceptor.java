/*
 * Resolves WebView resource requests by scanning a list of path rules in order. A rule matches on
 * scheme, authority and path prefix, and plain http matches only rules that enable it. The path,
 * with the prefix removed, is passed to one of two asset loaders chosen by the rule's loader type.
 * The result is null when no rule yields a response.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.unity3d.ads.adplayer.GetAdAssetLoaderKt;
import com.unity3d.ads.adplayer.GetWebViewAssetLoaderKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WebAssetInterceptor {

    /**
     * List order sets priority: the first matching rule whose loader returns a response wins.
     */
    public final List handlers;

    public WebAssetInterceptor(ArrayList handlers) {
        this.handlers = handlers;
    }

    /**
     * Tries every handler whose scheme, authority and path prefix match the url and
     * returns the first non-null response.
     */
    public final WebResourceResponse resolve(Uri url) {
        Iterator it = this.handlers.iterator();
        WebResourceResponse response;
        while (true) {
            Marker6 assetLoader = null;
            if (!it.hasNext()) {
                return null;
            }
            PathRule pathHandler = (PathRule) it.next();
            // Plain http passes only rules with httpEnabled set, and any scheme other than http or
            // https never matches.
            boolean isHttp = url.getScheme().equals("http");
            String pathPrefix = pathHandler.pathPrefix;
            if ((!isHttp || pathHandler.httpEnabled)
                    && (url.getScheme().equals("http") || url.getScheme().equals("https"))
                    && url.getAuthority().equals(pathHandler.authority)
                    && url.getPath().startsWith(pathPrefix)) {
                assetLoader = pathHandler.handler;
            }
            if (assetLoader == null) {
                continue;
            }
            // With prefix "/assets/", the path "/assets/img.png" becomes "img.png".
            String replaceFirst = url.getPath().replaceFirst(pathPrefix, "");
            ContextAssetLoader loader = (ContextAssetLoader) assetLoader;
            int type = loader.type;
            Context context = loader.context;
            // Loader type 0 reads through the ad asset loader, and every other type uses the
            // WebView asset loader.
            switch (type) {
                case 0:
                    response = GetAdAssetLoaderKt.OooO0O0(context, replaceFirst);
                    break;
                default:
                    response = GetWebViewAssetLoaderKt.OooO0O0(context, replaceFirst);
                    break;
            }
            // A null response from a loader lets later matching rules try the same url.
            if (response != null) {
                break;
            }
        }
        return response;
    }
}
