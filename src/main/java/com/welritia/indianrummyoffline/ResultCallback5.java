/*
 * Callback with a failure signal and a success that carries an untyped result.
 */
package com.welritia.indianrummyoffline;

public abstract class ResultCallback5 {

    public abstract void onFailure();

    public abstract void onSuccess(Object obj);
}
