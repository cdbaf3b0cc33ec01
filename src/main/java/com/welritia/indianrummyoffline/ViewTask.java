/*
 * Adapts a view to the popup hooks of BaseTask2 in one of two ways chosen by kind. Kind 0 works
 * through the popupHolder of a HolderView: it shows that holder's popup, returns the source
 * resolved from its controller, and dismisses it only when nothing is pending. Any other kind
 * treats the view as a DropDownSpinner, returns extra as the source and leaves cancelling to the
 * base class.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public final class ViewTask extends BaseTask2 {

    public final int kind;
    public final View view;
    public final Object extra;

    public ViewTask(final View view, final View source, final Object extra, final int kind) {
        super(source);
        this.kind = kind;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final boolean showPopup() {
        switch (this.kind) {
            case 0: {
                ((HolderView)this.view).popupHolder.show();
                return true;
            }
            default: {
                final DropDownSpinner dropDownSpinner = (DropDownSpinner) this.view;
                // The popup is realigned only while it is hidden, using the spinner's text
                // direction and alignment; true is returned either way.
                if (!dropDownSpinner.getInternalPopup().isShowing()) {
                    dropDownSpinner.popupAligner.align(dropDownSpinner.getTextDirection(), dropDownSpinner.getTextAlignment());
                }
                return true;
            }
        }
    }

    @Override
    public final Cancellable getSource() {
        switch (this.kind) {
            case 0: {
                final ShowTask controller = ((HolderView)this.view).popupHolder.controller;
                // Returns null until a controller has been set, which DispatchRunnable5 kind 0
                // does once the popup is showing.
                return (controller == null) ? null : controller.resolve();
            }
            default: {
                return (Cancellable) this.extra;
            }
        }
    }

    @Override
    public final boolean tryCancel() {
        switch (this.kind) {
            case 0: {
                final PopupHolder popupHolder = ((HolderView)this.view).popupHolder;
                // A pending show blocks cancelling, so this returns false and leaves the popup
                // alone.
                if (popupHolder.pending != null) {
                    return false;
                }
                popupHolder.dismiss();
                return true;
            }
            default: {
                // Reports true whatever the base class did.
                super.tryCancel();
                return true;
            }
        }
    }
}
