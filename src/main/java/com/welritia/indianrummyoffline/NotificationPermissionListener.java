package com.welritia.indianrummyoffline;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import utils.PreferenceManager;

/**
 * Answer to the dashboard's POST_NOTIFICATIONS request (Android 13 and later): the reminder setting
 * follows the user's choice, so a refusal turns the daily reminder off and a grant leaves it as it is.
 */
public final class NotificationPermissionListener implements MultiplePermissionsListener {

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report == null || PreferenceManager.preferences == null || report.areAllPermissionsGranted()) {
            return;
        }
        PreferenceManager.editor.putBoolean("Notification", false).apply();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // No rationale screen of its own: the system dialog is asked again.
        token.continuePermissionRequest();
    }
}
