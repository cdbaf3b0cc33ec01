/*
 * Interface that joins Runnable with raw Comparable and declares no members of its own.
 */
package com.welritia.indianrummyoffline;

public interface PrioritizedRunnable extends Runnable, Comparable {
}
