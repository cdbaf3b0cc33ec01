/*
 * Mutable record of one fragment's state: its fixed index, add, remove, hide and layout flags,
 * animation ids, views, host and saved bundle. Unset fields start at Java defaults, and fromLayout
 * is set to false explicitly.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.view.View;

public final class FragmentState {

    public boolean added;
    public boolean removed;
    public AnchorInfo anchorInfo;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public View container;
    public final int index;
    public FragmentHost host;
    public p32 factory;
    public boolean deferred;
    public View fragmentView;
    public boolean fromLayout;
    public boolean hidden;
    public TransitionAnimator transition;
    public Bundle savedState;

    public FragmentState(int i) {
        this.index = i;
        this.fromLayout = false;
    }
}
