/*
 * Immutable request context carrying one optional originating product id; equality, hashing and
 * the string form all derive from that single id, with null treated as an ordinary value.
 */
package com.welritia.indianrummyoffline;

public final class ExternalRequestContext extends RequestContext2 {
    public final Integer originAssociatedProductId;

    public ExternalRequestContext(Integer associatedProductId) {
        this.originAssociatedProductId = associatedProductId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RequestContext2) {
            Integer num = this.originAssociatedProductId;
            Integer originAssociatedProductId = ((ExternalRequestContext) obj).originAssociatedProductId;
            // Null-safe comparison: two null ids are equal, while a null and a non-null id are
            // not.
            return num == null ? originAssociatedProductId == null : num.equals(originAssociatedProductId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes to 1000003; an id of 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
