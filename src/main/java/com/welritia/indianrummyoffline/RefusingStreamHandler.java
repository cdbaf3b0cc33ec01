/*
 * Stream listener that closes each incoming HTTP/2 stream immediately with REFUSED_STREAM and no
 * accompanying exception.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class RefusingStreamHandler extends StreamListener {
    @Override
    public final void refuseStream(Http2Stream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
