/*
 * Immutable value holding an AdStatusCode, a key id, a key type and a key prefix. Equality,
 * hashing and toString all use all four fields.
 */
package com.welritia.indianrummyoffline;

import java.util.Objects;

public final class KeyInfo {
    public final int keyId;
    public final String keyPrefix;
    public final String keyType;
    public final AdStatusCode status;

    public KeyInfo(AdStatusCode status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) obj;
        // status is compared with ==, so two distinct but equal status objects make the KeyInfos
        // unequal. keyType and keyPrefix must be non-null or this throws.
        return this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType.equals(keyInfo.keyType) && this.keyPrefix.equals(keyInfo.keyPrefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override
    public String toString() {
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }
}
