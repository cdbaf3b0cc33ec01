/*
 * A Collection that also declares elementSet, which returns a Set.
 */
package com.welritia.indianrummyoffline;

import java.util.Collection;
import java.util.Set;

public interface a82 extends Collection {
    Set elementSet();
}
