/*
 * Holds the state for walking a trie of code point sequences and, through isEmojiBreak, decides
 * whether the node reached counts as a terminal. A node is terminal when its metadata flag is set,
 * when the last code point is 65039, or, in restricted mode, when its first code point is absent
 * from the allowed list. reset returns to the root with state 1 and runLength 0, leaving cursor
 * and lastCodePoint unchanged.
 */
package com.welritia.indianrummyoffline;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmojiRunChecker {
    public TrieNode currentNode;
    public final int[] allowedCodePoints;
    public int state = 1;
    public final TrieNode rootNode;
    public final boolean restrictToAllowed;
    public TrieNode cursor;
    public int runLength;
    public int lastCodePoint;

    public EmojiRunChecker(TrieNode rootNode, boolean restrictToAllowed, int[] allowedCodePoints) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.restrictToAllowed = restrictToAllowed;
        this.allowedCodePoints = allowedCodePoints;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.runLength = 0;
    }

    public final boolean isEmojiBreak() {
        MetadataTable metadata = this.currentNode.payload.getMetadataTable();
        // Boolean flag stored in field 6 of the metadata table
        int offset = metadata.offsetOf(6);
        // An offset of 0 means the table has no field 6, so the flag reads false.
        boolean isEmojiTerminal = offset != 0 && ((ByteBuffer) metadata.buffer).get(offset + metadata.tablePosition) != 0;
        if (isEmojiTerminal) {
            return true;
        }
        isEmojiTerminal = this.lastCodePoint == 65039;
        if (isEmojiTerminal) {
            return true;
        }
        // In restricted mode, a null allowed list makes every node a break.
        if (this.restrictToAllowed) {
            int[] allowedCodePoints = this.allowedCodePoints;
            if (allowedCodePoints != null) {
                int i = this.currentNode.payload.getCodepointAt(0);
                // Arrays.binarySearch needs allowedCodePoints sorted ascending; a negative result
                // means the node's first code point is not in the list.
                if (Arrays.binarySearch(allowedCodePoints, i) < 0) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }
}
