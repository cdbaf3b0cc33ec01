/*
 * A JsonElement base whose string form is whatever the subclass returns from describe().
 */
package com.welritia.indianrummyoffline;

public abstract class DescribedObject extends JsonElement {
    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
