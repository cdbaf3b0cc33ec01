/*
 * Dismiss listener that records on its DropdownEndIconDelegate that the popup closed and when,
 * then unchecks the end icon.
 */
package com.welritia.indianrummyoffline;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownEndIconDelegate delegate;

    public DismissListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.delegate = dropdownEndIconDelegate;
    }

    @Override
    public final void onDismiss() {
        DropdownEndIconDelegate dropdownEndIconDelegate = this.delegate;
        dropdownEndIconDelegate.popupDismissed = true;
        // The timestamp is in milliseconds and is stored before the icon state changes.
        dropdownEndIconDelegate.popupDismissedAt = System.currentTimeMillis();
        dropdownEndIconDelegate.setIconChecked(false);
    }
}
