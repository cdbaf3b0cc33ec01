/*
 * Accepts a number only when ResultCode.forNumber maps it to a constant.
 */
package com.welritia.indianrummyoffline;

public final class ResultCodeVerifier implements EnumVerifier {
  public static final ResultCodeVerifier INSTANCE = new ResultCodeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return ResultCode.forNumber(number) != null;
  }
}
