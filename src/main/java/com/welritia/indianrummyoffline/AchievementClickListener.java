/*
 * Handles taps on the quest and achievement screen, with the code given at construction choosing
 * the behaviour. Code 0 switches tabs: it flips the activity's initialized flag and, from the new
 * value, moves the indicator, swaps the label colours and loads quests or achievements. Any other
 * code plays the click animation and sound, then navigates back.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AchievementClickListener
    implements View.OnClickListener
{
    public final ActivityQuestAchivement activity;
    public final int action;

    public AchievementClickListener (ActivityQuestAchivement act, int code)
    {
        this.action = code;
        this.activity = act;
    }

    @Override
    public final void onClick (View view)
    {
        switch (action)
        {
            case 0:
                // Switching needs both lists enabled; otherwise the tap does nothing at all, with
                // no animation or sound.
                if (activity.shouldShowQuests () && activity.shouldShowAchievements ())
                {
                    view.startAnimation (activity.clickAnimation);
                    // XOR with true flips the flag, so successive taps alternate between the two
                    // branches below.
                    activity.initialized ^= true;
                    // Sound plays only when it is enabled, the app is in the foreground, the
                    // activity is alive and the manager is non-null; the back action uses the same
                    // guard.
                    if (!AdManager.isSoundDisabled (activity) && !AdManager.isAppInBackground (activity)
                            && !activity.isFinishing () && !activity.isDestroyed ())
                    {
                        AdManager sound = activity.adManager;
                        if (sound != null)
                            sound.play (5);
                    }

                    // move the tab indicator to the selected side
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.tapSelectImage.getLayoutParams ();
                    // If the flag is now false, the indicator moves near the end side (bias 0.99)
                    // and quests load. If it is true, the indicator moves near the start (0.01)
                    // and achievements load.
                    if (!activity.initialized)
                    {
                        layoutParams.horizontalBias = 0.99F;
                        activity.tapSelectImage.setLayoutParams (layoutParams);
                        activity.questLabel.setTextColor (Color.parseColor ("#92ffffff"));
                        activity.achievementLabel.setTextColor (Color.parseColor ("#FFFFFF"));
                        activity.loadQuests ();
                    }
                    else
                    {
                        layoutParams.horizontalBias = 0.01F;
                        activity.tapSelectImage.setLayoutParams (layoutParams);
                        activity.achievementLabel.setTextColor (Color.parseColor ("#92ffffff"));
                        activity.questLabel.setTextColor (Color.parseColor ("#FFFFFF"));
                        activity.loadAchievements ();
                    }
                }
                break;

            default:
                view.startAnimation (activity.clickAnimation);
                if (!AdManager.isSoundDisabled (activity) && !AdManager.isAppInBackground (activity)
                        && !activity.isFinishing () && !activity.isDestroyed ())
                {
                    AdManager sound = activity.adManager;
                    if (sound != null)
                        sound.play (5);
                }
                activity.onBackPressed ();
                break;
        }
    }
}
