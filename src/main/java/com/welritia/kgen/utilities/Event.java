package com.welritia.kgen.utilities;

/** A LiveData value that is meant to be handled once (the view models' error texts). */
public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /** The content the first time it is asked for, null afterwards. */
    public T getContentIfNotHandled() {
        if (handled) return null;
        handled = true;
        return content;
    }
}
