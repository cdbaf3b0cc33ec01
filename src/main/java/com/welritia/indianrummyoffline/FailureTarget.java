package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Receives an ad SDK error passed on by FailureNotifier. */
public interface FailureTarget {
    void onError(VungleError error);
}
