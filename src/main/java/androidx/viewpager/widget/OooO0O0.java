/*
 * Supplies accessibility data for a ViewPager and carries out its page-scroll actions. Events and
 * node info report the pager as scrollable only when its adapter has more than one page. The node
 * offers forward and backward scroll actions only in directions the pager can still move.
 * performAccessibilityAction lets the base delegate try first, then moves the current item by one
 * page.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.welritia.indianrummyoffline.AccessibilityDelegateBase;
import com.welritia.indianrummyoffline.AccessibilityInfo;

public final class OooO0O0 extends AccessibilityDelegateBase {
    /**
     * The pager being described; its adapter and current item are read on every callback, so each
     * report reflects the state at call time.
     */
    public final ViewPager OooO0Oo;

    public OooO0O0(ViewPager pager) {
        this.OooO0Oo = pager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());
        // Needs an adapter with at least two pages, so an adapter whose getCount() is 1 gives
        // false, as does a null adapter.
        accessibilityEvent.setScrollable(this.OooO0Oo.mAdapter != null && this.OooO0Oo.mAdapter.getCount() > 1);
        // 4096: view scrolled event
        if (accessibilityEvent.getEventType() == 4096 && this.OooO0Oo.mAdapter != null) {
            accessibilityEvent.setItemCount(this.OooO0Oo.mAdapter.getCount());
            // Both from and to index are set to the current item, so a scroll event names only the
            // page now shown.
            accessibilityEvent.setFromIndex(this.OooO0Oo.mCurItem);
            accessibilityEvent.setToIndex(this.OooO0Oo.mCurItem);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The underlying AccessibilityNodeInfo is unwrapped on the line above so the original
        // delegate can fill it before the class name and actions are overridden.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        nodeInfo.setClassName(ViewPager.class.getName());
        nodeInfo.setScrollable(this.OooO0Oo.mAdapter != null && this.OooO0Oo.mAdapter.getCount() > 1);
        // At the first page canScrollHorizontally(-1) is false, so only the forward action is
        // offered there.
        if (this.OooO0Oo.canScrollHorizontally(1)) {
            // scroll forward
            nodeInfo.addAction(4096);
        }
        if (this.OooO0Oo.canScrollHorizontally(-1)) {
            // scroll backward
            nodeInfo.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // If the base delegate consumes the action, no paging happens.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        switch (action) {
            case 4096:
                // At the last page this returns false, reporting the action unhandled instead of
                // asking for a page past the end.
                if (!this.OooO0Oo.canScrollHorizontally(1)) {
                    return false;
                }
                // Example: with mCurItem 2 this requests page 3.
                this.OooO0Oo.setCurrentItem(this.OooO0Oo.mCurItem + 1);
                return true;
            case 8192:
                if (!this.OooO0Oo.canScrollHorizontally(-1)) {
                    return false;
                }
                this.OooO0Oo.setCurrentItem(this.OooO0Oo.mCurItem - 1);
                return true;
            default:
                return false;
        }
    }
}
