/*
 * Callback contract for the start and end of support action modes and for supplying a mode from a
 * callback.
 */
package com.welritia.indianrummyoffline;

import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
    void onSupportActionModeStarted(ActionMode mode);
    void onSupportActionModeFinished(ActionMode mode);
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback owner);
}
