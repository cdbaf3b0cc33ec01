/*
 * Value key made of a string and an int; two keys are equal when both parts match.
 */
package com.welritia.indianrummyoffline;

public final class StringIntKey {
    public final String name;
    public final int number;

    public StringIntKey(String str, int i) {
        this.name = str;
        this.number = i;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StringIntKey)) {
            return false;
        }
        int thisNumber = this.number;
        int otherNumber = ((StringIntKey)other).number;
        // The int is compared first and the name only when the numbers match; a null name throws
        // here.
        return thisNumber != otherNumber ? false : this.name.equals(((StringIntKey)other).name);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: for example, name hash 10 and number 2 give 312, and equal
        // keys always get equal hashes.
        return this.name.hashCode() * 0x1F + this.number;
    }
}
