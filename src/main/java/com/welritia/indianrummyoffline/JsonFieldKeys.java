package com.welritia.indianrummyoffline;

/**
 * Preloaded JSON field keys "nm", "p", "s", "r" and "hd", reused across reads.
 */
public abstract class JsonFieldKeys {

    /**
     * The five keys are quoted once, when the class loads, and shared by every read.
     */
    public static final QueryResult KEYS;

    static {
        KEYS = QueryResult.quoteJsonStrings("nm", "p", "s", "r", "hd");
    }
}
