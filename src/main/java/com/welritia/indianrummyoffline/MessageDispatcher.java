/*
 * Routes messages for a screen's Handler to behaviour chosen by a kind number fixed at
 * construction, and only kind 7, the profile screen, is acted on here. For that kind, one message
 * code closes the screen with a slide-out transition and another relays a code to the dashboard's
 * static handler. Every path returns false, so the Handler still falls through to its own
 * handleMessage after this callback.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class MessageDispatcher implements Handler.Callback {
    /**
     * Selects the branch in handleMessage; any value other than 7 lets every message pass through
     * untouched.
     */
    public final int handlerId;
    /**
     * For kind 7 this must be an Activity_Profile, or the cast throws ClassCastException.
     */
    public final BaseActivity target;

    public MessageDispatcher(BaseActivity baseActivity, int n) {
        this.handlerId = n;
        this.target = baseActivity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.handlerId) {
            case 7: {
                Activity_Profile activityProfile = (Activity_Profile)this.target;
                Handler handler = Activity_Profile.handler;
                activityProfile.getClass();
                // This check does not end the method: after finishing, control still reaches the
                // 2028 test and returns false.
                if (msg.what == 6696) {
                    activityProfile.finish();
                    activityProfile.overridePendingTransition(R.anim.none, R.anim.close_from_right);
                }
                if (msg.what != 2028) return false;
                Handler handler2 = Dashboard.uiHandler;
                // The dashboard's handler is static and may be null when no dashboard exists, so
                // the relay is skipped.
                if (handler2 == null) return false;
                handler2.sendEmptyMessage(6789);
                return false;
            }
            // Case 8 (the Rummy points tables) is TablesMessageCallback.
            // Case 11 (the Dashboard) is DashboardMessageCallback.
            // Case 13 (the Rummy result screen) is ResultMessageCallback.
            // Case 14 (the Rummy score board) is ScoreBoardMessageCallback.
        }
        // Kinds 6 (ActivityQuestAchivement), 9 (CollectActivity), 10 (DailyBonus3), 12 (MagicSpinner)
        // and 15 (the VIP store) are QuestMessageCallback's, CollectMessageCallback's,
        // DailyBonusMessageCallback's, MagicSpinnerMessageCallback's and VipStoreMessageCallback's.
        return false;
    }
}
