/*
 * An unchecked exception whose message is always the same fixed heading for a chain of causes
 * listed in the order they were received.
 */
package com.welritia.indianrummyoffline;

public final class CompositeCauseException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
