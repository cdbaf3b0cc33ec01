package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Schedulers of the app's background work. */
public final class TaskSchedulers {
    /** Reads of stored state (preferences, config) run here, off the main thread. */
    public static final Scheduler background = Schedulers.io();

    private TaskSchedulers() {
    }
}
