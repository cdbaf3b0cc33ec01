package com.welritia.indianrummyoffline;

/** Told how a full-screen ad went. Each method defaults to doing nothing, or to onDismiss. */
public interface AdCallback {
    /** The ad is over: it was closed, or no ad was shown. */
    default void onDismiss() {
    }

    /** The ad was cancelled before it showed. */
    default void onCancel() {
    }

    /** The ad ran to its end. */
    default void onComplete() {
    }

    /** The player closed the ad. */
    default void onAdClosed() {
        onDismiss();
    }

    /** The ad could not be shown; the caller goes on as after a closed ad. */
    default void onAdFailed() {
        onDismiss();
    }

    /** A rewarded ad earned its reward. */
    default void onRewardGranted() {
    }

    /** A rewarded ad played to its end. */
    default void onAdCompleted() {
    }
}
