/*
 * Signals an unpaired surrogate, with a message giving its index and the total size.
 */
package com.welritia.indianrummyoffline;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
  public UnpairedSurrogateException2(int index, int size) {
    super(Strings.concat("Unpaired surrogate at index ", index, " of ", size));
  }
}
