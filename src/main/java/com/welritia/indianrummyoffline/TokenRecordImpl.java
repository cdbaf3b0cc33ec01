/*
 * Builds a TokenRecord from a spec by passing its key, value and extras to the parent.
 */
package com.welritia.indianrummyoffline;

public final class TokenRecordImpl extends TokenRecord {
    public TokenRecordImpl(TokenRecordSpec spec) {
        super(spec.key, spec.value, spec.extras);
    }
}
