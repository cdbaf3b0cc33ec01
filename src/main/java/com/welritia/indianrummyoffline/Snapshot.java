/*
 * Read view of an item list, a header value and a readiness flag.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public interface Snapshot {

    List getItems();

    AnimatedValue getHeader();

    boolean isReady();
}
