/*
 * Runs a session's frame reader to the end, then closes the session with error codes that reflect
 * how reading ended. The reader first reads the connection preface, then reads frames while
 * nextFrame returns true, and this task is passed in each call. Closing the session always comes
 * before quietly closing the reader.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ReaderTask implements Function0 {

    public final Http2Session owner;
    public final Http2FrameReader reader;

    public ReaderTask(Http2Session session, Http2FrameReader frameReader) {
        Intrinsics.checkNotNullParameter(session, "this$0");
        this.owner = session;
        this.reader = frameReader;
    }

    @Override
    public final Object invoke() {
        // These INTERNAL_ERROR defaults survive only if a non-IOException escapes; finally then
        // reports them, and that exception still propagates.
        Http2ErrorCode connectionErrorCode = Http2ErrorCode.INTERNAL_ERROR;
        Http2ErrorCode streamErrorCode = Http2ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            this.reader.readConnectionPreface(this);
            while (this.reader.nextFrame(false, this)) {
            }
            connectionErrorCode = Http2ErrorCode.NO_ERROR;
            // A clean end of input closes the connection with NO_ERROR, while the stream code
            // becomes CANCEL.
            streamErrorCode = Http2ErrorCode.CANCEL;
        } catch (IOException e) {
            errorException = e;
            connectionErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
        } finally {
            this.owner.close(connectionErrorCode, streamErrorCode, errorException);
            SocketCloser.closeQuietly(this.reader);
        }
        return Unit.INSTANCE;
    }
}
