package com.welritia.indianrummyoffline;

/** Runs file downloads. */
public interface DownloadClient {
    void download(DownloadRequest request);
}
