package com.welritia.indianrummyoffline;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import utils.PreferenceManager;

public final class FcmTokenListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
        Handler handler = Dashboard.uiHandler;
        boolean successful = task.isSuccessful();
        // On failure nothing is stored.
        if (!successful) {
            task.getException();
        } else {
            String fcmToken = (String) task.getResult();
            // The token is saved only when preferences are loaded; the next login sends it.
            if (PreferenceManager.preferences != null) {
                String key = "fcm_token";
                PreferenceManager.editor.putString(key, fcmToken).apply();
            }

        }
    }
}
