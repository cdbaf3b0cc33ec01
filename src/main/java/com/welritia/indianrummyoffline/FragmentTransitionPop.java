/*
 * Lists-equality callback bound to a FragmentManager, an id and flags fixed at 1, which hands both
 * lists and these values to the manager's own comparison.
 */
package com.welritia.indianrummyoffline;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentTransitionPop implements ListsEqualityChecker {
    public final FragmentManager fragmentManager;
    public final int id;
    public final int flags;

    public FragmentTransitionPop(FragmentManager fragmentManager, int i) {
        this.fragmentManager = fragmentManager;
        this.id = i;
        this.flags = 1;
    }

    @Override
    public final boolean areListsEqual(ArrayList arrayList, ArrayList arrayList2) {
        Fragment fragment = this.fragmentManager.OooOo;
        // With a negative id, when the manager's fragment exists and its child manager's Oooo0o()
        // returns true, the answer is false and the manager's comparison is never called.
        if (fragment != null && (id < 0) && fragment.getChildFragmentManager().Oooo0o()) {
            return false;
        }
        return this.fragmentManager.Oooo0oo(arrayList, arrayList2, this.id, this.flags);
    }
}
