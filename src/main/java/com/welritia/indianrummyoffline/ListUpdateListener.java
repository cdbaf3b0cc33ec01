/*
 * Callback contract that exposes a name and receives two raw lists when notified.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public interface ListUpdateListener {
    String getName();

    void onListsChanged(List list, List list2);
}
