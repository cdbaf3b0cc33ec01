/*
 * Lookup adapter that maps a number to an EnumValue by delegating to EnumValue.forNumber.
 */
package com.welritia.indianrummyoffline;

 public final class EnumValueFinder implements EnumNumberLookup {
    public EnumValueFinder() {
    }

    @Override
    public EnumValue findValueByNumber(int number) {
        return EnumValue.forNumber(number);
    }
}
