package com.welritia.indianrummyoffline;

import java.security.MessageDigest;

/**
 * A {@link SignatureKey} that just returns the passed in resource without applying any
 * transformation on it.
 */
public final class IdentityTransformation implements SignatureKey {
    /**
     * The single {@link IdentityTransformation} instance.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Nothing is added to the digest, so this transformation never changes a disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // no-op.
    }

    @Override
    public ObjectPool transform(RequestContext context, ObjectPool resource, int outWidth, int outHeight) {
        // The same resource object is returned for any requested width and height.
        return resource;
    }
}
