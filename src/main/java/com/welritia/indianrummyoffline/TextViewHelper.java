/*
 * Attaches an ActionModeCallback to a TextView and forwards filter, enable and all-caps calls to
 * its impl, which is cast to TextFilterHelper. loadFromAttributes reads the enabled flag from the
 * view's styled attributes before applying it.
 */
package com.welritia.indianrummyoffline;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;
    public final ActionModeCallback helper;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new ActionModeCallback(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        return ((TextFilterHelper) helper.impl).getFilters(filters);
    }

    public final void loadFromAttributes(AttributeSet attrs, int i) {
        // The int argument is passed as the default style attribute, with no default style
        // resource.
        TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attrs, StyleableIds.attrIds09, i, 0);
        boolean z;
        try {
            // An absent attribute at index 14 counts as true, so the helper is enabled by default.
            z = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public final void setEnabled(boolean z) {
        ((TextFilterHelper) this.helper.impl).setEnabled(z);
    }

    public final void setAllCaps(boolean z) {
        ((TextFilterHelper) this.helper.impl).setAllCaps(z);
    }
}
