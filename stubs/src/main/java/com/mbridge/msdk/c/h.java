// Stand-in for Mintegral (mbridge) SDK's settings manager (com.mbridge.msdk.c.h), with the member that
// StringBuildUtils calls; Mintegral does not run here, so no app key has settings.
package com.mbridge.msdk.c;

public class h {
    public g b(String appKey) {
        return null;
    }
}
