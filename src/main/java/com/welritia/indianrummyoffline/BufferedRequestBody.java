/*
 * Wraps another HTTP body so that its bytes pass through a CountingSink on their way to the
 * caller's sink; length and media type come unchanged from the wrapped body.
 */
package com.welritia.indianrummyoffline;

public final class BufferedRequestBody extends HttpBody {
    public final HttpBody body;
    public final CallbackHolder timeout;
    public BufferedDataSink bufferedSink;

    public BufferedRequestBody(SourceHttpBody body, UploadCallback scope) {
        this.body = body;
        this.timeout = new CallbackHolder(scope);
    }

    @Override
    public final long contentLength() {
        return body.contentLength();
    }

    @Override
    public final HttpMediaType contentType() {
        return body.contentType();
    }

    @Override
    public final void writeTo(DataSink sink) {
        // A new counting wrapper is created on each write, around the sink given to it.
        bufferedSink = SinkUtils.buffer(new CountingSink(this, sink));
        body.writeTo(bufferedSink);
        // Flushing pushes the buffered bytes through the counting wrapper into the real sink
        // before writeTo returns; without it the tail could stay buffered.
        bufferedSink.flush();
    }
}
