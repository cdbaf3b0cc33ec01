/*
 * Pairs a MessageDigest with a ReleasableGuard created at construction. getResult returns that
 * same guard on every call.
 */
package com.welritia.indianrummyoffline;

import java.security.MessageDigest;

public final class DigestSink implements ResultProvider {
    public final ReleasableGuard buffer = new ReleasableGuard();
    public final MessageDigest digest;

    public DigestSink(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public ReleasableGuard getResult() {
        return buffer;
    }
}
