package com.welritia.indianrummyoffline;

/** A file download that a DownloadClient runs. */
public class DownloadRequest {
}
