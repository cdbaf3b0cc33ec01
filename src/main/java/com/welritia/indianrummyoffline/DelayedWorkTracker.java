/*
 * Holds a work scheduler, a logging callback and an initially empty map of pending work. It has no
 * behaviour beyond construction.
 */
package com.welritia.indianrummyoffline;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int DEFAULT_FLAGS;

    public final ActionModeCallback logger;
    public final HashMap pendingWork;
    public final WorkScheduler scheduler;

    static {
        DEFAULT_FLAGS = 0;
        Logger2.createTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler, ActionModeCallback logger) {
        this.scheduler = scheduler;
        this.logger = logger;
        this.pendingWork = new HashMap<>();
    }

}
