/*
 * Forwards a context-available callback to one of two targets chosen by caseId: case 0 passes
 * owner and context to WindowHost.dispatchContextAvailable, and any other caseId ignores the
 * context.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class FragmentContextListener implements ContextAvailableListener {
    public final int caseId;
    public final WindowHost owner;

    public FragmentContextListener(WindowHost owner, int i) {
        this.caseId = i;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.caseId;
        WindowHost owner = this.owner;
        switch (i) {
            case 0:
                WindowHost.dispatchContextAvailable(owner, context);
                return;
            default:
                // Every non-zero caseId casts owner here, so owner must be of that type or a
                // ClassCastException is thrown.
                androidx.fragment.app.Oooo000.OooO0o0((androidx.fragment.app.Oooo000) owner);
                return;
        }
    }
}
