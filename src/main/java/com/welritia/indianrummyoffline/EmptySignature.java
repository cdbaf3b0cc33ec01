/*
 * A shared signature that adds nothing to a digest: update leaves the MessageDigest untouched, so
 * every use of INSTANCE hashes identically.
 */
package com.welritia.indianrummyoffline;

import java.security.MessageDigest;

/** A key signature for empty key. */
public final class EmptySignature implements Signature2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void update(MessageDigest messageDigest) {}

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
