/*
 * Generic interface whose only member is a shared Placeholder constant.
 */
package com.welritia.indianrummyoffline;

public interface DefaultHolder<E> {

    Placeholder INSTANCE = new Placeholder();
}
