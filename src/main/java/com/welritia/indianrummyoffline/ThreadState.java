/*
 * Five thread states in declared order, with ordinals 0 to 4 running from CPU_ACQUIRED to
 * TERMINATED.
 */
package com.welritia.indianrummyoffline;

public enum ThreadState {
   CPU_ACQUIRED,
   BLOCKING,
   PARKING,
   DORMANT,
   TERMINATED
}
