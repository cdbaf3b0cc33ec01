/*
 * Wraps a fixed value that get() returns. The no-argument constructor instead stores a new
 * ResultHandler given this holder. The page and request methods return null or false.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

public class ObjectHolder implements Supplier2 {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public ObjectHolder() {
        this.value = new ResultHandler(this);
    }

    @Override
    public Object get() {
        return value;
    }

    public Page createPageAt(int i) {
        return null;
    }

    public Page createPage(int i) {
        return null;
    }

    public boolean handleRequest(int i, int i2, Bundle bundle) {
        return false;
    }
}
