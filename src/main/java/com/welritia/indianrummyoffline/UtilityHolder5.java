package com.welritia.indianrummyoffline;

public final class UtilityHolder5 {

    /**
     * The tag argument is ignored; it only makes this constructor public.
     */
    public UtilityHolder5(ConstructorTag tag) {
        this();
    }

    private UtilityHolder5() {
    }

}
