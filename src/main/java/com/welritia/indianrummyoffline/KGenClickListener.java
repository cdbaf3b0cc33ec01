/*
 * Forwards a view click to one of four static KGenHelper handlers chosen by mode, passing the
 * stored helper, the ClickTarget and the clicked view. This lets one listener class serve several
 * buttons.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import com.welritia.kgen.KGenHelper;

public final class KGenClickListener implements View.OnClickListener {
    public final int mode;
    public final ClickTarget target;

    public final KGenHelper helper;

    public KGenClickListener(KGenHelper kGenHelper, ClickTarget clickTarget, int i) {
        this.mode = i;
        this.helper = kGenHelper;
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls onTournamentButtonClick, 1 onBigButtonJoinClick and 2
        // onFestivalButtonClick. Any other value, including negatives, reaches
        // onWalletButtonClick.
        switch (this.mode) {
            case 0:
                KGenHelper.onTournamentButtonClick(this.helper, this.target, view);
                return;
            case 1:
                KGenHelper.onBigButtonJoinClick(this.helper, this.target, view);
                return;
            case 2:
                KGenHelper.onFestivalButtonClick(this.helper, this.target, view);
                return;
            default:
                KGenHelper.onWalletButtonClick(this.helper, this.target, view);
                return;
        }
    }
}
