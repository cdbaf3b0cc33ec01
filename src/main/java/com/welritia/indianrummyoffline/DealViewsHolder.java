package com.welritia.indianrummyoffline;

/**
 * Hands the play screen and the dealt card views from the flip of the last dealt card
 * (AnimationRunnable) to the end of the deal (CardDealAnimationListener). It is ActionHandler's
 * type 22, which only held the two values (secondary the screen, primary the views).
 */
public final class DealViewsHolder {
    public final Object primary;
    public final Object secondary;

    /** The argument order of ActionHandler(value2, value1, type): the first argument is secondary. */
    public DealViewsHolder(Object value2, Object value1) {
        this.primary = value1;
        this.secondary = value2;
    }
}
