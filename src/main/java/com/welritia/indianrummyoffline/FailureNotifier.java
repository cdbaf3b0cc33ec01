package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Passes an ad SDK error on to its FailureTarget. */
public final class FailureNotifier {
    public static void notifyError(FailureTarget target, VungleError error) {
        target.onError(error);
    }
}
