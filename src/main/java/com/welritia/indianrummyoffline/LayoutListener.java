package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the soft keyboard of the Ludo invite and chat screens (Activity_Playing_Invite,
 * Activity_Chat) through the content view's visible frame: while the keyboard covers part of the
 * screen, the field being typed in is kept in view; once it is closed, that field loses the focus.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final View contentView;
    public boolean keyboardShown;

    public LayoutListener(Activity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        // The keyboard is taken as open while it hides more than 15% of the screen.
        boolean shown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight * 15 / 100;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        if (shown) {
            Rect bounds = new Rect(0, 0, focused.getWidth(), focused.getHeight());
            focused.requestRectangleOnScreen(bounds);
        } else {
            focused.clearFocus();
        }
    }
}
