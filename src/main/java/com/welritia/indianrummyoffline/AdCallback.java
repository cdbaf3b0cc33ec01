package com.welritia.indianrummyoffline;

/** Told when a full-screen ad is over. Each method defaults to doing nothing. */
public interface AdCallback {
    /** The ad was closed, or no ad was shown. */
    default void onDismiss() {
    }

    /** The ad was cancelled before it showed. */
    default void onCancel() {
    }

    /** The ad ran to its end. */
    default void onComplete() {
    }
}
