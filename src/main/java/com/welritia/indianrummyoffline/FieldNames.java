package com.welritia.indianrummyoffline;

public abstract class FieldNames {
    /**
     * Built once and shared; these are passed to selectName on a reader.
     */
    public static final ActionHandler EF_KEY = ActionHandler.quoteJsonStrings("ef");
    public static final ActionHandler TY_KEY = ActionHandler.quoteJsonStrings("ty", "v");
}
