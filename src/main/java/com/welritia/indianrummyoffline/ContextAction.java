package com.welritia.indianrummyoffline;

import android.content.Context;

/** An action that needs a Context. */
public interface ContextAction {
    void perform(Context context);

    static void perform(Context context, ContextAction action) {
        action.perform(context);
    }
}
