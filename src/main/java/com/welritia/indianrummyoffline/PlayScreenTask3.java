/*
 * Runnable that drives turn steps on a PlayScreen; mode picks the step and value carries a player
 * index or a chip amount. Several modes only hop onto the UI thread by posting a new
 * PlayScreenTask3 with another mode: 0 leads to 2, 1 to 5, 4 to 6 and 7 to 9. The UI-side modes
 * start a turn, hide an animation view and play the user's cards or an opponent's turn, or show
 * the loss-recovered dialog. Mode 6 also schedules mode 7 one second later.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

public final class PlayScreenTask3 implements Runnable {

    public final int mode;
    public final PlayScreen screen;
    /**
     * A player index in the turn modes, where 0 means the user in modes 5 and 6, and a chip count
     * in mode 8.
     */
    public final int value;

    public PlayScreenTask3(PlayScreen playScreen, int i, int i2) {
        mode = i2;
        screen = playScreen;
        value = i;
    }

    @Override
    public final void run() {
        int i = mode;
        int i2 = value;
        PlayScreen playScreen = screen;
        switch (i) {
            case 0:
                // getClass() only null-checks screen before the repost.
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask3(playScreen, i2, 2));
                return;
            case 1:
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask3(playScreen, i2, 5));
                return;
            case 2:
                playScreen.startTurn(i2);
                return;
            case 3:
                playScreen.getClass();
                try {
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    // Builds {"data": {"nt": nextTurnData(value, true), "timer": 30}} and hands it
                    // to PlayScreenJsonTask mode 1 on the UI thread.
                    jSONObject.put("nt", playScreen.nextTurnData(i2, true));
                    jSONObject.put("timer", 30);
                    jSONObject2.put("data", jSONObject);
                    playScreen.runOnUiThread(new PlayScreenJsonTask(playScreen, jSONObject2, 1));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 4:
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask3(playScreen, i2, 6));
                return;
            case 5:
                // clearAnimation is called only when an animation is attached, so the view is
                // detached from it before it is hidden.
                if (playScreen.animationView.getAnimation() != null) {
                    playScreen.animationView.clearAnimation();
                }
                playScreen.animationView.setVisibility(View.GONE);
                // A value of 0 plays the user's cards; any other value is taken as the opponent
                // whose turn runs.
                if (i2 == 0) {
                    playScreen.playUserCards(playScreen.userPlayer.cards);
                    return;
                } else {
                    playScreen.playOpponentTurn(i2);
                    return;
                }
            case 6:
                if (playScreen.overlayAnimationView.getAnimation() != null) {
                    playScreen.overlayAnimationView.clearAnimation();
                }
                // Unlike mode 5, the overlay becomes INVISIBLE, so it keeps its layout space.
                playScreen.overlayAnimationView.setVisibility(View.INVISIBLE);
                if (i2 == 0) {
                    playScreen.playUserCards(playScreen.userPlayer.cards);
                    return;
                } else {
                    playScreen.playOpponentTurn(i2);
                    // For an opponent, mode 7 is posted after 1000 ms on the screen's handler. It
                    // re-enters on the UI thread as mode 9 and lands in the default branch, so
                    // startTurn(value) follows the opponent's play by about a second.
                    playScreen.handler.postDelayed(new PlayScreenTask3(playScreen, i2, 7), 1000);
                    return;
                }
            case 7:
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask3(playScreen, i2, 9));
                return;
            case 8:
                String str = "Your lost " + playScreen.dialogUtils.formatChips(i2) + " chips are back.";
                // Any earlier loss dialog is dismissed if it is showing and then dropped, so only
                // one such dialog exists at a time.
                Dialog dialog = playScreen.lossDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        playScreen.lossDialog.dismiss();
                    }
                    playScreen.lossDialog = null;
                }
                playScreen.lossDialog = new Dialog(playScreen, R.style.Theme_Transparentall);
                playScreen.lossDialog.requestWindowFeature(1);
                playScreen.lossDialog.setContentView(R.layout.dialog);
                ((TextView) playScreen.lossDialog.findViewById(R.id.tvTitle)).setText("Loss Recovered ");
                ((ImageView) playScreen.lossDialog.findViewById(R.id.close)).setVisibility(View.GONE);
                TextView textView = (TextView) playScreen.lossDialog.findViewById(R.id.tvMessage);
                Button button = (Button) playScreen.lossDialog.findViewById(R.id.button1);
                button.setText("OK");
                button.setBackgroundResource(R.drawable.green_button);
                ((Button) playScreen.lossDialog.findViewById(R.id.button2)).setVisibility(View.GONE);
                textView.setText(str);
                // Press feedback on OK uses a 50 ms press and a 125 ms release with the default
                // interpolator. The click itself goes to ItemClickListener mode 8.
                ViewScaleAnimator animator = ViewScaleAnimator.of(button);
                animator.prepare();
                animator.pressDuration = 50;
                animator.releaseDuration = 125;
                animator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                animator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                animator.setClickListener(new ItemClickListener(8, playScreen, button));
                DialogUtils.showDialog(playScreen, playScreen.lossDialog, R.style.PauseDialogAnimation);
                return;
            // Reached from mode 7 through mode 9, and by any unlisted mode. Unlike mode 2, an
            // exception from startTurn is swallowed here.
            default:
                playScreen.getClass();
                try {
                    playScreen.startTurn(i2);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
