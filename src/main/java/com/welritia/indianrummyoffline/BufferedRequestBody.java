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
        // The counting wrapper is created on the first write and reused afterwards.
        if (bufferedSink == null) {
            bufferedSink = SinkUtils.buffer(new CountingSink(this, sink));
        }
        body.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
