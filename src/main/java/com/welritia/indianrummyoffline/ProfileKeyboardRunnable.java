package com.welritia.indianrummyoffline;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens the keyboard for the profile's name field once it is shown (DispatchRunnable10's case
 * 18, moved here).
 */
public final class ProfileKeyboardRunnable implements Runnable {
    public final Activity_Profile target;

    public ProfileKeyboardRunnable(Activity_Profile target) {
        this.target = target;
    }

    @Override
    public void run() {
        Activity_Profile profile = this.target;
        EditText nameInput = profile.binding.nameEditText;
        InputMethodManager inputManager = (InputMethodManager) profile.getSystemService("input_method");
        if (inputManager != null) {
            // The keyboard is requested only if the input method service is available.
            inputManager.showSoftInput(nameInput, 0);
        }
    }
}
