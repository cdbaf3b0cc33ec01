package com.welritia.indianrummyoffline;

import android.graphics.Color;
import android.view.View;

/**
 * One listener class serves several views. Action 0 toggles between the two tabs, and any other
 * action closes the screen.
 */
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
                // Tab clicks are dropped until both checks pass. Close clicks have no such gate.
                if (activity.canHandleClick () && activity.isContentReady ())
                {
                    view.startAnimation (activity.clickAnimation);
                    // The flag flips before the branch below reads it, so false here means the
                    // second tab is now selected.
                    activity.firstTabSelected ^= true;
                    // Sound plays only when it is enabled, the app is in the foreground, the
                    // activity is alive and soundManager is non-null.
                    if (!SoundManager.isSoundDisabled (activity) && !SoundManager.isAppInBackground (activity)
                            && !activity.isFinishing () && !activity.isDestroyed ())
                    {
                        SoundManager sound = activity.soundManager;
                        if (sound != null)
                            sound.play (5);
                    }

                    // move the tab indicator to the selected side
                    ConstraintParams layoutParams = (ConstraintParams) activity.tabSlider.getLayoutParams ();
                    if (!activity.firstTabSelected)
                    {
                        // Bias 0.99 puts the slider at the right edge and 0.01 at the left. The
                        // label that is not selected is dimmed with alpha 0x92.
                        layoutParams.horizontalBias = 0.99F;
                        activity.tabSlider.setLayoutParams (layoutParams);
                        activity.firstTabText.setTextColor (Color.parseColor ("#92ffffff"));
                        activity.secondTabText.setTextColor (Color.parseColor ("#FFFFFF"));
                        activity.showSecondTab ();
                    }
                    else
                    {
                        layoutParams.horizontalBias = 0.01F;
                        activity.tabSlider.setLayoutParams (layoutParams);
                        activity.secondTabText.setTextColor (Color.parseColor ("#92ffffff"));
                        activity.firstTabText.setTextColor (Color.parseColor ("#FFFFFF"));
                        activity.showFirstTab ();
                    }
                }
                break;

            default:
                view.startAnimation (activity.clickAnimation);
                if (!SoundManager.isSoundDisabled (activity) && !SoundManager.isAppInBackground (activity)
                        && !activity.isFinishing () && !activity.isDestroyed ())
                {
                    SoundManager sound = activity.soundManager;
                    if (sound != null)
                        sound.play (5);
                }
                CommonUtils.closeScreen (activity, activity.rootView);
                break;
        }
    }
}
