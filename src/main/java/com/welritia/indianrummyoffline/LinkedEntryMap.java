/*
 * Adds a hash index from key to node on top of the ordered entry map, so a lookup is one map
 * access. putIfAbsent appends new nodes at the tail, which keeps insertion order. remove goes
 * through the parent first and then drops the key from the index.
 */
package com.welritia.indianrummyoffline;

import java.util.HashMap;

public final class LinkedEntryMap
        extends OrderedEntryMap {

    public final HashMap entries;

    public LinkedEntryMap() {
        entries = new HashMap();
    }

    @Override
    public TreeNode getEntry(Object obj) {
        return (TreeNode) entries.get(obj);
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        // A present key returns its value and leaves order alone; for example, putting A, then B,
        // then A again keeps the order A, B.
        TreeNode existing = getEntry(obj);
        if (existing != null) {
            return existing.value;
        }
        HashMap hashMap = this.entries;
        TreeNode newEntry = new TreeNode(obj, obj2);
        this.size++;

        TreeNode last = this.end;
        // An empty list makes the new node both start and end.
        if (last == null) {
            this.start = newEntry;
            this.end = newEntry;
        } else {
            last.next = newEntry;
            newEntry.previous = last;
            this.end = newEntry;
        }
        hashMap.put(obj, newEntry);
        // Null tells the caller that the key was newly added.
        return null;
    }

    @Override
    public Object remove(Object obj) {
        Object removed = super.remove(obj);
        this.entries.remove(obj);
        return removed;
    }
}
