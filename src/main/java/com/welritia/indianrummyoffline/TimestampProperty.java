/*
 * Base for property references whose owner class is the Firebase Timestamp. It passes the
 * receiver, name and signature to the function reference base with flag 0. Getter calls and
 * delegate lookups go to the object from getReflected(), computeReflected returns this object
 * itself, and invoke forwards to get.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.Timestamp;

public abstract class TimestampProperty
        extends FunctionReferenceBase
        implements DelegateGetter {
    public TimestampProperty(Object receiver, String name, String signature) {
        super(receiver, Timestamp.class, name, signature, 0);
    }

    public ExecutorListener getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public CombinedInterface getGetter() {
        DelegateGetter delegateGetter = (DelegateGetter) getReflected();
        delegateGetter.getGetter();
        return null;
    }

    @Override
    public ReflectedCallable computeReflected() {
        ReflectionCache2.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((DelegateGetter) getReflected()).getDelegate(obj);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }
}
