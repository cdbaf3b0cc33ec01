/*
 * Lets implementers override only the lifecycle callbacks they need, since onCreate, onStart and
 * onStop have empty default bodies.
 */
package com.welritia.indianrummyoffline;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleObserver2 extends DefaultLifecycleObserver {

    default void onCreate(LifecycleOwner owner) {}

    default void onStart(LifecycleOwner owner) {}

    default void onStop(LifecycleOwner owner) {}

}
