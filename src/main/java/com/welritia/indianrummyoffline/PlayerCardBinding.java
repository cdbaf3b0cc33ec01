/*
 * Binding class for a card layout. It exposes seven ImageViews and two MagicTextView fields, each
 * a final field set once in the constructor. The ViewDataBinding superclass gets a null binding
 * component, the root view and a local field count of zero.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;

import utils.MagicTextView;

public abstract class PlayerCardBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView topIcon;
    public final ImageView bottomIcon;
    public final ImageView centerIcon;
    public final ImageView lockIcon;

    public final ImageView badgeIcon;
    public final MagicTextView titleText;
    public final MagicTextView scoreText;

    /**
     * Always 0, assigned once in the static block.
     */
    public static final int NO_ID;
    static {
        NO_ID = 0;
    }

    public PlayerCardBinding(
            View root,
            ImageView leftIcon,
            ImageView rightIcon,
            ImageView topIcon,
            ImageView bottomIcon,
            ImageView centerIcon,
            ImageView lockIcon,
            ImageView badgeIcon,
            MagicTextView titleText,
            MagicTextView scoreText
    ) {
        // A local field count of zero means this binding registers no observable fields with the
        // superclass.
        super(null, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.centerIcon = centerIcon;
        this.lockIcon = lockIcon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.scoreText = scoreText;
    }
}
