package com.welritia.indianrummyoffline;

public final class UtilityHolder {

    private UtilityHolder() {
    }

    /**
     * Takes a tag only to reach the private constructor; the tag value is ignored.
     */
    public UtilityHolder(ConstructorTag constructorTag) {
        this();
    }
}
