package com.welritia.indianrummyoffline;

import okhttp3.CacheControl;

/**
 * What is to be sent: the URL, the JSON body (a request without one is a GET, with one a POST), a
 * tag, the client to send it with and its priority in ApiRequestQueue. An ApiCall sends it.
 */
public final class ApiRequest {
    public final String url;
    public String body;
    public Object tag;
    public ApiHttpClient client;
    public RequestPriority priority = RequestPriority.MEDIUM;
    public CacheControl cacheControl;

    public ApiRequest(String url) {
        this.url = url;
    }

    /**
     * Readies the request for a reply that is neither taken from a cache nor kept in one.
     */
    public void prepare() {
        cacheControl = new CacheControl.Builder().noStore().build();
    }
}
