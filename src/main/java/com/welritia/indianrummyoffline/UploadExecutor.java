/*
 * getAsString copies the shared client under the class lock and then runs send on a new thread
 * named UploadExecutor. send builds the form body, executes the call synchronously and returns the
 * reply text or throws ANError. Both outcomes travel back as one Object posted to the main looper,
 * so a client set by initialize applies only to uploads started after it.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends an UploadRequest as a multipart POST (each file under "file", each text part under its
 * name) on a background thread and hands the reply text, or the ANError, to the callback on the
 * main thread. The client is the one given to initialize (the app's default client before that).
 */
public final class UploadExecutor {
    /**
     * Every file part is labelled as JPEG, whatever the file actually holds.
     */
    private static final MediaType JPEG = MediaType.get("image/jpeg");
    /**
     * Shared by all instances; read and written only while holding the UploadExecutor.class lock.
     */
    private static ApiHttpClient client = ApiCall.DEFAULT_CLIENT;

    public final UploadRequest request;
    /**
     * Optional; when set, it gets a single call once the server has replied, with the total byte
     * count passed as both progress and total.
     */
    public ProgressListener2 uploadProgressListener;

    public UploadExecutor(UploadRequest request) {
        this.request = request;
    }

    /** The client that uploads use from now on. */
    public static synchronized void initialize(Context context, ApiHttpClient httpClient) {
        client = httpClient;
    }

    public void getAsString(final ApiResponseCallback callback) {
        final ApiHttpClient httpClient;
        synchronized (UploadExecutor.class) {
            httpClient = client;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = send(httpClient);
                } catch (ANError e) {
                    result = e;
                }
                final Object outcome = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Success and failure share one variable, and its runtime type decides
                        // which callback method runs.
                        if (outcome instanceof ANError) {
                            callback.onError((ANError) outcome);
                        } else {
                            callback.onResponse((String) outcome);
                        }
                    }
                });
            }
        }, "UploadExecutor");
        thread.start();
    }

    private String send(ApiHttpClient httpClient) throws ANError {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        long total = 0L;
        for (File file : request.files) {
            // total counts file sizes only, not text parts or multipart overhead: files of 1000
            // and 2500 bytes report 3500 of 3500.
            body.addFormDataPart("file", file.getName(), RequestBody.create(file, JPEG));
            total += file.length();
        }
        for (Map.Entry<String, StringValue> entry : request.multipartParameters.entrySet()) {
            // A null text value is sent as an empty field rather than left out.
            body.addFormDataPart(entry.getKey(), entry.getValue().value == null ? "" : entry.getValue().value);
        }
        Request httpRequest = new Request.Builder().url(ApiCall.serverUrl(request.url)).tag(request.tag).post(body.build()).build();
        try (Response response = httpClient.okHttpClient.newCall(httpRequest).execute()) {
            if (uploadProgressListener != null) {
                uploadProgressListener.onProgress(total, total);
            }
            ResponseBody responseBody = response.body();
            // The body is read before the status check, so an error reply's text is carried in the
            // ANError.
            String text = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new ANError("responseFromServerError", text, null);
            }
            return text;
        } catch (IOException e) {
            throw new ANError("connectionError", "", e);
        }
    }
}
