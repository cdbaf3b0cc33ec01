/*
 * One node of a trie keyed by ints. insert walks keys taken from payload.map, creating missing
 * children, and stores the payload on the last node reached.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray<TrieNode> childrenMap;

    public IntKeyMapper payload;

    public TrieNode(int initialChildCapactiy) {
        childrenMap = new SparseArray<>(initialChildCapactiy);
    }

    public final void insert(IntKeyMapper payload, int index, int length) {

        int nextKey = payload.map(index);
        TrieNode trieNode = childrenMap == null ? null : childrenMap.get(nextKey);

        if (trieNode == null) {
            trieNode = new TrieNode(1);
            childrenMap.put(payload.map(index), trieNode);
        }

        // Keys at indices index through length are all used, so insert(p, 0, 2) follows map(0),
        // map(1) and map(2) and stores p three levels down.
        if (length > index)
            trieNode.insert(payload, index + 1, length);
        else
            trieNode.payload = payload;
    }
}
