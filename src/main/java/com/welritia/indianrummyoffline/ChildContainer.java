/*
 * Widget container that keeps its children in a growable array and gathers them together with
 * their dependents into a shared selection.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public abstract class ChildContainer extends LayoutWidget implements WidgetHelper {
    /**
     * Starts with room for four children. Only the first childCount slots hold live children.
     */
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;



    @Override
    public void reset() {
    }

    public final void collectChildren(final int maxDepth, WidgetSet selector, ArrayList output) {
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget child = this.children[i];
            // The contains check stops a child from being added to the selector twice.
            if (!selector.widgets.contains(child)) {
                selector.widgets.add(child);
            }
        }

        // The second pass runs only after every direct child is in selector.widgets, so each
        // findDependents call sees all of them.
        for (int i = 0; i < this.childCount; i++) {
            WidgetGrouping.findDependents(this.children[i], maxDepth, output, selector);
        }
    }
}
