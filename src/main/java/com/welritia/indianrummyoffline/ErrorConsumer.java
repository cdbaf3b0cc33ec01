package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of a background subscription (id names the subscriber, 29 the dashboard's): the error
 * is printed and the screen goes on without the result.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int id;

    public ErrorConsumer(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }
}
