/*
 * Passes menu and window-inset events to the AppCompatDelegateImpl it holds. Menu selection
 * changes go to the delegate's checkCloseActionMenu. Selectability checks notify the window
 * callback, if there is one. Inset dispatch lets the delegate supply a new top system inset before
 * the insets are passed on to the view.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.Window;

public final class ActionBarCallbacks implements InsetsListener, LayoutCallback, MenuCallback {
    public final AppCompatDelegateImpl delegate;

    public ActionBarCallbacks(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSelectionChanged(AnchorInfo anchorInfo, boolean isSelected) {
        delegate.checkCloseActionMenu(anchorInfo);
    }

    @Override
    public boolean isSelectable(AnchorInfo anchorInfo) {
        Window.Callback callback = delegate.getWindowCallback();
        if (callback != null) {
            // 108: support action bar window feature
            callback.onMenuOpened(108, anchorInfo);
        }
        // Always true, whether or not a window callback was found.
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int top = windowInsetsCompat.getSystemWindowInsetTop();
        int top2 = delegate.updateStatusGuard(windowInsetsCompat, null);
        // Insets are rebuilt only when the delegate's top differs from the incoming one. For
        // example, an incoming top of 63 returned as 0 gives new insets with top 0 and left, right
        // and bottom unchanged. An unchanged top passes the original object through.
        if (top != top2) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            ActionModeCallback builder = new ActionModeCallback(windowInsetsCompat);
            InsetBounds bounds = InsetBounds.of(left, top2, right, bottom);
            ((InsetsBuilderImpl) builder.value).setSystemWindowInsets(bounds);
            windowInsetsCompat = builder.build();
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
