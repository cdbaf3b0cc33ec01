/*
 * Exposes one shared instance, created eagerly when the class initializes.
 */
package com.welritia.indianrummyoffline;

public final class SingletonProvider extends c93 {

    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
