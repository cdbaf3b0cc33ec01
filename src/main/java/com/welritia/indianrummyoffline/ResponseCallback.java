package com.welritia.indianrummyoffline;

/**
 * Implementations expose a label and receive update events through handle.
 */
public interface ResponseCallback {

    String getLabel();

    /**
     * Handles the given update event.
     *
     * @param updateEvent Update event.
     */
    void handle(UpdateEvent updateEvent);
}
