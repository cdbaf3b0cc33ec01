/*
 * Casts target according to kind at run time; only kind 2 is handled, and any other kind does
 * nothing.
 */
package com.welritia.indianrummyoffline;

import com.welritia.ludo.activity.Activity_Playing_Invite;

/** Redraws a screen's list, chosen by kind: 2 the Ludo invite list (Activity_Playing_Invite). */
public final class RefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Activity_Playing_Invite screen = (Activity_Playing_Invite) target;
            // A screen whose inviteAdapter is not yet set is skipped rather than failing.
            if (screen.inviteAdapter != null) {
                screen.inviteAdapter.notifyDataSetChanged();
            }
        }
    }
}
