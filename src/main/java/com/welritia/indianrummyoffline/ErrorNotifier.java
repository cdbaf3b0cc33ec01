package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Passes an ad SDK error on to its ErrorTarget. */
public final class ErrorNotifier {
    public static void notifyError(ErrorTarget target, VungleError error) {
        target.onError(error);
    }
}
