/*
 * Click listener on PlayOnTablecall. Both modes may show an ad, dismiss outOfChipsDialog if it is
 * showing, and finish the activity. Mode 0 also opens Coin_per with the extra from=1 and a
 * slide-in transition before finishing. Any other mode only closes the activity.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import com.welritia.callbreak.PlayOnTablecall;

public final class TablecallClickListener implements View.OnClickListener {

    public final int mode;
    public final PlayOnTablecall activity;

    public TablecallClickListener(PlayOnTablecall playOnTablecall, int i) {
        mode = i;
        activity = playOnTablecall;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PlayOnTablecall playOnTablecall = activity;
                playOnTablecall.getClass();
                // showAd(5) runs only when AdManager reports neither suppressed nor busy, the
                // activity is not finishing or destroyed, and adManager exists. In every other
                // case the click still continues.
                if (!AdManager.isSuppressed(playOnTablecall) && !AdManager.isBusy(playOnTablecall) && !playOnTablecall.isFinishing() && !playOnTablecall.isDestroyed() && playOnTablecall.adManager != null) {
                    playOnTablecall.adManager.showAd(5);
                }
                Intent intent = new Intent(playOnTablecall, Coin_per.class);
                intent.putExtra("from", 1);
                playOnTablecall.startActivity(intent);
                // overridePendingTransition must follow startActivity to apply to that transition;
                // 0 means no exit animation.
                playOnTablecall.overridePendingTransition(R.anim.open_from_right, 0);
                // Dismissing before finish() keeps the dialog from staying attached to a finishing
                // window.
                if (playOnTablecall.outOfChipsDialog.isShowing()) {
                    DialogUtils.dismissDialog(playOnTablecall, playOnTablecall.outOfChipsDialog);
                }
                playOnTablecall.finish();
                return;
            default:
                PlayOnTablecall playOnTablecall2 = activity;
                playOnTablecall2.getClass();
                if (!AdManager.isSuppressed(playOnTablecall2) && !AdManager.isBusy(playOnTablecall2) && !playOnTablecall2.isFinishing() && !playOnTablecall2.isDestroyed() && playOnTablecall2.adManager != null) {
                    playOnTablecall2.adManager.showAd(5);
                }
                if (playOnTablecall2.outOfChipsDialog.isShowing()) {
                    DialogUtils.dismissDialog(playOnTablecall2, playOnTablecall2.outOfChipsDialog);
                }
                playOnTablecall2.finish();
                return;
        }
    }
}
