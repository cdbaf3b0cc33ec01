/*
 * Routes an adapter's onChanged by kind: kind 0 treats target as a ViewPager2 and sets two flags
 * on it to true, while any other kind calls onDataChanged on a ChangeTarget.
 */
package com.welritia.indianrummyoffline;

import androidx.viewpager2.widget.ViewPager2;

public final class ChangeObserver extends AdapterObserver {
    public final int kind;
    public final Object target;

    public ChangeObserver (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int k = this.kind;
        Object self = this.target;
        // If kind does not match the target's actual class, the cast throws ClassCastException.
        switch (k) {
            default:
            ((ChangeTarget)self).onDataChanged();
            break;
            case 0 :
            ViewPager2 viewPager2 = (ViewPager2) self;
            viewPager2.OooOo = true;
            viewPager2.OooOooo.OooOO0o = true;
        }
    }
}
