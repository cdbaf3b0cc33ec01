package com.welritia.indianrummyoffline;

/**
 * The "Ok" of the profile screen's No-Internet dialog (kind 8): closes the dialog.
 */
public final class ProfileDialogCallback implements ClickCallback {
    public final Activity_Profile activity;
    public final int kind;

    public ProfileDialogCallback(Activity_Profile activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick() {
        if (activity.nameDialog != null) {
            activity.nameDialog.dismiss();
        }
    }
}
