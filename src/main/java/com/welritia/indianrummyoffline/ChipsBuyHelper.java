package com.welritia.indianrummyoffline;

import android.widget.TextView;

/** Sizes of the gift shop's buy buttons (Activity_GiftShop), scaled from its 1280x720 design. */
public final class ChipsBuyHelper {
    private ChipsBuyHelper() {
    }

    /**
     * Gives view a top padding of value scaled from reference to size (value * size / reference),
     * and the left, right and bottom paddings as given.
     */
    public static void applyScaledPadding(int size, int value, int reference, TextView view, int left, int right, int bottom) {
        view.setPadding(left, value * size / reference, right, bottom);
    }
}
