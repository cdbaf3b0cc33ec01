package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Receives an ad SDK error passed on by ErrorNotifier. */
public interface ErrorTarget {
    void onError(VungleError error);
}
