package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Told of an ad SDK error. */
public interface ErrorReporter {
    void onError(VungleError error);

    static void notifyError(ErrorReporter reporter, VungleError error) {
        reporter.onError(error);
    }
}
