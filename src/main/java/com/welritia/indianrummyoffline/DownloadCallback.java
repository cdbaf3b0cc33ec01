/*
 * Receives a download's outcome: either an error or the downloaded file, each with its request.
 */
package com.welritia.indianrummyoffline;

import java.io.File;

public interface DownloadCallback {
    void onError(DownloadError error, DownloadRequest request);

    void onSuccess(File downloadedFile, DownloadRequest request);
}
