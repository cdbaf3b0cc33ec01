/*
 * Singleton check: an int is in range exactly when EnumValue2.forNumber returns non-null.
 */
package com.welritia.indianrummyoffline;

public final class EnumRangeValidator2 implements RangeChecker {
  public static final EnumRangeValidator2 instance = new EnumRangeValidator2();

  @Override
  public final boolean isInRange(int value) {
    return EnumValue2.forNumber(value) != null;
  }
}
