/*
 * Shared AbstractViewBase subclass, created once at class load as INSTANCE.
 */
package com.welritia.indianrummyoffline;

public final class ViewSingleton extends AbstractViewBase {
    public static final ViewSingleton INSTANCE = new ViewSingleton();

}
