/*
 * Callback that receives a disposable handle for a subscription, plus either a success value or an
 * error.
 */
package com.welritia.indianrummyoffline;

public interface ResultObserver {
    void onError(Throwable th);

    void onSubscribe(Disposable2 disposable2);

    void onSuccess(Object obj);
}
