/*
 * Maps a number to its MappedEnum by delegating to MappedEnum.forNumber.
 */
package com.welritia.indianrummyoffline;

public final class EnumValueFinder implements EnumLiteMap {
    @Override
    public MappedEnum findValueByNumber(int number) {
        return MappedEnum.forNumber(number);
    }
}
