/*
 * Pins the cursor of the profile name field to the end of its text, both before and after each
 * edit, so typing always appends.
 */
package com.welritia.indianrummyoffline;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ProfileTextWatcher implements TextWatcher {
    public final Activity_Profile profile;

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = profile.binding.nameEditText;
        // Placing the selection at the text length puts the cursor after the last character; empty
        // text gives position 0.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = profile.binding.nameEditText;
        editText.setSelection(editText.getText().length());
    }

    public ProfileTextWatcher(Activity_Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
