/*
 * Invokes the inherited helper repeatCount times on the first progress update, then reports itself
 * complete; later updates do nothing.
 */
package com.welritia.indianrummyoffline;

import kotlin.Unit;

public final class RepeatingAction extends ProgressDriver {

    public int repeatCount;
    public boolean done;

    public RepeatingAction() {
    }

    @Override
    public final void setProgress(float progress) {
        // done is set before the loop, so a repeatCount of zero or less still completes.
        if (!done) {
            done = true;
            int n = repeatCount;
            for (int i = 1; i <= n; i++) {

                if (helper != null) {
                    Unit unit = (Unit) helper.invoke();
                }
            }
        }
    }

    @Override
    public final boolean isComplete() {
        return done;
    }

}
