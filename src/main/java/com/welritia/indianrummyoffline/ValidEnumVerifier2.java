/*
 * A stateless EnumVerifier: a number is valid exactly when ProtoEnum.forNumber finds a constant
 * for it.
 */
package com.welritia.indianrummyoffline;

public final class ValidEnumVerifier2 implements EnumVerifier {
    public static final ValidEnumVerifier2 INSTANCE = new ValidEnumVerifier2();

    @Override
    public final boolean isInRange(int number) {
        return ProtoEnum.forNumber(number) != null;
    }
}
