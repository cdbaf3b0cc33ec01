package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/** Told of an ad SDK error. */
public interface VungleErrorListener {
    void onError(VungleError error);

    static void notifyError(VungleErrorListener listener, VungleError error) {
        listener.onError(error);
    }
}
