package com.welritia.indianrummyoffline;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A multipart upload: the files and the text parts to send to url.
 */
public final class UploadRequest {
    public final String url;
    public final List<File> files = new ArrayList<>();
    public final LinkedHashMap<String, StringValue> multipartParameters = new LinkedHashMap<>();
    public Object tag;
    public Priority priority = Priority.NORMAL;

    public UploadRequest(String url) {
        this.url = url;
    }

    public void addFile(File file) {
        files.add(file);
    }
}
