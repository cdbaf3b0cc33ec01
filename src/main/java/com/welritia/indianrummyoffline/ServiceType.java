/*
 * Contract for starting downloads with a callback and cancelling one or all.
 */
package com.welritia.indianrummyoffline;

public interface ServiceType {
    void cancel(DownloadRequest downloadRequest);

    void cancelAll();

    void download(DownloadRequest downloadRequest, DownloadCallback downloadCallback);
}
