/*
 * Adds nothing to Iterable, so implementers only need to supply iterator().
 */
package com.welritia.indianrummyoffline;

public interface ObjectSequence extends Iterable {
  // Marker interface
}
