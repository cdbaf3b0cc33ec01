/*
 * Wraps one untyped ArrayList whose reference is fixed but whose contents can change.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList();
}
