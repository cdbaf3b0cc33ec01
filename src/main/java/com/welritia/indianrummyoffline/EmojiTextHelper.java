/*
 * Adapts a TextViewEmojiHelper built for the given TextView to the EmojiHelperBase calls. Each
 * call reads EmojiProcessor.instance again, so later creation of the processor takes effect
 * without rebuilding this object.
 */
package com.welritia.indianrummyoffline;

import android.text.InputFilter;
import android.widget.TextView;

// The wrapped helper is bypassed while no EmojiProcessor instance exists
public final class EmojiTextHelper extends EmojiHelperBase {

    public final TextViewEmojiHelper helper;

    public EmojiTextHelper(TextView textView) {
        super(1, null);
        helper = new TextViewEmojiHelper(textView);
    }

    @Override
    public final void onOptionChanged(boolean value) {
        // XOR with true negates the test, so this returns early when the instance is null.
        if ((EmojiProcessor.instance != null) ^ true) {
            return;
        }
        helper.onOptionChanged(value);
    }

    @Override
    public final boolean isEnabled() {
        return helper.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!(EmojiProcessor.instance != null)) {
            // Without a processor the flag is written straight to the field, so isEnabled() still
            // reports it.
            helper.enabled = enabled;
        } else {
            helper.setEnabled(enabled);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if ((EmojiProcessor.instance != null) ^ true) {
            return filters;
        }
        return helper.getFilters(filters);
    }

}
