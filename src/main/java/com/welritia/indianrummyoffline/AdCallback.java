package com.welritia.indianrummyoffline;

/**
 * Told how a full-screen ad went. The ad code calls onRewardGranted when a rewarded ad earns its
 * reward, onAdClosed when the player closes the ad, onAdFailed when it cannot be shown and
 * onDismiss when no ad was shown; by default each hands the moment on to its other name below.
 */
public interface AdCallback {
    /** The ad is over: it was closed, or no ad was shown. */
    default void onDismiss() {
    }

    /** The ad was cancelled: it could not be shown. The caller goes on as after a closed ad. */
    default void onCancel() {
        onDismiss();
    }

    /** The ad ran to its end: its reward was earned. */
    default void onComplete() {
    }

    /** The player closed the ad. */
    default void onAdClosed() {
        onDismiss();
    }

    /** The ad could not be shown. */
    default void onAdFailed() {
        onCancel();
    }

    /** A rewarded ad earned its reward. */
    default void onRewardGranted() {
        onComplete();
    }

    /** A rewarded ad is over and its reward is settled (PlayScreenAdCallback, after its onAdClosed). */
    default void onAdCompleted() {
    }
}
