/*
 * Stateless verifier whose isInRange accepts a number exactly when ProtoEnum.forNumber returns a
 * non-null constant for it.
 */
package com.welritia.indianrummyoffline;

public final class ValidEnumVerifier implements EnumVerifier {
    public static final ValidEnumVerifier INSTANCE = new ValidEnumVerifier();

    @Override // com.welritia.indianrummyoffline.EnumVerifier
    public final boolean isInRange(int i) {
        return ProtoEnum.forNumber(i) != null;
    }
}
