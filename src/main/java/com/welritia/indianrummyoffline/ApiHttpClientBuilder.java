/*
 * Collects timeout changes on a copy of an existing client's OkHttp settings; the ApiHttpClient
 * constructor that takes this builder then makes a new client from them, leaving the original
 * client as it was.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Settings for a new ApiHttpClient, starting from those of an existing one.
 */
public final class ApiHttpClientBuilder {
    public final OkHttpClient.Builder builder;

    public ApiHttpClientBuilder(ApiHttpClient client) {
        // newBuilder starts from the given client's settings, so any timeout not set here keeps
        // that client's value.
        builder = client.okHttpClient.newBuilder();
    }

    public void connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
    }

    public void readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
    }

    public void writeTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
    }
}
