/*
 * Unpacks a QueryResult pair: first is cast to ProductDetails and second to the String token, so a
 * value of another type throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

public final class SessionInfo {
    public final ProductDetails session;
    public final String token;

    public SessionInfo(QueryResult pair) {
        this.session = (ProductDetails) pair.first;
        this.token = (String) pair.second;
    }
}
