/*
 * Offers a value directly through getValue or via resolveValue with a Continuation2.
 */
package com.welritia.indianrummyoffline;

public interface ValueProvider extends CoroutineParent {
    Object getValue();

    Object resolveValue(Continuation2 continuation);
}
