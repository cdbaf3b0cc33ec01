/*
 * Builds one shared QueryResult from six key names when the class initializes.
 */
package com.welritia.indianrummyoffline;

/**
 * Json keys.
 */
public abstract class PropertyKeys {

    public static final QueryResult keys = QueryResult.quoteJsonStrings(
            "nm", "c", "o", "fillEnabled", "r", "hd"
    );
}
