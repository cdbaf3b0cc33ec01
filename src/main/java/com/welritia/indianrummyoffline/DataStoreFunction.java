/*
 * A reflective function reference for a dataStore getter that takes an Android Context and returns
 * a DataStore, with no bound receiver; computeReflected returns the object itself and invoke
 * forwards to callTarget.
 */
package com.welritia.indianrummyoffline;

public final class DataStoreFunction extends FunctionReferenceBase implements CombinedListener {

    public DataStoreFunction(Class cls) {
        // The JVM descriptor names the target exactly as it appears in bytecode, and cls is the
        // class that declares it.
        super(ReflectionConstants.NO_RECEIVER, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    public final void callTarget() {
        ((DataStoreFunction) (CombinedListener) getReflected()).callTarget();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionCache2.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object firstResult, Object args) {
        callTarget();
        throw null;
    }
}
