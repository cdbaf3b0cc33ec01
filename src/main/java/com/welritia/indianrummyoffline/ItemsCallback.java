/*
 * Callback taking item lists: an ArrayList when ready, any List when updated.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.List;

public interface ItemsCallback {
    void onItemsReady(ArrayList list);

    void onItemsUpdated(List list);
}
