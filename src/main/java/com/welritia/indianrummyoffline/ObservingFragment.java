/*
 * Fragment base holding an insertion-ordered set of listeners, so a listener added twice is kept
 * once.
 */
package com.welritia.indianrummyoffline;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ObservingFragment extends Fragment {
    public final LinkedHashSet listeners = new LinkedHashSet<>();
}
