/*
 * Shared single instance of an OrderedStore subclass that adds no members.
 */
package com.welritia.indianrummyoffline;

public final class DefaultHolder3 extends OrderedStore {

    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
