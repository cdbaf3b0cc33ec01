package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * DispatchRunnable10 case 20, moved here for CollectActivity: adds the 15 hidden chips that
 * flyCoins animates.
 */
public final class CollectChipsRunnable implements Runnable {
    public final CollectActivity activity;

    public CollectChipsRunnable(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CollectActivity activity = this.activity;
        // Each chip is a square, a quarter of the button's width: 480 px gives 120 px chips.
        // Before layout the width is 0, so the chips would be 0 px.
        int chipSize = activity.collectButton.getWidth() / 4;
        // Always exactly 15 chips, added hidden at the top left. coinViews must have room for 15.
        for (int index = 0; index < 15; index++) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(chipSize, chipSize);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            ImageView chip = new ImageView(activity);
            ImageView[] chips = activity.coinViews;
            chips[index] = chip;
            chip.setBackgroundResource(R.drawable.ic_chip);
            activity.frmMainCollect.addView(chips[index], params);
            chips[index].setVisibility(View.INVISIBLE);
        }
    }
}
