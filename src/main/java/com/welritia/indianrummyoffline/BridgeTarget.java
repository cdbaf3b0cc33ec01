package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Receives an ad SDK error passed on by ErrorBridge. */
public interface BridgeTarget {
    void onError(VungleError error);
}
