package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The item animator of the Ludo invite and chat lists (Activity_Playing_Invite, Activity_Chat). */
public final class InviteItemAnimator extends DefaultItemAnimator {
    public InviteItemAnimator() {
        setAddDuration(150L);
        setRemoveDuration(150L);
    }
}
