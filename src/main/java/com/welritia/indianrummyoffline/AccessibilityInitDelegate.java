/*
 * Adjusts the accessibility node info a view reports, choosing one of three adjustments by an
 * integer mode after letting the wrapped delegate fill in the defaults.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityInitDelegate extends AccessibilityDelegateBase {
    /**
     * Mode 0 and any unrecognised mode clear the collection info, mode 1 clears a state flag on
     * the wrapper, and mode 2 sets a calendar hint.
     */
    public final int mode;
    public final Object target;

    public AccessibilityInitDelegate(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfo accessibilityInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityInfo.nodeInfo;
        // Every branch calls the base delegate first, so its own change is applied on top of the
        // defaults rather than being replaced by them.
        switch (this.mode) {
            case 0:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
            case 1:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityInfo.setStateFlag(false);
                return;
            case 2:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CalendarFragment calendar = (CalendarFragment) this.target;
                // Visibility 0 is View.VISIBLE: while the day frame shows, the hint names the
                // year-selection toggle, otherwise the day-selection toggle; target must be a
                // CalendarFragment in this mode or the cast fails.
                accessibilityNodeInfo.setHintText(calendar.dayFrame.getVisibility() == 0 ? calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : calendar.getString(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            default:
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
        }
    }
}
