package com.welritia.indianrummyoffline;

public final class ConstantsHolder {
    /**
     * The tag is ignored; this only reaches the private constructor.
     */
    public ConstantsHolder(ConstructorTag constructorTag) {
        this();
    }

    private ConstantsHolder() {
    }
}
