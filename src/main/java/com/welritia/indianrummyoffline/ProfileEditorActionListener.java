/*
 * Saves the profile's user name when the Enter key or the IME done action reaches the name field.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

public final class ProfileEditorActionListener implements TextView.OnEditorActionListener {
    public final Activity_Profile profile;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Handler handler = Activity_Profile.handler;
        // Enter key or the IME "done" action
        if (keyEvent != null && keyEvent.getKeyCode() == 66 || i == 6) {
            profile.saveUserName();
        }
        // False reports the event as not consumed, so the field's default handling still runs.
        return false;
    }

    public ProfileEditorActionListener(Activity_Profile profile) {
        this.profile = profile;
    }
}
