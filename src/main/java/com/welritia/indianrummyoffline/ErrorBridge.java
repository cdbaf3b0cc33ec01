package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Passes an ad SDK error on to its BridgeTarget. */
public final class ErrorBridge {
    public static void notifyError(BridgeTarget target, VungleError error) {
        target.onError(error);
    }
}
