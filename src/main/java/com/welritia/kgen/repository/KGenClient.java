package com.welritia.kgen.repository;

import com.welritia.indianrummyoffline.HttpClient;
import com.welritia.indianrummyoffline.HttpClientBuilder;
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
            HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
            // Connect, read and write timeouts of 30 seconds
            httpClientBuilder.setConnectTimeout(30L, TimeUnit.SECONDS);
            httpClientBuilder.setReadTimeout(30L, TimeUnit.SECONDS);
            httpClientBuilder.setWriteTimeout(30L, TimeUnit.SECONDS);
            HttpClient httpClient = new HttpClient(httpClientBuilder);
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://prod-platform-protocols.kgen.io")
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        // Each call creates a new APIServices proxy over the same shared Retrofit instance.
        return retrofit.create(APIServices.class);
    }
}
