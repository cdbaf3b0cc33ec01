/*
 * Forwards text edits from an EditTextState to its callback: before-change events call
 * beforeChange() and after-change events call afterChange().
 */
package com.welritia.indianrummyoffline;

import android.text.Editable;

public final class InputWatcher extends SimpleTextWatcher {
    public final EditTextState owner;

    public InputWatcher(EditTextState editTextState) {
        owner = editTextState;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The callback is fetched on each event, so a replaced callback takes effect at once.
        this.owner.getCallback().afterChange();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.getCallback().beforeChange();
    }
}
