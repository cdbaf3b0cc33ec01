/*
 * Wraps an o00O0O fragment manager as an Oooo0, keeping it in a final field.
 */
package com.welritia.indianrummyoffline;

import androidx.fragment.app.Oooo0;
import androidx.fragment.app.o00O0O;

public final class FragmentManagerHolder extends Oooo0 {
    public final o00O0O fragmentManager;

    public FragmentManagerHolder(o00O0O fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
