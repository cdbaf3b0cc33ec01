package com.welritia.indianrummyoffline;

import okhttp3.OkHttpClient;

/**
 * The HTTP client that a request is sent with: an OkHttp client, with OkHttp's defaults or with the
 * settings made on an ApiHttpClientBuilder.
 */
public final class ApiHttpClient {
    public final OkHttpClient okHttpClient;

    public ApiHttpClient() {
        okHttpClient = new OkHttpClient();
    }

    public ApiHttpClient(ApiHttpClientBuilder builder) {
        okHttpClient = builder.builder.build();
    }
}
