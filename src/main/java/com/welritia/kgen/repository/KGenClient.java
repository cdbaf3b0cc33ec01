package com.welritia.kgen.repository;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import com.welritia.kgen.interfaces.APIServices;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KGenClient {
    /**
     * Built on the first getApiService call and reused, so base URL and timeouts are fixed from
     * then on.
     */
    private static Retrofit retrofit = null;

    public static APIServices getApiService() {

        if (retrofit == null) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Connect, read and write timeouts of 30 seconds
            httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
            httpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
            OkHttpClient httpClient = httpClientBuilder.build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl("https://prod-platform-protocols.kgen.io"))
                    .client(httpClient)
                    // Callbacks on the main thread, as Retrofit does by itself only where it detects a Dalvik VM.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        // Each call creates a new APIServices proxy over the same shared Retrofit instance.
        return retrofit.create(APIServices.class);
    }

    /** The setting `server.<host>` (e.g. http://127.0.0.1:port) points the platform's URL at another server. */
    static String baseUrl(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("server." + httpUrl.host());
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        return httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build().toString();
    }
}
