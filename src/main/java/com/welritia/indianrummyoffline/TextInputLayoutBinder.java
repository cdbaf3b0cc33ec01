package com.welritia.indianrummyoffline;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutBinder {
    public final EditTextState binding;

    public TextInputLayoutBinder(EditTextState binding) {
        this.binding = binding;
    }

    public final void bindLayout(TextInputLayout layout) {
        EditTextState b = this.binding;

        // An early return when the same EditText is already bound keeps the watcher from being
        // added twice.
        if (b.editText == layout.getEditText()) {
            return;
        }

        TextView prevEditText = b.editText;
        InputWatcher inputWatcher = b.inputWatcher;

        // Remove watchers/listeners from the previous EditText (if any)
        if (prevEditText != null) {
            prevEditText.removeTextChangedListener(inputWatcher);

            // The focus listener is cleared only while it is still the delegate's own, so a
            // listener set elsewhere stays.
            if (b.editText.getOnFocusChangeListener() == b.getDelegate().getFocusListener()) {
                b.editText.setOnFocusChangeListener(null);
            }
        }

        // Bind new EditText from the layout
        EditText newEditText = layout.getEditText();
        // This is null when the layout has no EditText. The delegate below is still notified, and
        // it receives null.
        b.editText = newEditText;

        // Add watchers/listeners to the new EditText
        if (newEditText != null) {
            newEditText.addTextChangedListener(inputWatcher);
        }

        // Keep delegate and UI state in sync
        b.getDelegate().onEditTextAttached(b.editText);
        b.applyDelegate(b.getDelegate());
    }
}
