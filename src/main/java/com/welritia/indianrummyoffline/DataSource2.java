/*
 * Source that exposes its data as a Flow and loads values through a suspend action.
 */
package com.welritia.indianrummyoffline;

public interface DataSource2 {
    Object loadValue(SuspendAction action, Continuation2 continuation);

    Flow getData();
}
