/*
 * Immutable triple pairing a ViewSlot, a CardModel and an int position, each set once by the
 * constructor.
 */
package com.welritia.indianrummyoffline;

public final class ResultHolder {
  public final ViewSlot primary;

  public final CardModel secondary;

  public final int position;

  public ResultHolder(ViewSlot primary, CardModel secondary, int position) {
    this.primary = primary;
    this.secondary = secondary;
    this.position = position;
  }
}
