/*
 * A request body whose content is a File when bodyType is 0 and a ByteString for any other type.
 * contentLength and writeTo switch on the same type code, so the content must match it or their
 * casts throw ClassCastException.
 */
package com.welritia.indianrummyoffline;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

public final class ContentRequestBody extends RequestBody {
    public final int bodyType;
    public final MediaType mediaType;
    public final Object content;

    public ContentRequestBody(MediaType mediaType, Object content, int bodyType) {
        this.bodyType = bodyType;
        this.mediaType = mediaType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        switch (this.bodyType) {
            case 0:
                // File.length returns 0 for a missing file. Opening that file in writeTo fails
                // instead.
                return ((File) this.content).length();
            default:
                return ((ByteString) this.content).size();
        }
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            switch (this.bodyType) {
                case 0: {
                    File file = (File) this.content;
                    Logger logger = Okio.logger;
                    // A missing file raises FileNotFoundException here, which reaches the caller
                    // through sneakyThrow.
                    InputStreamSource source = new InputStreamSource(new FileInputStream(file), Timeout.NONE);
                    try {
                        sink.writeAll(source);
                    } catch (Throwable e) {
                        // On failure the source is closed with the error passed along, and the
                        // error is then rethrown. On success the close below gets null.
                        ColorMath.closeSuppressed(source, e);
                        throw e;
                    }
                    ColorMath.closeSuppressed(source, null);
                    return;
                }
                default:
                    sink.write((ByteString) this.content);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
