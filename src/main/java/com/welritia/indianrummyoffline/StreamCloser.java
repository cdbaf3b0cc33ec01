/*
 * Retrofit converter that discards a response: it closes the body so the underlying resources are
 * released, and it yields null.
 */
package com.welritia.indianrummyoffline;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class StreamCloser implements Converter {
    public StreamCloser() {
    }

    @Override
    public Object convert(Object obj) {
        return convert((ResponseBody) obj);
    }

    public Void convert(ResponseBody body) {
        // A null body is accepted and also yields null.
        if (body == null) {
            return null;
        }
        body.close();
        return null;
    }
}
