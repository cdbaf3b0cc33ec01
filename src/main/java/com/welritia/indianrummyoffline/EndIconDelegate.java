/*
 * Base for the behaviour of a text field's end icon. At construction it caches the
 * TextInputLayout, the context and the icon button taken from an EditTextState. Subclasses
 * override hooks for setup, teardown, listeners, accessibility and icon resources; the defaults
 * here do nothing or return null, 0, false or true. setUpIconBehavior is the only abstract method,
 * so every subclass must supply it.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EditTextState endLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(EditTextState endLayout) {
        this.textInputLayout = endLayout.textInputLayout;
        this.endLayout = endLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.endIconView;
    }

    public void onAttach() {}

    public abstract void setUpIconBehavior();

    /**
     * Returns true for any mode, so every box background mode is accepted unless a subclass
     * narrows it.
     */
    public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        return true;
    }

    public void onEndIconChanged(boolean hasEndIcon) {}

    public void setUp() {}

    public void tearDown() {}

    public boolean isAnimatingIcon() {
        return false;
    }

    /**
     * 0 is returned by default; subclasses that draw an icon override this and the
     * content-description id.
     */
    public int getIconResId() {
        return 0;
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public boolean shouldTintIcon() {
        return false;
    }

    /**
     * The three listener getters return null by default, so a subclass must override them to
     * attach any handling.
     */
    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public AccessibilityDelegate getAccessibilityDelegate() {
        return null;
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {}

    public void onInitializeAccessibilityNodeInfo(AccessibilityInfo info) {}

    /**
     * Decided by runtime type rather than by an override, so only DropdownEndIconDelegate
     * instances and their subclasses report true.
     */
    public boolean isDropdownBehavior() {
        return this instanceof DropdownEndIconDelegate;
    }

    public void setEditText(EditText input) {}

    /**
     * Goes through the owning EditTextState rather than endIconView directly.
     */
    public final void hideEndIconMenu() {
        this.endLayout.setEndIconMenuVisible(false);
    }
}
