package com.welritia.indianrummyoffline;

import android.view.animation.TranslateAnimation;

/** A set of count translate animations that fly chips from one point to another. */
public final class TokenAnimationSet {
    public final int type;
    public Object animations;
    public int count;

    public TokenAnimationSet(int type, Object animations) {
        this.type = type;
        this.animations = animations;
    }

    /**
     * Fills animations with count translations from (fromX, fromY) to (toX, toY), each starting
     * 100 ms after the one before, so the chips follow one another.
     */
    public final void setupTranslations(int fromX, int toX, int fromY, int toY) {
        TranslateAnimation[] set = new TranslateAnimation[count];
        for (int i = 0; i < count; i++) {
            set[i] = new TranslateAnimation(0.0F, toX - fromX, 0.0F, toY - fromY);
            set[i].setDuration(600L);
            set[i].setStartOffset(100L * i);
            set[i].setFillAfter(false);
        }
        animations = set;
    }

    /** As setupTranslations, with the arguments in the order the callbreak table passes them. */
    public final void arrange(float fromX, float toY, float fromY, float toX) {
        setupTranslations((int) fromX, (int) toX, (int) fromY, (int) toY);
    }
}
