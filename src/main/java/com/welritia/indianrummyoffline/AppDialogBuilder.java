package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.view.View;

/** Builds an AppDialog: a title, a message, one button (positiveText) and, if asked, the close icon. */
public final class AppDialogBuilder {
    public String title;
    public String message;
    public String positiveText;
    public View.OnClickListener positiveListener;
    public boolean showCloseButton;

    public final AppDialog build(Activity activity) {
        return new AppDialog(activity, this);
    }
}
