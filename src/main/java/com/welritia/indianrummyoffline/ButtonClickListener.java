package com.welritia.indianrummyoffline;

import android.view.View;

import com.welritia.andarbhar.HelpActivity;

/**
 * Click listener of several screens, picked by index: 2 is the close button of the Andar Bahar
 * rules (HelpActivity); the other indices are the listeners of the screens that build them
 * (DailyBonus3 0-4, More_activity_new 6, Activity_HowToPlay 8).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ButtonClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 2: {
                HelpActivity activity = (HelpActivity) target;
                if (activity.soundManager != null) {
                    activity.soundManager.playSound(5);
                }
                activity.finish();
                break;
            }
            case 6:
                // The close button of the "more apps" list (More_activity_new).
                ((More_activity_new) target).finish();
                break;
            case 8:
                // The close button of the Ludo help pages (Activity_HowToPlay); the cast to their
                // Activity keeps this listener off that screen's own needs.
                ((android.app.Activity) target).finish();
                break;
            default:
                // The other screens' cases are added here by their owners.
                break;
        }
    }
}
