/*
 * Runnable that clears the settings screen's stored preferences when it runs. Both kinds do the
 * same thing.
 */
package com.welritia.indianrummyoffline;

public final class SettingActivityRunnable implements Runnable {
    public final int kind;
    public final SocketMessageListener listener;

    public SettingActivityRunnable(SocketMessageListener multiActionListener, int i) {
        this.kind = i;
        this.listener = multiActionListener;
    }

    @Override
    public final void run() {
        // Either kind casts the listener's target to SettingActivity. Any other target type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SettingActivity.clearPreferences((SettingActivity) this.listener.target);
                return;
            default:
                SettingActivity.clearPreferences((SettingActivity) this.listener.target);
                return;
        }
    }
}
