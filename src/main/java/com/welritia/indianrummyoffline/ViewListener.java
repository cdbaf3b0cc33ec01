/*
 * Contract for objects that take ActionChain listeners and have start and stop hooks. register
 * simply passes its argument to addListener.
 */
package com.welritia.indianrummyoffline;

public interface ViewListener {
    void addListener(ActionChain listener);

    default void register(ActionChain listener) {
        addListener(listener);
    }

    void onStart();

    void onStop();

    void removeListener(ActionChain listener);

    void setListener(ActionChain listener);
}
