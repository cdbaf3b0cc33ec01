// Stand-in for Mintegral (mbridge) SDK's settings manager (com.mbridge.msdk.c.h), with the member that StringBuildUtils calls.
package com.mbridge.msdk.c;

/**
 * Mintegral does not run here, so no app key has settings.
 */
public class h {
    public g b(String appKey) {
        return null;
    }
}
