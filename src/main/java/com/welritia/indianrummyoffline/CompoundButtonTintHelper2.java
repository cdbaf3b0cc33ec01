/*
 * Static pass-throughs that read and set the tint list and tint mode of a compound button's button
 * drawable. Each one calls the matching CompoundButton method directly, and the abstract class
 * keeps no state.
 */
package com.welritia.indianrummyoffline;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public abstract class CompoundButtonTintHelper2 {

    public static ColorStateList getTintList(CompoundButton compoundButton) {
        return compoundButton.getButtonTintList();
    }

    public static void setTintList(CompoundButton compoundButton, ColorStateList tint) {
        compoundButton.setButtonTintList(tint);
    }

    public static void setTintMode(CompoundButton compoundButton, PorterDuff.Mode tintMode) {
        compoundButton.setButtonTintMode(tintMode);
    }

    public static PorterDuff.Mode getTintMode(CompoundButton compoundButton) {
        return compoundButton.getButtonTintMode();
    }
}
