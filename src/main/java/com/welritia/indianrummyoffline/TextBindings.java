package com.welritia.indianrummyoffline;

import android.widget.TextView;

/**
 * The text adapter of the app's generated bindings: a bound text is set only when it differs, as
 * data binding's TextViewBindingAdapter does.
 */
public final class TextBindings {
    private TextBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
