package com.welritia.indianrummyoffline;

/** Hands a download request to the client that runs it. */
public final class DownloadHelper {
    public static void handleRequest(DownloadClient client, DownloadRequest request) {
        client.download(request);
    }
}
