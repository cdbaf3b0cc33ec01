package com.welritia.indianrummyoffline;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 */
public interface LifecycleObserver2 extends LifecycleListener {

    default void onCreate(LifecycleOwner owner) {}

    default void onStart(LifecycleOwner owner) {}

    default void onStop(LifecycleOwner owner) {}

}
