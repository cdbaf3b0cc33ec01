package com.welritia.indianrummyoffline;

import android.view.inputmethod.EditorInfo;

/**
 * Sets the initial surrounding sub-text of an {@link EditorInfo}.
 */
public abstract class InputSubTextHelper {

    public static void setSurroundingSubText(EditorInfo editorInfo,
            CharSequence subText) {
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }
}
