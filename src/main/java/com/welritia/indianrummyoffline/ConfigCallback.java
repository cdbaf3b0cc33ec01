package com.welritia.indianrummyoffline;

/** Told how a remote-config fetch ended. */
public interface ConfigCallback {
    /** The fetched config was applied. */
    void onSuccess();

    /** The fetch could not be started. */
    void onError(Exception e);

    /** The fetch ended but applying the config failed; by default handled like an error. */
    default void onFailure(Exception e) {
        onError(e);
    }
}
