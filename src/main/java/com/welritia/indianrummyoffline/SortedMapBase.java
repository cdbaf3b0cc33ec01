/*
 * An abstract map base that leaves node storage to subclasses: insertion under Comparable keys,
 * lookup, removal, indexed access, counting and rebalancing. VERSION is fixed at 0.
 */
package com.welritia.indianrummyoffline;

import java.util.AbstractMap;

public abstract class SortedMapBase extends AbstractMap {

    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public abstract void clearNodes();

    public abstract Object findValue(Object key);

    public abstract Object getNodeAt(int index);

    public abstract Object insertEntry(Comparable key, Object value);

    public abstract void rebalance();

    public abstract int nodeCount();

    public abstract Object removeKey(Object key);
}
