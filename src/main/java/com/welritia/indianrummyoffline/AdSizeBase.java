/*
 * Ad view base with permissive defaults: it supplies no ad size for a request, returning null, and
 * accepts every size as valid, so subclasses override only what they need to narrow.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public abstract class AdSizeBase extends AdViewLayout {
    public AdSizeBase(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public AdSizeSpec getAdSizeForAdRequest() {
        return null;
    }

    @Override
    public boolean isValidAdSize(AdSizeSpec adSize) {
        return true;
    }
}
