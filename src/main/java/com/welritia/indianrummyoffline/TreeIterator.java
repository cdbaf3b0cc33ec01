/*
 * Walks a linked chain of tree nodes from a start node up to an end marker, following next or
 * previous as the subclass direction says. It stays usable when nodes are removed mid-walk by
 * moving its cursor and end marker off the removed node. Subclasses must be DirectedTreeIterator,
 * since direction is read by that cast.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public abstract class TreeIterator extends NodeRemovalListener implements Iterator {
    public TreeNode lastNode;
    public TreeNode nextNode;

    public TreeIterator(TreeNode startNode, TreeNode lastNode) {
        this.lastNode = lastNode;
        this.nextNode = startNode;
    }

    @Override
    public final void onNodeRemoved(TreeNode treeNode) {
        // Removing the node that is both cursor and end marker ends the walk at once.
        if (this.lastNode == treeNode && treeNode == this.nextNode) {
            this.nextNode = null;
            this.lastNode = null;
        }
        TreeNode treeNode2 = this.lastNode;
        if (treeNode2 == treeNode) {
            // Move the end marker one step against the iteration direction
            TreeNode treeNode3;
            switch (((DirectedTreeIterator) this).direction) {
                case 0:
                    treeNode3 = treeNode2.previous;
                    break;
                default:
                    treeNode3 = treeNode2.next;
                    break;
            }
            this.lastNode = treeNode3;
        }
        // A removed cursor is replaced by the node advance yields from it.
        if (this.nextNode == treeNode) {
            this.nextNode = advance();
        }
    }

    /**
     * Returns null once the cursor is the end marker, so the end node is the last one returned;
     * direction 0 steps through next, any other value through previous.
     */
    public final TreeNode advance() {
        TreeNode treeNode2 = this.nextNode;
        TreeNode treeNode3 = this.lastNode;
        if (treeNode2 == treeNode3 || treeNode3 == null) {
            return null;
        }
        switch (((DirectedTreeIterator) this).direction) {
            case 0:
                return treeNode2.next;
            default:
                return treeNode2.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    /**
     * Returns the current node and moves the cursor; hasNext turns false after the end marker has
     * been returned.
     */
    @Override
    public final Object next() {
        TreeNode treeNode = this.nextNode;
        this.nextNode = advance();
        return treeNode;
    }
}
