package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the latest points value (the number of completed quests) for the screens that show it. */
public final class PointsHolder {
    public final AtomicReference<Object> valueFuture = new AtomicReference<>();

    public PointsHolder() {
    }

    public final void setPoints(long points) {
        valueFuture.set(NotificationLite.next(Long.valueOf(points)));
    }
}
