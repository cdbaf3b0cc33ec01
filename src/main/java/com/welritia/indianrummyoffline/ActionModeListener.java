package com.welritia.indianrummyoffline;

/**
 * Callbacks for the start and end of a support action mode.
 */
public interface ActionModeListener {
    void onSupportActionModeStarted(ActionModeBase mode);
    void onSupportActionModeFinished(ActionModeBase mode);
    ActionModeBase onWindowStartingSupportActionMode(ActionModeOwner owner);
}
