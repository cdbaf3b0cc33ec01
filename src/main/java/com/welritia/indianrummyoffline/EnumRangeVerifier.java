/*
 * Accepts an integer only when ResponseEnum.forNumber maps it to a constant; the shared INSTANCE
 * holds no state.
 */
package com.welritia.indianrummyoffline;

public final class EnumRangeVerifier implements EnumVerifier {
    public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();

    @Override // com.welritia.indianrummyoffline.EnumVerifier
    public final boolean isInRange(int i) {
        return ResponseEnum.forNumber(i) != null;
    }
}
