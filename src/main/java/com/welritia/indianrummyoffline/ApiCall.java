package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One sending of an ApiRequest. ApiRequestQueue runs it on a background thread; the reply, read as
 * responseType says (a JSON object for callback, text for stringCallback), or the ANError, is then
 * handed to the callback on the main thread.
 */
public final class ApiCall implements Runnable, Comparable<ApiCall> {
    /** The client of a request that names none. */
    static final ApiHttpClient DEFAULT_CLIENT = new ApiHttpClient();
    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final ApiRequest request;
    public RequestResponseType responseType;
    public JsonResponseCallback callback;
    public ApiResponseCallback stringCallback;
    /** Set by ApiRequestQueue: among requests of one priority, the earlier one is sent first. */
    public int sequence;

    public ApiCall(ApiRequest request) {
        this.request = request;
    }

    /**
     * Sends the request through ApiRequestQueue and hands the reply, as text, to the given callback.
     */
    public void enqueue(ApiResponseCallback callback) {
        responseType = RequestResponseType.STRING;
        stringCallback = callback;
        ApiRequestQueue.getInstance().addRequest(this);
    }

    /**
     * The URL that a request to the given one is sent to. The system property "server." followed by
     * the URL's host (e.g. server.api.samplestudio.example=http://127.0.0.1:8080) names a base URL
     * whose scheme, host and port replace the URL's; without it the URL is used as it is.
     */
    public static String serverUrl(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("server." + httpUrl.host());
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        return httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build().toString();
    }

    @Override
    public void run() {
        Object result;
        try {
            String reply = send();
            if (responseType == RequestResponseType.JSON_OBJECT) {
                try {
                    result = new JSONObject(reply);
                } catch (JSONException e) {
                    result = new ANError("parseError", reply, e);
                }
            } else {
                result = reply;
            }
        } catch (ANError e) {
            result = e;
        }
        final Object outcome = result;
        new Handler(Looper.getMainLooper()).post(() -> deliver(outcome));
    }

    /** Sends the request and returns the reply's body; a failed call or a reply other than 2xx throws. */
    private String send() throws ANError {
        ApiHttpClient client = request.client != null ? request.client : DEFAULT_CLIENT;
        Request.Builder builder = new Request.Builder().url(serverUrl(request.url)).tag(request.tag);
        if (request.cacheControl != null) {
            builder.cacheControl(request.cacheControl);
        }
        if (request.body != null) {
            builder.post(RequestBody.create(request.body, JSON));
        }
        try (Response response = client.okHttpClient.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            String body = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new ANError("responseFromServerError", body, null);
            }
            return body;
        } catch (IOException e) {
            throw new ANError("connectionError", "", e);
        }
    }

    private void deliver(Object outcome) {
        if (responseType == RequestResponseType.JSON_OBJECT) {
            if (callback == null) {
                return;
            }
            if (outcome instanceof ANError) {
                callback.onError((ANError) outcome);
            } else {
                callback.onResponse((JSONObject) outcome);
            }
        } else if (stringCallback != null) {
            if (outcome instanceof ANError) {
                stringCallback.onError((ANError) outcome);
            } else {
                stringCallback.onResponse((String) outcome);
            }
        }
    }

    /** Higher priority first; within one priority, the order in which they were queued. */
    @Override
    public int compareTo(ApiCall other) {
        if (request.priority != other.request.priority) {
            return other.request.priority.ordinal() - request.priority.ordinal();
        }
        return Integer.compare(sequence, other.sequence);
    }
}
