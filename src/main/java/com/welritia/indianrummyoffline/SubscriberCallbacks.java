/*
 * Callback contract for a subscriber: it receives a disposable handle, items, completion and
 * errors.
 */
package com.welritia.indianrummyoffline;

public interface SubscriberCallbacks
{
    void onSubscribe(Disposable2 disposable);

    void onNext(Object t);

    void onComplete();

    void onError(Throwable t);

}
