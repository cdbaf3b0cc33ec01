/*
 * Runs the Ludo lobby screen. It wires up three game entry buttons, the chip balance, the profile
 * and invite buttons, and a magic box timer dialog. Taps reach onClick, which may first request an
 * interstitial ad, then checks connectivity and the chip balance before it picks a boot value and
 * either launches LudoBotPlaying directly or opens the player-name dialog. Two groups of three
 * checkboxes act as radio groups through onCheckedChanged and store the chosen seat count for the
 * next launch. Shared state lives in the DialogUtils singleton held in gameData and in
 * PreferenceManager. onCreate builds the views and subscribes to the timer stream, onResume
 * refreshes balance and avatar, and onDestroy disposes the subscription and clears the static
 * handler.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welritia.ludo.activity.PlayOnTable;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class LudoMainDashboard extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onCreate on the main looper with a LudoDashboardCallback and set back to null in
     * onDestroy, so code reading this static field sees null before the dashboard is created and
     * after it is destroyed.
     */
    public static Handler uiHandler;
    /**
     * Indexed by magic box slot 0 to 3; onCreate fills these three arrays from the magic box
     * dialog's layout, one entry per configured timer.
     */
    public final TextView[] timerTexts = new TextView[4];
    public final TextView[] collectTexts = new TextView[4];
    public final ImageView[] timerFrames = new ImageView[4];
    public FrameLayout potLayout;
    public AppCompatImageView inviteButton;
    /**
     * Built in onCreate over the rv_container group. onPause removes its pending refreshTask,
     * onResume refreshes it on every resume after the first, and onDestroy hides it.
     */
    public EarnState rotatingBanner;
    public TextView chipsText, levelText, nativeAdText, magicTimeText;
    public CircleImageView profilePic;
    public ImageView playerButton, privateTableButton, robotButton, closeDialogButton, profileContainer;
    public ImageButton closeButton;
    public Button confirmButton;
    public AdManager adManager;
    /**
     * Process-wide singleton from DialogUtils.getInstance(), initialised in onCreate; supplies
     * screen sizes, boot values, the bot list, magic box times and the cached chip count used
     * across this screen.
     */
    public DialogUtils gameData;
    public EditText player1Input, player2Input, player3Input, player4Input;
    public TextView tvPlayer1, tvPlayer2, tvPlayer3, tvPlayer4;
    /**
     * Kept only so onDestroy can dispose the timer stream subscription made in onCreate; null
     * means nothing is subscribed.
     */
    public BoardListener subscription;
    public RemoteConfigManager2 magicBoxConfig;
    public Dialog outOfChipsDialog, alertDialog, noInternetDialog, magicBoxDialog;
    public MessageDialog retryDialog;
    public ImageView nativeAdsButton;
    public View adsBack;
    /**
     * Starts at 500 and is overwritten by the boot value scan in onClick and startRobotGame; if no
     * entry fits, the previous value stays.
     */
    public long bootValue = 500;
    public final CheckBox[] robotCheckBoxes = new CheckBox[3];
    public final TextView[] robotCheckTexts = new TextView[3];
    public long lastBalance = 0;
    /**
     * Seat counts for the computer game and the local game, each 2, 3 or 4, matching whichever
     * checkbox of its group is checked; 2 matches box 0, which onCreate disables as the
     * preselected choice.
     */
    public int robotPlayerCount = 2;
    public int localPlayerCount = 2;
    public final CheckBox[] localCheckBoxes = new CheckBox[3];
    public final TextView[] localCheckTexts = new TextView[3];
    /**
     * False until the first onResume, so the resume that directly follows onCreate skips
     * refreshing the banner that was just created.
     */
    public boolean hasResumed = false;

    /**
     * Static so callers can pass the dashboard explicitly. Any earlier retry dialog is dismissed
     * if showing and dropped, so at most one exists. A new one is then built from the title and
     * message, with a "Retry.." button bound to LudoRetryClickListener and a dismiss listener. The
     * builder's result is stored in a MessageDialog field and read back as a Dialog.
     */
    public static void showRetryDialog(final LudoMainDashboard ludoMainDashboard, String str, String str2) {
        Dialog dialog = ludoMainDashboard.retryDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                DialogUtils.dismissDialog(ludoMainDashboard, ludoMainDashboard.retryDialog);
            }
            ludoMainDashboard.retryDialog = null;
        }
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.title = str;
        dialogBuilder.message = str2;
        LudoRetryClickListener callbackHolder = new LudoRetryClickListener(ludoMainDashboard, true);
        dialogBuilder.positiveText = "Retry..";
        dialogBuilder.positiveListener = callbackHolder;
        ludoMainDashboard.retryDialog = dialogBuilder.withActivity(ludoMainDashboard);
        ludoMainDashboard.retryDialog.setOnDismissListener(new LudoRetryDismissListener(ludoMainDashboard));
        DialogUtils.showDialog(ludoMainDashboard, ludoMainDashboard.retryDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Replaces any earlier instance the same way showRetryDialog does. The dialog is not
     * cancelable, so back and outside taps do nothing; only the "Buy Chips" button (listener code
     * 1) and the close icon (code 2) act, and the second button is hidden.
     */
    public final void showOutOfChipsDialog() {
        Dialog dialog = this.outOfChipsDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                DialogUtils.dismissDialog(this, this.outOfChipsDialog);
            }
            this.outOfChipsDialog = null;
        }
        this.outOfChipsDialog = new Dialog(this, R.style.Theme_Transparentall);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView or the
        // window throws.
        this.outOfChipsDialog.requestWindowFeature(1);
        this.outOfChipsDialog.setContentView(R.layout.dialog);
        this.outOfChipsDialog.setCancelable(false);
        ((TextView) this.outOfChipsDialog.findViewById(R.id.tvTitle)).setText("Out Of Chips");
        ImageView closeDialogButton2 = (ImageView) this.outOfChipsDialog.findViewById(R.id.close);
        closeDialogButton2.setVisibility(View.VISIBLE);
        TextView tvMessage2 = (TextView) this.outOfChipsDialog.findViewById(R.id.tvMessage);
        Button button1 = (Button) this.outOfChipsDialog.findViewById(R.id.button1);
        button1.setText("Buy Chips");
        button1.setBackgroundResource(R.drawable.green_button);
        Button button2 = (Button) this.outOfChipsDialog.findViewById(R.id.button2);
        button2.setVisibility(View.GONE);
        tvMessage2.setText("You don't have enough chips! Buy Now..!");
        animateWithListener(new LudoDashboardClickListener(this, 1), button1);
        animateWithListener(new LudoDashboardClickListener(this, 2), closeDialogButton2);
        DialogUtils.showDialog(this, this.outOfChipsDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Attaches ViewScaleAnimator to the view with a 50 ms press and 125 ms release using the
     * default interpolator, and routes the view's clicks to the given listener instead of this
     * activity.
     */
    public final void animateWithListener(View.OnClickListener listener, View v) {
        ViewScaleAnimator animator = ViewScaleAnimator.attach(v);
        animator.applyDefaults();
        animator.pressDuration = 50L;
        animator.releaseDuration = 125L;

        animator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.setClickListener(listener);
    }

    /**
     * Same press animation as animateWithListener, but clicks go to this activity's onClick, which
     * tells buttons apart by id or reference.
     */
    public final void animateButton(View v) {
        ViewScaleAnimator animator = ViewScaleAnimator.attach(v);
        animator.applyDefaults();
        animator.pressDuration = 50L;
        animator.releaseDuration = 125L;
        animator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.setClickListener(this);
    }

    /**
     * Builds the name dialog only on the first call and caches its views in fields; later calls
     * only reset visibility and rebind listeners. Sizes scale from a 1280-pixel reference width:
     * on a 1920 screen the text is 28*1920/1280 = 42 px, the padding 30 px, and each input is 360
     * by 90 px with a 60 px left margin.
     */
    public final void showPlayerSelectDialog(int playerCount) {
        if (this.alertDialog == null) {
            this.alertDialog = new Dialog(this, R.style.Theme_Transparentall);
            this.alertDialog.requestWindowFeature(1);
            this.alertDialog.setContentView(R.layout.alert_pop_up_ads_ludo);
            this.alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            TextView tvTitle = (TextView) this.alertDialog.findViewById(R.id.tvTitle);
            this.closeDialogButton = (ImageView) this.alertDialog.findViewById(R.id.close_btn);
            this.player1Input = (EditText) this.alertDialog.findViewById(R.id.etPlayer1);
            this.player1Input.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.player1Input.setPadding((this.gameData.screenWidth * 20) / 1280, 0, 0, 0);
            // Default names are set only when the dialog is first built, so text a user types
            // stays in the reused inputs when the dialog opens again.
            this.player1Input.setText("Player 1");
            this.player2Input = (EditText) this.alertDialog.findViewById(R.id.etPlayer2);
            this.player2Input.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.player2Input.setPadding((this.gameData.screenWidth * 20) / 1280, 0, 0, 0);
            this.player2Input.setText("Player 2");
            this.player3Input = (EditText) this.alertDialog.findViewById(R.id.etPlayer3);
            this.player3Input.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.player3Input.setPadding((this.gameData.screenWidth * 20) / 1280, 0, 0, 0);
            this.player3Input.setText("Player 3");
            this.player4Input = (EditText) this.alertDialog.findViewById(R.id.etPlayer4);
            this.player4Input.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.player4Input.setPadding((this.gameData.screenWidth * 20) / 1280, 0, 0, 0);
            this.player4Input.setText("Player 4");
            // Height keeps a 240:60 ratio to the width and the margin a 240:40 ratio, so all four
            // inputs share one scaled size.
            int inputWidth = (this.gameData.screenWidth * 240) / 1280;
            int inputHeight = (inputWidth * 60) / 240;
            LinearLayout.LayoutParams userInputParams = (LinearLayout.LayoutParams) this.player1Input.getLayoutParams();
            userInputParams.width = inputWidth;
            userInputParams.height = inputHeight;
            int margin = (inputWidth * 40) / 240;
            userInputParams.leftMargin = margin;
            LinearLayout.LayoutParams userInputParams2 = (LinearLayout.LayoutParams) this.player2Input.getLayoutParams();
            userInputParams2.width = inputWidth;
            userInputParams2.height = inputHeight;
            userInputParams2.leftMargin = margin;
            LinearLayout.LayoutParams userInputParams3 = (LinearLayout.LayoutParams) this.player3Input.getLayoutParams();
            userInputParams3.width = inputWidth;
            userInputParams3.height = inputHeight;
            userInputParams3.leftMargin = margin;
            LinearLayout.LayoutParams userInputParams4 = (LinearLayout.LayoutParams) this.player4Input.getLayoutParams();
            userInputParams4.width = inputWidth;
            userInputParams4.height = inputHeight;
            userInputParams4.leftMargin = margin;
            this.tvPlayer1 = (TextView) this.alertDialog.findViewById(R.id.tvPlayer1);
            this.tvPlayer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.tvPlayer2 = (TextView) this.alertDialog.findViewById(R.id.tvPlayer2);
            this.tvPlayer2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.tvPlayer3 = (TextView) this.alertDialog.findViewById(R.id.tvPlayer3);
            this.tvPlayer3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.tvPlayer4 = (TextView) this.alertDialog.findViewById(R.id.tvPlayer4);
            this.tvPlayer4.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
            this.confirmButton = (Button) this.alertDialog.findViewById(R.id.button1);
        }
        // Rows beyond the count are made INVISIBLE rather than GONE, so they keep their space and
        // the visible rows do not shift. A count outside 2 to 4 leaves visibility as it was last
        // set.
        if (playerCount == 2) {
            this.player1Input.setVisibility(View.VISIBLE);
            this.player2Input.setVisibility(View.VISIBLE);
            this.tvPlayer1.setVisibility(View.VISIBLE);
            this.tvPlayer2.setVisibility(View.VISIBLE);
            this.player3Input.setVisibility(View.INVISIBLE);
            this.player4Input.setVisibility(View.INVISIBLE);
            this.tvPlayer3.setVisibility(View.INVISIBLE);
            this.tvPlayer4.setVisibility(View.INVISIBLE);
        } else if (playerCount == 3) {
            this.player1Input.setVisibility(View.VISIBLE);
            this.player2Input.setVisibility(View.VISIBLE);
            this.player3Input.setVisibility(View.VISIBLE);
            this.tvPlayer1.setVisibility(View.VISIBLE);
            this.tvPlayer2.setVisibility(View.VISIBLE);
            this.tvPlayer3.setVisibility(View.VISIBLE);
            this.player4Input.setVisibility(View.INVISIBLE);
            this.tvPlayer4.setVisibility(View.INVISIBLE);
        } else if (playerCount == 4) {
            this.player1Input.setVisibility(View.VISIBLE);
            this.player2Input.setVisibility(View.VISIBLE);
            this.player3Input.setVisibility(View.VISIBLE);
            this.player4Input.setVisibility(View.VISIBLE);
            this.tvPlayer1.setVisibility(View.VISIBLE);
            this.tvPlayer2.setVisibility(View.VISIBLE);
            this.tvPlayer3.setVisibility(View.VISIBLE);
            this.tvPlayer4.setVisibility(View.VISIBLE);
        }
        // Listeners are rebound on every call, so the confirm button's ClickActionListener always
        // carries the current playerCount rather than the one from the first build.
        animateWithListener(new LudoDashboardClickListener(this, 3), this.closeDialogButton);
        animateWithListener(new ClickActionListener(this, playerCount, 2), this.confirmButton);
        this.alertDialog.setOnDismissListener(new DismissListener2(this, 1));
        DialogUtils.showDialog(this, this.alertDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Picks a boot value, builds the seat list and launches LudoBotPlaying. Seat 1 is the user's
     * name padded with a space on each side, and seats 2 to 4 are "Player N" with ids player2 to
     * player4. A count below 2 sends an empty array, and a count of 4 sends four entries.
     */
    public final void startRobotGame(int numberOfPlayers) {
        // Scans from the last entry backwards and keeps the first boot whose fivefold fits the
        // balance. With entries "500", "1000", "5000" and 6000 chips, 25000 fails and 5000 fits,
        // so the boot is 1000. An entry that is not a number makes Long.parseLong throw.
        for (int i = gameData.bootValues.length - 1; i >= 0; i--) {
            if ((Long.parseLong(gameData.bootValues[i]) * 5) <= PreferenceManager.getChips()) {
                this.bootValue = Long.parseLong(gameData.bootValues[i]);
                break;
            }
        }
        JSONArray playersJsonArray = new JSONArray();
        if (numberOfPlayers >= 2) {
            try {
                JSONObject userObject = new JSONObject();
                // The _id values player1 to player4 identify seats in the "data" extra; the user
                // always takes player1.
                userObject.put("un", " " + PreferenceManager.getUserName() + " ");
                userObject.put("_id", "player1");
                playersJsonArray.put(userObject);

                JSONObject userObject2 = new JSONObject();
                userObject2.put("un", "Player 2");
                userObject2.put("_id", "player2");
                playersJsonArray.put(userObject2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (numberOfPlayers >= 3) {
            JSONObject userObject3 = new JSONObject();
            try {
                userObject3.put("un", "Player 3");
                userObject3.put("_id", "player3");
                playersJsonArray.put(userObject3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (numberOfPlayers >= 4) {
            JSONObject userObject4 = new JSONObject();
            try {
                userObject4.put("un", "Player 4");
                userObject4.put("_id", "player4");
                playersJsonArray.put(userObject4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // After every launch the computer group goes back to two seats. Checking box 0 when it was
        // unchecked re-enters onCheckedChanged, which repeats these same assignments, and
        // unchecking the others is ignored there.
        this.robotPlayerCount = 2;
        this.robotCheckBoxes[0].setEnabled(false);
        this.robotCheckBoxes[2].setEnabled(true);
        this.robotCheckBoxes[1].setEnabled(true);
        this.robotCheckBoxes[0].setChecked(true);
        this.robotCheckBoxes[1].setChecked(false);
        this.robotCheckBoxes[2].setChecked(false);
        // The intent carries isComputer, the JSON seat list as a string, the boot value as a long
        // and the seat count as an int.
        Intent gameIntent = new Intent(this, LudoBotPlaying.class);
        gameIntent.putExtra("isComputer", true);
        gameIntent.putExtra("data", playersJsonArray.toString());
        gameIntent.putExtra("bootvalue", this.bootValue);
        gameIntent.putExtra("player", numberOfPlayers);
        startActivity(gameIntent);
        overridePendingTransition(android.R.anim.slide_in_left, 0);
    }

    // Clears purchased items whose validity period has run out.
    public final void clearExpiredTimers() {
        // Each of the five items keeps an end time in milliseconds, with -1 meaning none. The time
        // remaining is that end time minus now, cast to int, and is passed to MathUtil.timeLeft
        // with the item's hour setting and 3600000 ms per hour; a result of zero or less clears
        // the item.
        if (PreferenceManager.getVipStoreAvatarDate() != -1) {
            int hoursMillis = PreferenceManager.getAvatarHour();
            int minuteMillies = (int) (PreferenceManager.getVipStoreAvatarDate() - System.currentTimeMillis());
            if (MathUtil.timeLeft(minuteMillies, 3600000, hoursMillis) <= 0) {
                PreferenceManager.setVipStoreAvatarDate(-1);
                PreferenceManager.setVipStoreAvatar("");
                // After the store avatar is reset, the default avatar resource is stored only when
                // there is neither a picked photo path nor an avatar resource, so a user's own
                // picture is kept.
                PreferenceManager.resetAvatar();
                if (PreferenceManager.getPickPath().length() <= 0 && PreferenceManager.getAvatarImage() == 0) {
                    PreferenceManager.setAvatarImage(R.drawable.default_avatar);
                }
            }
        }
        if (PreferenceManager.getVipStoreBadgeDate() != -1) {
            int hoursMillis = PreferenceManager.getBadgeHour();
            int minuteMillies = (int) (PreferenceManager.getVipStoreBadgeDate() - System.currentTimeMillis());
            if (MathUtil.timeLeft(minuteMillies, 3600000, hoursMillis) <= 0) {
                PreferenceManager.setVipStoreBadgeDate(-1);
                PreferenceManager.setVipStoreBadge("");
            }
        }
        if (PreferenceManager.getVipStoreCardsDate() != -1) {
            int hoursMillis = PreferenceManager.getCardHour();
            int minuteMillies = (int) (PreferenceManager.getVipStoreCardsDate() - System.currentTimeMillis());
            if (MathUtil.timeLeft(minuteMillies, 3600000, hoursMillis) <= 0) {
                PreferenceManager.setVipStoreCardsDate(-1);
                PreferenceManager.setVipStoreCards("");
                PreferenceManager.setVipStoreCardsLoadUrl("");
                // Also drops the cached card-back bitmap, so the expired card design is not drawn
                // from memory.
                gameData.cardBackBitmap = null;
            }
        }
        if (PreferenceManager.getVipStoreTableDate() != -1) {
            int hoursMillis = PreferenceManager.getTableHour();
            int minuteMillies = (int) (PreferenceManager.getVipStoreTableDate() - System.currentTimeMillis());
            if (MathUtil.timeLeft(minuteMillies, 3600000, hoursMillis) <= 0) {
                PreferenceManager.setVipStoreTableDate(-1);
                PreferenceManager.setVipStoreTable("");
                PreferenceManager.setVipStoreTableUrl("");
            }
        }
        if (PreferenceManager.getVipStoreThemeDate() != -1) {
            int hoursMillis = PreferenceManager.getThemeHour();
            int minuteMillies = (int) (PreferenceManager.getVipStoreThemeDate() - System.currentTimeMillis());
            if (MathUtil.timeLeft(minuteMillies, 3600000, hoursMillis) <= 0) {
                PreferenceManager.setVipStoreThemeDate(-1);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeUrl("");
            }
        }
    }

    /**
     * Creates a new dialog on each call and stores it in noInternetDialog. The close icon and
     * second button are hidden, so the OK button (listener code 4) is its only control, though the
     * dialog stays cancelable by default.
     */
    public final void showInfoDialog(String title, String message) {
        this.noInternetDialog = new Dialog(this, R.style.Theme_Transparentall);
        this.noInternetDialog.requestWindowFeature(1);
        this.noInternetDialog.setContentView(R.layout.dialog);
        ((TextView) this.noInternetDialog.findViewById(R.id.tvTitle)).setText(title);
        TextView messageText = (TextView) this.noInternetDialog.findViewById(R.id.tvMessage);
        ImageView closeButton = (ImageView) this.noInternetDialog.findViewById(R.id.close);
        closeButton.setVisibility(View.GONE);
        Button okButton = (Button) this.noInternetDialog.findViewById(R.id.button1);
        okButton.setText("OK");
        okButton.setBackgroundResource(R.drawable.green_button);
        Button button2 = (Button) this.noInternetDialog.findViewById(R.id.button2);
        button2.setVisibility(View.GONE);
        messageText.setText(message);
        animateWithListener(new LudoDashboardClickListener(this, 4), okButton);
        DialogUtils.showDialog(this, this.noInternetDialog, R.style.PauseDialogAnimation);
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super; it delegates to the close button's click handling, so back
        // behaves like tapping close. If the button was never found, back does nothing.
        if (this.closeButton != null) {
            this.closeButton.performClick();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == this.robotCheckBoxes[0]) {
            if (isChecked) {
                this.robotPlayerCount = 2;
                this.robotCheckBoxes[0].setEnabled(false);
                this.robotCheckBoxes[2].setEnabled(true);
                this.robotCheckBoxes[1].setEnabled(true);
                this.robotCheckBoxes[0].setChecked(true);
                this.robotCheckBoxes[1].setChecked(false);
                this.robotCheckBoxes[2].setChecked(false);
            }
        } else if (buttonView == this.robotCheckBoxes[1]) {
            if (isChecked) {
                this.robotPlayerCount = 3;
                this.robotCheckBoxes[0].setEnabled(true);
                this.robotCheckBoxes[2].setEnabled(true);
                this.robotCheckBoxes[1].setEnabled(false);
                this.robotCheckBoxes[1].setChecked(true);
                this.robotCheckBoxes[0].setChecked(false);
                this.robotCheckBoxes[2].setChecked(false);
            }
        } else if (buttonView == this.robotCheckBoxes[2]) {
            if (isChecked) {
                this.robotPlayerCount = 4;
                this.robotCheckBoxes[0].setEnabled(true);
                this.robotCheckBoxes[2].setEnabled(false);
                this.robotCheckBoxes[1].setEnabled(true);
                this.robotCheckBoxes[2].setChecked(true);
                this.robotCheckBoxes[1].setChecked(false);
                this.robotCheckBoxes[0].setChecked(false);
            }
        } else if (buttonView == this.localCheckBoxes[0]) {
            if (isChecked) {
                this.localPlayerCount = 2;
                this.localCheckBoxes[0].setEnabled(false);
                this.localCheckBoxes[2].setEnabled(true);
                this.localCheckBoxes[1].setEnabled(true);
                this.localCheckBoxes[0].setChecked(true);
                this.localCheckBoxes[1].setChecked(false);
                this.localCheckBoxes[2].setChecked(false);
            }
        } else if (buttonView == this.localCheckBoxes[1]) {
            if (isChecked) {
                this.localPlayerCount = 3;
                this.localCheckBoxes[0].setEnabled(true);
                this.localCheckBoxes[2].setEnabled(true);
                this.localCheckBoxes[1].setEnabled(false);
                this.localCheckBoxes[1].setChecked(true);
                this.localCheckBoxes[0].setChecked(false);
                this.localCheckBoxes[2].setChecked(false);
            }
        } else if (buttonView == this.localCheckBoxes[2] && isChecked) {
            this.localPlayerCount = 4;
            this.localCheckBoxes[0].setEnabled(true);
            this.localCheckBoxes[2].setEnabled(false);
            this.localCheckBoxes[1].setEnabled(true);
            this.localCheckBoxes[2].setChecked(true);
            this.localCheckBoxes[1].setChecked(false);
            this.localCheckBoxes[0].setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Runs before the id checks, so a tap on any button routed here, including close, may
        // first show an interstitial unless the user is ad-free, an ad is already up or the
        // activity is finishing or destroyed.
        if (!AdManager.isAdFree(this) && !AdManager.isAdShowing(this) && !isFinishing() && !isDestroyed() && this.adManager != null) {
            this.adManager.showInterstitial(5);
        }

        // Each game button gets through when the device is online, or when offline play is allowed
        // (getActiveInternet() is not 1). Offline with that flag set shows the no-internet
        // dialog instead. A balance under 500 chips shows the out-of-chips dialog in both cases.
        if (v.getId() == R.id.ludo_robot) {
            // The 500-chip minimum equals five times a 100 boot. With 500 chips, an entry "100"
            // gives 500 <= 500 and is chosen; with 499 chips the out-of-chips dialog opens
            // instead. startRobotGame repeats this scan itself.
            if (PreferenceManager.isInternetAvailable(this)) {
                if (PreferenceManager.getChips() >= 500) {
                    for (int i = gameData.bootValues.length - 1; i >= 0; i--) {
                        if ((Long.parseLong(gameData.bootValues[i]) * 5) <= PreferenceManager.getChips()) {
                            this.bootValue = Long.parseLong(gameData.bootValues[i]);
                            break;
                        }
                    }
                    startRobotGame(this.robotPlayerCount);
                } else {
                    showOutOfChipsDialog();
                }
            } else if (PreferenceManager.getActiveInternet() == 1) {
                showInfoDialog(LudoMainDashboard.this.getString(R.string.No_Internet_title), LudoMainDashboard.this.getString(R.string.No_Internet_Msg));
            } else if (PreferenceManager.getChips() >= 500) {
                for (int i = gameData.bootValues.length - 1; i >= 0; i--) {
                    if ((Long.parseLong(gameData.bootValues[i]) * 5) <= PreferenceManager.getChips()) {
                        this.bootValue = Long.parseLong(gameData.bootValues[i]);
                        break;
                    }
                }
                startRobotGame(this.robotPlayerCount);
            } else {
                showOutOfChipsDialog();
            }
        } else if (v.getId() == R.id.ludo_player) {
            // The same checks as the computer button, but the boot value is set before the name
            // dialog opens instead of launching a game directly.
            if (PreferenceManager.isInternetAvailable(this)) {
                if (PreferenceManager.getChips() >= 500) {
                    for (int i = gameData.bootValues.length - 1; i >= 0; i--) {
                        if ((Long.parseLong(gameData.bootValues[i]) * 5) <= PreferenceManager.getChips()) {
                            this.bootValue = Long.parseLong(gameData.bootValues[i]);
                            break;
                        }
                    }
                    showPlayerSelectDialog(this.localPlayerCount);
                } else {
                    showOutOfChipsDialog();
                }
            } else if (PreferenceManager.getActiveInternet() == 1) {
                showInfoDialog(LudoMainDashboard.this.getString(R.string.No_Internet_title), LudoMainDashboard.this.getString(R.string.No_Internet_Msg));
            } else if (PreferenceManager.getChips() >= 500) {
                for (int i = gameData.bootValues.length - 1; i >= 0; i--) {
                    if ((Long.parseLong(gameData.bootValues[i]) * 5) <= PreferenceManager.getChips()) {
                        this.bootValue = Long.parseLong(gameData.bootValues[i]);
                        break;
                    }
                }
                showPlayerSelectDialog(this.localPlayerCount);
            } else {
                showOutOfChipsDialog();
            }
        } else if (v.getId() == R.id.activity_closebtn) {
            // Only finishes this screen; cleanup happens in onDestroy.
            finish();
        } else if (v.getId() == R.id.ludo_private_table) {
            // Unlike the other two game buttons, this one does not pick a boot value; it opens
            // PlayOnTable once the chip minimum is met.
            if (PreferenceManager.isInternetAvailable(this)) {
                if (PreferenceManager.getChips() < 500) {
                    showOutOfChipsDialog();
                } else {
                    startActivity(new Intent(this, PlayOnTable.class));
                    overridePendingTransition(R.anim.open_from_right, 0);
                }
            } else if (PreferenceManager.getActiveInternet() == 1) {
                showInfoDialog(LudoMainDashboard.this.getString(R.string.No_Internet_title), LudoMainDashboard.this.getString(R.string.No_Internet_Msg));
            } else if (PreferenceManager.getChips() < 500) {
                showOutOfChipsDialog();
            } else {
                startActivity(new Intent(this, PlayOnTable.class));
                overridePendingTransition(R.anim.open_from_right, 0);
            }
        } else if (v.getId() == R.id.chips_text) {
            // Unlike the game buttons, the chip store needs a connection; offline it always shows
            // the no-internet dialog, whatever getActiveInternet returns.
            if (PreferenceManager.isInternetAvailable(this)) {
                startActivity(new Intent(this, Coin_per.class));
                overridePendingTransition(R.anim.open_from_right, 0);
            } else {
                showInfoDialog(LudoMainDashboard.this.getString(R.string.No_Internet_title), LudoMainDashboard.this.getString(R.string.No_Internet_Msg));
            }
        } else if (v.getId() == R.id.profile_container) {
            // Sets the static Dashboard flag before launching the profile. The name label is
            // cleared here and refilled with the current user name by onResume when this screen
            // returns.
            Dashboard.isProfileOpened = true;
            Intent profileIntent = new Intent(getApplicationContext(), Activity_Profile.class);
            profileIntent.putExtra("openfrom", true);
            profileIntent.putExtra("indianrummy", 1);
            startActivity(profileIntent);
            overridePendingTransition(R.anim.open_from_right, 0);
            this.levelText.setText("");
        } else if (v == this.inviteButton) {
            Intent inviteIntent = new Intent(getApplicationContext(), GamesInfoScreen.class);
            inviteIntent.putExtra("tabIndex", 2);
            inviteIntent.putExtra("toShowPlayNow", false);
            inviteIntent.putExtra("from", "ludo_dash");
            startActivity(inviteIntent);
            overridePendingTransition(R.anim.open_from_right, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ludo_main_dashboard);
        // gameData must be initialised before anything below reads its screen sizes, boot values
        // or timer data.
        this.gameData = DialogUtils.getInstance();
        this.gameData.init(this);
        // The bots that LudoBotPlaying seats at the computer's table, as the Rummy lobby loads them.
        if (this.gameData.botList == null) {
            // Loaded at most once per process, 30 bots, since later dashboards find the list
            // already set.
            this.gameData.botList = PreferenceManager.loadBots(this, 30);
        }
        this.adManager = AdManager.getInstance(getApplicationContext());
        this.magicBoxConfig = RemoteConfigManager2.getInstance();
        this.magicTimeText = (TextView) findViewById(R.id.magic_time);
        for (int i = 0; i < this.robotCheckBoxes.length; i++) {
            // Ids are looked up by name, so the layout must define checkBox1com to checkBox3com
            // and checkBox_txt1com to checkBox_txt3com, and checkBox1local to checkBox3local and
            // checkBox_txt1local to checkBox_txt3local for the local loops below; an id that is
            // missing leaves a null entry in the array.
            this.robotCheckBoxes[i] = (CheckBox) findViewById(getResources().getIdentifier("checkBox" + (i + 1) + "com", "id", getPackageName()));
        }
        for (int i = 0; i < this.robotCheckTexts.length; i++) {
            this.robotCheckTexts[i] = (TextView) findViewById(getResources().getIdentifier("checkBox_txt" + (i + 1) + "com", "id", getPackageName()));
        }
        for (CheckBox checkBox : this.robotCheckBoxes) {
            // Box 0 is disabled on each pass and every box gets this activity as its listener, so
            // box 0 starts locked as the chosen two-seat option.
            this.robotCheckBoxes[0].setEnabled(false);
            checkBox.setOnCheckedChangeListener(this);
        }
        for (int i = 0; i < this.localCheckBoxes.length; i++) {
            this.localCheckBoxes[i] = (CheckBox) findViewById(getResources().getIdentifier("checkBox" + (i + 1) + "local", "id", getPackageName()));
        }
        for (int i = 0; i < this.localCheckTexts.length; i++) {
            this.localCheckTexts[i] = (TextView) findViewById(getResources().getIdentifier("checkBox_txt" + (i + 1) + "local", "id", getPackageName()));
        }
        for (CheckBox checkBox2 : this.localCheckBoxes) {
            this.localCheckBoxes[0].setEnabled(false);
            checkBox2.setOnCheckedChangeListener(this);
        }
        this.potLayout = (FrameLayout) findViewById(R.id.pot_text);
        this.inviteButton = (AppCompatImageView) findViewById(R.id.invite_btn);
        this.rotatingBanner = new EarnState(this, (ViewGroup) findViewById(R.id.rv_container), new DashboardTimerListener(this));
        this.robotButton = (ImageView) findViewById(R.id.ludo_robot);
        this.playerButton = (ImageView) findViewById(R.id.ludo_player);
        this.privateTableButton = (ImageView) findViewById(R.id.ludo_private_table);
        this.closeButton = (ImageButton) findViewById(R.id.activity_closebtn);
        this.profilePic = (CircleImageView) findViewById(R.id.pic);
        this.profileContainer = (ImageView) findViewById(R.id.profile_container);
        this.chipsText = (TextView) findViewById(R.id.chips_text);
        // Paddings scale from a 720-pixel reference height; on a 1080 screen this one is
        // 5*1080/720 = 7 px and the label's is 4 px after integer division.
        this.chipsText.setPadding(0, 0, 0, (5 * this.gameData.screenHeight) / 720);
        this.levelText = (TextView) findViewById(R.id.level_txt);
        this.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (28 * this.gameData.screenWidth) / 1280);
        this.levelText.setPadding(0, 0, 0, (3 * this.gameData.screenHeight) / 720);
        this.levelText.setText(PreferenceManager.getUserName());
        this.nativeAdsButton = (ImageView) findViewById(R.id.nativeAdsBtn);
        this.adsBack = findViewById(R.id.ads_back);
        this.nativeAdText = (TextView) findViewById(R.id.native_ad_txt);
        animateButton(this.inviteButton);
        animateButton(this.robotButton);
        animateButton(this.playerButton);
        animateButton(this.privateTableButton);
        animateButton(this.closeButton);
        animateButton(this.chipsText);
        animateButton(this.profileContainer);
        // The magic box dialog is built once per activity and stays cancelable; the pot layout's
        // tap listener (code 0) is bound to it further down.
        this.magicBoxDialog = new Dialog(this, R.style.Theme_Transparentall);
        this.magicBoxDialog.requestWindowFeature(1);
        this.magicBoxDialog.setContentView(R.layout.magic_box_timer);
        this.magicBoxDialog.setCancelable(true);
        Window dialogWindow = this.magicBoxDialog.getWindow();
        if (dialogWindow != null) {
            // Flag 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the dialog pass to the windows
            // behind it, while touches on its own decor view go to LudoTouchListener.
            dialogWindow.setFlags(32, 32);
            dialogWindow.getDecorView().setOnTouchListener(new LudoTouchListener(this, 6));
        }
        ImageView magicBackgroundImage = (ImageView) this.magicBoxDialog.findViewById(R.id.magic_back);
        // Posting to potLayout runs the task after the view has been attached and laid out, so
        // sizes it reads are known.
        this.potLayout.post(new LudoDispatchRunnable(22, this, magicBackgroundImage));

        int[] timerIds = new int[]{R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        int[] collectIds = new int[]{R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};
        int[] frameIds = new int[]{R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};
        // The loop runs once per configured time, and the id and view arrays hold four slots, so
        // more than four times would overflow them. Times are seconds shown as mm:ss, so 125
        // becomes 02:05; the outer "%s" format returns the same string.
        for (int i = 0; i < this.gameData.magicBoxTimes.length; i++) {
            this.timerTexts[i] = (TextView) this.magicBoxDialog.findViewById(timerIds[i]);
            this.timerTexts[i].setText(String.format("%s", String.format("%02d:%02d", gameData.magicBoxTimes[i] / 60, gameData.magicBoxTimes[i] % 60)));
            this.collectTexts[i] = (TextView) this.magicBoxDialog.findViewById(collectIds[i]);
            this.collectTexts[i].setText(String.format("%d Chips", this.magicBoxConfig.magicBoxChips[i]));
            this.timerFrames[i] = (ImageView) this.magicBoxDialog.findViewById(frameIds[i]);
        }

        animateWithListener(new LudoDashboardClickListener(this, 0), this.potLayout);

        // Slots before currentIndex show the collected label instead of the chip amount.
        // currentIndex must not exceed four.
        if (this.gameData.currentIndex != 0) {
            for (int i = 0; i < this.gameData.currentIndex; i++) {
                this.collectTexts[i].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }

        // The BoardListener wraps a new DashboardTimerListener and is kept in subscription so
        // onDestroy can dispose it and stop updates reaching this activity.
        BoardListener boardListener = new BoardListener(new DashboardTimerListener(this));
        this.gameData.magicBoxTimerStream.subscribeActual(boardListener);
        this.subscription = boardListener;

        uiHandler = new Handler(Looper.getMainLooper(), new LudoDashboardCallback(this));

        // Draws the picture and name above their siblings in the same parent.
        this.profilePic.bringToFront();
        this.levelText.bringToFront();

        // Avatar priority: a VIP store avatar loaded from the image base URL plus its name, then a
        // picked photo path, then the stored avatar resource, and last the default drawable.
        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
            if (PreferenceManager.getPickPath().length() > 0) {
                com.bumptech.glide.Glide.with(this).load(PreferenceManager.getPickPath()).into(this.profilePic);
            } else if (PreferenceManager.getAvatarImage() == 0) {
                this.profilePic.setImageResource(R.drawable.default_avatar);
            } else {
                this.profilePic.setImageResource(PreferenceManager.getAvatarImage());
            }
        } else {
            com.bumptech.glide.Glide.with(this).load(PreferenceManager.getImageBaseUrl() + PreferenceManager.getVipStoreAvatar()).into(this.profilePic);
        }
        // Runs after the avatar was drawn; onResume, which follows onCreate, redraws it from any
        // preferences this reset.
        clearExpiredTimers();
    }

    @Override
    public final void onDestroy() {
        // The cleanup runs once before super.onDestroy and again after it. The second pass finds
        // the subscription already null, and the dialog is cancelled only if it is still showing.
        if (this.subscription != null) {
            Disposables.dispose(this.subscription);
            this.subscription = null;
        }
        try {
            uiHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.outOfChipsDialog != null && this.outOfChipsDialog.isShowing()) {
                this.outOfChipsDialog.cancel();
                this.outOfChipsDialog = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (this.rotatingBanner != null) {
            this.rotatingBanner.hide();
        }
        super.onDestroy();
        if (this.subscription != null) {
            Disposables.dispose(this.subscription);
            this.subscription = null;
        }
        try {
            uiHandler = null;
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (this.outOfChipsDialog != null && this.outOfChipsDialog.isShowing()) {
                this.outOfChipsDialog.cancel();
                this.outOfChipsDialog = null;
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.rotatingBanner != null) {
            // Removes the banner's pending refresh so it does not run while the screen is hidden;
            // onResume starts it again through refresh.
            this.rotatingBanner.handler.removeCallbacks(this.rotatingBanner.refreshTask);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Balance and name are re-read on each resume because games, the store and the profile
        // screen change them elsewhere; the cached chip count in gameData is updated too.
        this.gameData.chips = PreferenceManager.getChips();
        this.chipsText.setText(this.gameData.formatChips(PreferenceManager.getChips()));
        this.levelText.setText(PreferenceManager.getUserName());

        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
            if (PreferenceManager.getPickPath().length() > 0) {
                com.bumptech.glide.Glide.with(this).load(PreferenceManager.getPickPath()).into(this.profilePic);
            } else if (PreferenceManager.getAvatarImage() == 0) {
                this.profilePic.setImageResource(R.drawable.default_avatar);
            } else {
                // The same priority as in onCreate, but here the avatar resource is loaded through
                // Glide rather than set directly.
                com.bumptech.glide.Glide.with(this).load(PreferenceManager.getAvatarImage()).into(this.profilePic);
            }
        } else {
            com.bumptech.glide.Glide.with(this).load(PreferenceManager.getImageBaseUrl() + PreferenceManager.getVipStoreAvatar()).into(this.profilePic);
        }

        // When no ads should show, the ad background, button and label are hidden; nothing here
        // makes them visible again.
        if (!PreferenceManager.shouldShowAd()) {
            this.adsBack.setVisibility(View.GONE);
            this.nativeAdsButton.setVisibility(View.GONE);
            this.adsBack.setVisibility(View.GONE);
            this.nativeAdText.setVisibility(View.GONE);
        }

        // The first resume only flips the flag; every later resume refreshes the banner that
        // onPause stopped.
        if (this.hasResumed && this.rotatingBanner != null) {
            this.rotatingBanner.refresh();
        } else {
            this.hasResumed = true;
        }
    }
}
