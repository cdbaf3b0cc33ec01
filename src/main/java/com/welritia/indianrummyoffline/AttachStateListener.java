/*
 * Runs a one-shot action the first time a view is attached to a window, chosen by kind: kind 0
 * runs the binding stored in the view's data-binding tag, and any other kind asks for insets to be
 * applied again; detaching does nothing.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachStateListener(int pick) {
        this.kind = pick;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                // Re-runs the pending binding once the root view is attached again.
                (view != null ? (androidx.databinding.ViewDataBinding) view.getTag(R.id.dataBinding) : null).OooO00o_2.run();
                // Removing itself keeps the listener one-shot, so later re-attachments do not run
                // the binding again.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                InsetsHelper.requestApplyInsets(view);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
