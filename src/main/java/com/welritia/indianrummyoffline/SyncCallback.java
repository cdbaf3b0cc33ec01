/*
 * Receives events with a holder and a value, and sync calls carrying two nodes, an index and an
 * item list.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public interface SyncCallback {
   void onEvent(MultiTypeHolder holder, Object value);

   void onSync(Node node, int index, ArrayList items, Node other);
}
