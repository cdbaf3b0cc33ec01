/*
 * Holds one AppCompatEditText, fixed at construction, for other code to reach.
 */
package com.welritia.indianrummyoffline;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextWrapper {
    public final AppCompatEditText editText;

    public EditTextWrapper(AppCompatEditText editText) {
        this.editText = editText;
    }
}
