/*
 * Runs the lobby screen of the Indian Rummy mode, where the player chooses a 2, 3, 4 or 5 player
 * game, either through the table list or straight into play. onCreate binds the views and wires
 * most clickable views through setupClickAnimation into onClick. It also builds the magic box
 * timer dialog from arrays held by the DialogUtils instance, subscribes a listener to that
 * object's timer stream, loads bots and checks stored store-item expiry dates. onClick ignores
 * clicks less than a second apart, may show an interstitial, and then checks chip balance and
 * connectivity before opening another screen. onResume refreshes the avatar, chip count and entry
 * labels from PreferenceManager. onDestroy disposes the subscription and clears the shared
 * activity reference.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Table;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class DashboardindianRummy extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the four magic box countdown labels, filled in onCreate at the same index as the
     * magicBoxTimes entry whose value they show.
     */
    public final TextView[] timerTexts;
    /**
     * Holds the four magic box reward labels; in onCreate, slots below
     * dashboardManager.currentIndex get the collected text instead of a chip amount.
     */
    public final TextView[] collectTexts;
    /**
     * Holds the four frame views of the magic box slots, looked up in the same loop as the labels.
     */
    public final ImageView[] timerFrames;
    public AdManager interstitialManager;
    /**
     * Holds the listener subscribed to the timer stream in onCreate, so onDestroy can dispose it
     * and set the field to null.
     */
    public BoardListener disposable;
    public RemoteConfigManager2 configHolder;
    /**
     * Holds the last dialog built by showMessageDialog; each call assigns a new dialog here.
     */
    public Dialog simpleDialog;
    /**
     * Holds the current retry dialog; showRetryDialog dismisses and drops any earlier one before
     * building the next.
     */
    public MessageDialog retryDialog;
    public Dialog outOfChipsDialog;
    public Dialog magicBoxDialog;
    public DialogUtils dashboardManager;
    /**
     * Stores the elapsedRealtime of the last accepted click; onClick drops any click within 1000
     * ms of it.
     */
    public long lastClickTime = 0;
    public FrameLayout timerFrame;
    public TextView timerText;
    public ImageView playNow2PlayersEntry, playNow4PlayersEntry, playNow3PlayersEntry;
    public TextView entryChip2PlayersText, entryChip4PlayersText, entryChip3PlayersText;
    public ImageView playFourBkImage;
    public ImageView threePlayerBkImage;
    public ImageView twoPlayerBkImage;
    public ImageView fivePlayerBkImage;
    public ImageView nativeAdsButton;
    public CircleImageView profilePic;
    /**
     * Stays true until the first onResume has set the level text.
     */
    public boolean firstResume = true;
    public TextView levelText;
    public TextView chipsText;
    public TextView inviteButton;
    public ImageView questButton;
    public TextView questCountText;
    public ImageView profileContainer;
    public ImageView closeImage;
    public TextView nativeAdText;
    public ImageView playNow5PlayersEntry;
    public TextView entryChip5PlayersText;
    /**
     * Static handler on the main looper, created in onCreate with a RummyLobbyCallback and set to
     * null in onDestroy, so any code reaching it through the class must check for null.
     */
    public static Handler uiHandler;
    public ImageView playOnTableImage;
    public View adsBackView;
    public EarnState nativeAdHelper;
    /**
     * Stays false through the first onResume, so the native ad helper is refreshed only on later
     * resumes and not right after onCreate built it.
     */
    public boolean resumed = false;

    /**
     * Sizes the three arrays to four slots, matching the four view id entries used by the onCreate
     * loop.
     */
    public DashboardindianRummy() {
        this.timerTexts = new TextView[4];
        this.collectTexts = new TextView[4];
        this.timerFrames = new ImageView[4];
    }

    /**
     * Static, so it takes the activity as a parameter and replaces that activity's retryDialog.
     * Any earlier dialog is dismissed only if it is still showing and is then dropped, so the
     * field never points at a stale dialog. The new dialog gets a single positive button labelled
     * Retry.. that is backed by a RummyRetryCallback, and a dismiss listener.
     */
    public static void showRetryDialog(final DashboardindianRummy dashboardindianRummy, String title, String message) {
        Dialog dialog = dashboardindianRummy.retryDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                DialogUtils.dismissDialog(dashboardindianRummy, dashboardindianRummy.retryDialog);
            }
            dashboardindianRummy.retryDialog = null;
        }
        DialogBuilder builder = new DialogBuilder();
        builder.title = title;
        builder.message = message;
        RummyRetryCallback retryCallback = new RummyRetryCallback(dashboardindianRummy, true);
        builder.positiveText = "Retry..";
        builder.positiveListener = retryCallback;
        // withActivity builds the dialog from the builder fields set above, so title, message and
        // button must be set before this call.
        dashboardindianRummy.retryDialog = builder.withActivity(dashboardindianRummy);
        dashboardindianRummy.retryDialog.setOnDismissListener(new DismissListener4(dashboardindianRummy, 0));
        // The dialog is shown only after the dismiss listener is attached, so every dismissal of
        // this instance reaches that listener.
        DialogUtils.showDialog(dashboardindianRummy, dashboardindianRummy.retryDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Rebuilds the out-of-chips dialog on every call, so two of them are never open through this
     * field at once. The dialog cannot be cancelled, so only Buy Chips (listener index 0) or the
     * close icon (listener index 1) take the player out of it; the second button is hidden.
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
        // Feature 1 is Window.FEATURE_NO_TITLE, the same feature onCreate names for the magic box
        // dialog.
        this.outOfChipsDialog.requestWindowFeature(1);
        this.outOfChipsDialog.setContentView(R.layout.dialog);
        this.outOfChipsDialog.setCancelable(false);
        ((TextView) this.outOfChipsDialog.findViewById(R.id.tvTitle)).setText("Out Of Chips");
        ImageView close = (ImageView) this.outOfChipsDialog.findViewById(R.id.close);
        close.setVisibility(View.VISIBLE);
        TextView message = (TextView) this.outOfChipsDialog.findViewById(R.id.tvMessage);
        Button okBtn = (Button) this.outOfChipsDialog.findViewById(R.id.button1);
        okBtn.setText("Buy Chips");
        okBtn.setBackgroundResource(R.drawable.green_button);
        Button noBtn = (Button) this.outOfChipsDialog.findViewById(R.id.button2);
        noBtn.setVisibility(View.GONE);
        message.setText("You don't have enough chips! Buy Now..!");
        animateButton(new RummyLobbyClickListener(this, 0), okBtn);
        animateButton(new RummyLobbyClickListener(this, 1), close);
        DialogUtils.showDialog(this, this.outOfChipsDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Starts a game with the given player count when the balance passes every chip check; any
     * failed check shows the out-of-chips dialog instead. It requires at least 800 chips, then the
     * max boot value of the chosen table, and then 80 times that table's point value. For example,
     * a chosen point value of 25 needs at least 2000 chips.
     */
    public final void startPlayScreen(int gamemode_mode) {
        if (PreferenceManager.getChips() >= 800) {
            ArrayList<Item_Table> arrayList = new ArrayList<>();
            int i = 0;
            try {
                // The table JSON must hold a data array, and dashboardManager.pointValues must
                // have at least as many entries as that array, because entry i2 takes its points
                // from pointValues[i2].
                JSONObject jSONObject = new JSONObject(DialogUtils.loadTableJson(this));
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                if (jSONArray.length() > 0) {
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        Item_Table item_table = new Item_Table(jSONArray.getJSONObject(i2));
                        item_table.setPoints(dashboardManager.pointValues[i2]);
                        // Records the index of the table whose point value equals the stored point
                        // for this player count. For example, with three players and a stored
                        // point equal to pointValues[2], i becomes 2; with no match, i stays 0 and
                        // the first table is used; if several match, the last one wins.
                        if ((gamemode_mode == 2 && dashboardManager.pointValues[i2] == PreferenceManager.getTwoPlayerPoint()) || ((gamemode_mode == 3 && dashboardManager.pointValues[i2] == PreferenceManager.getThreePlayerPoint()) || ((gamemode_mode == 4 && dashboardManager.pointValues[i2] == PreferenceManager.getFourPlayerPoint()) || (gamemode_mode == 5 && dashboardManager.pointValues[i2] == PreferenceManager.getFivePlayerPoint())))) {
                            i = i2;
                        }
                        arrayList.add(item_table);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (PreferenceManager.getChips() > 200) {
                // The chosen table's max boot value is the first chip threshold after the 800 chip
                // entry check.
                if (PreferenceManager.getChips() >= arrayList.get(i).getMaxBootValue()) {
                    int i3 = dashboardManager.pointValues[i];
                    // The chosen point value is stored in the static DialogUtils.selectedPoints
                    // before the last chip check, so it is set even when that check fails.
                    DialogUtils.selectedPoints = i3;
                    // The 80L literal makes the multiplication long, so large point values cannot
                    // overflow int before the comparison.
                    if (PreferenceManager.getChips() >= (i3 * 80L)) {
                        // The analytics event name carries the player count.
                        dashboardManager.logEvent(Strings.concat("IR_", gamemode_mode, "_player_game_played"), getClass().getSimpleName());
                        Intent intent = new Intent(this, PlayScreen.class);
                        // PlayScreen receives the player count and game_mode 0; the chosen points
                        // travel through DialogUtils.selectedPoints rather than the intent.
                        intent.putExtra("player", gamemode_mode);
                        intent.putExtra("game_mode", 0);
                        startActivity(intent);
                        return;
                    }
                    showOutOfChipsDialog();
                    return;
                }
                showOutOfChipsDialog();
                return;
            }
            showOutOfChipsDialog();
            return;
        }
        showOutOfChipsDialog();
    }

    /**
     * Attaches a ViewScaleAnimator with a 50 ms press and a 125 ms release, and sends the click to
     * the given listener rather than to this activity. Dialog buttons and the timer frame use it
     * with a RummyLobbyClickListener index that selects the action.
     */
    public final void animateButton(View.OnClickListener clickListener, View animButton) {
        ViewScaleAnimator attach = ViewScaleAnimator.attach(animButton);
        attach.applyDefaults();
        attach.pressDuration = 50;
        attach.releaseDuration = 125;
        attach.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        attach.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        attach.setClickListener(clickListener);
    }

    /**
     * Writes the stored point value for the given player count, formatted by dashboardManager, as
     * "<value> * pt" into that count's entry label; counts other than 2 to 5 change nothing.
     */
    public final void refreshEntryChip(int refreshChip) {
        if (refreshChip == 2)
            entryChip2PlayersText.setText(String.format("%s * pt", dashboardManager.formatChips(PreferenceManager.getTwoPlayerPoint())));
        else if (refreshChip == 3)
            entryChip3PlayersText.setText(String.format("%s * pt", dashboardManager.formatChips(PreferenceManager.getThreePlayerPoint())));
        else if (refreshChip == 4)
            entryChip4PlayersText.setText(String.format("%s * pt", dashboardManager.formatChips(PreferenceManager.getFourPlayerPoint())));
        else if (refreshChip == 5)
            entryChip5PlayersText.setText(String.format("%s * pt", dashboardManager.formatChips(PreferenceManager.getFivePlayerPoint())));
    }

    /**
     * Same press animation as animateButton, but the click goes to onClick, which tells the views
     * apart by reference.
     */
    public final void setupClickAnimation(View animView) {
        ViewScaleAnimator attach = ViewScaleAnimator.attach(animView);
        attach.applyDefaults();
        attach.pressDuration = 50;
        attach.releaseDuration = 125;
        attach.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        attach.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        attach.setClickListener(this);
    }

    // Takes the next entry of the pending sequence, refilling it when empty; true when that entry is 1
    public final boolean pollNextSequenceFlag() {
        boolean z = false;
        // A daily bonus ads setting of 0 leaves the shared list untouched and returns false.
        if (PreferenceManager.getDailyBonusAds() != 0) {
            // The list is static on PreferenceManager, so entries taken here stay taken for later
            // calls while the process lives.
            ArrayList<Integer> arrayList = PreferenceManager.pendingRequests;
            if (arrayList.size() == 0) {
                DialogUtils.fillAdSequence(PreferenceManager.getDailyBonusAds(), arrayList);
            }
            Objects.toString(arrayList);
            // remove(0) takes out the head by index, and the returned Integer is unboxed for the
            // comparison with 1.
            if (arrayList.remove(0) == 1) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Scales a size designed for a 1280 pixel wide screen to the real width, with integer division
     * that truncates. For example, 22 on a 1920 wide screen gives 1920 * 22 / 1280 = 33, and 28 on
     * a 2400 wide screen gives 52 rather than 52.5.
     */
    public final int scaleForWidth(int value) {
        return dashboardManager.screenWidth * value / 1280;
    }

    /**
     * Shows a title and message with a single OK button (listener index 2); the close icon and the
     * second button are hidden.
     */
    public final void showMessageDialog(String title, String msg) {
        this.simpleDialog = new Dialog(this, R.style.Theme_Transparentall);
        this.simpleDialog.requestWindowFeature(1);
        this.simpleDialog.setContentView(R.layout.dialog);
        ((TextView) this.simpleDialog.findViewById(R.id.tvTitle)).setText(title);
        TextView textView = (TextView) this.simpleDialog.findViewById(R.id.tvMessage);
        ((ImageView) this.simpleDialog.findViewById(R.id.close)).setVisibility(View.GONE);
        Button okBtn = (Button) this.simpleDialog.findViewById(R.id.button1);
        okBtn.setText("OK");
        okBtn.setBackgroundResource(R.drawable.green_button);
        ((Button) this.simpleDialog.findViewById(R.id.button2)).setVisibility(View.GONE);
        textView.setText(msg);
        animateButton(new RummyLobbyClickListener(this, 2), okBtn);
        DialogUtils.showDialog(this, this.simpleDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Checks five timed store items in turn: avatar, table, badge, cards and theme. Each runs only
     * when its stored date is not -1, which is the no-item marker. It passes the difference
     * between that date and now, in milliseconds, to MathUtil.remainingUnits with an hour unit of
     * 3600000 and the item's stored hour value. A result of 0 is turned into 24, so only a
     * negative result clears the item and resets its date to -1.
     */
    public final void checkExpiredTimers() {
        if (PreferenceManager.getVipStoreAvatarDate() != -1) {
            int avatarExpTimerHours = PreferenceManager.getAvatarHour();
            int expTime = (int) (PreferenceManager.getVipStoreAvatarDate() - System.currentTimeMillis());
            int hours = MathUtil.remainingUnits(expTime, 3600000, avatarExpTimerHours);
            if (hours == 0) { hours = 24; }

            if (hours <= 0) {
                PreferenceManager.setVipStoreAvatarDate(-1L);
                PreferenceManager.setVipStoreAvatar("");
                // Besides clearing the store avatar, the avatar settings are reset, and the
                // default avatar drawable is stored only when neither a picked image path nor an
                // avatar image id remains.
                PreferenceManager.resetAvatar();
                if (PreferenceManager.getPickPath().length() <= 0 && PreferenceManager.getAvatarImage() == 0) {
                    PreferenceManager.setAvatarImage(R.drawable.default_avatar);
                }
            }
        }
        if (PreferenceManager.getVipStoreTableDate() != -1) {
            int tableExpTimerHours = PreferenceManager.getTableHour();
            int expTime = (int) (PreferenceManager.getVipStoreTableDate() - System.currentTimeMillis());
            int hours = MathUtil.remainingUnits(expTime, 3600000, tableExpTimerHours);
            if (hours == 0) { hours = 24; }

            if (hours <= 0) {
                PreferenceManager.setVipStoreTableDate(-1L);
                PreferenceManager.setVipStoreTable("");
            }
        }
        if (PreferenceManager.getVipStoreBadgeDate() != -1) {
            int l_symbol = PreferenceManager.getBadgeHour();
            int time = (int) (PreferenceManager.getVipStoreBadgeDate() - System.currentTimeMillis());
            int hours = MathUtil.remainingUnits(time, 3600000, l_symbol);
            if (hours == 0) { hours = 24; }

            if (hours <= 0) {
                PreferenceManager.setVipStoreBadgeDate(-1L);
                PreferenceManager.setVipStoreBadge("");
            }
        }
        if (PreferenceManager.getVipStoreCardsDate() != -1) {
            int tableExpTimerHours = PreferenceManager.getCardHour();
            int expTime = (int) (PreferenceManager.getVipStoreCardsDate() - System.currentTimeMillis());
            int hours = MathUtil.remainingUnits(expTime, 3600000, tableExpTimerHours);
            if (hours == 0) { hours = 24; }

            if (hours <= 0) {
                PreferenceManager.setVipStoreCardsDate(-1L);
                PreferenceManager.setVipStoreCards("");
                // Cards and theme items also clear their load URL along with the name.
                PreferenceManager.setVipStoreCardsLoadUrl("");
            }
        }
        if (PreferenceManager.getVipStoreThemeDate() != -1) {
            int themeExpTimerHours = PreferenceManager.getThemeHour();
            int timeRemaining = (int) (PreferenceManager.getVipStoreThemeDate() - System.currentTimeMillis());
            int hours = MathUtil.remainingUnits(timeRemaining, 3600000, themeExpTimerHours);

            if (hours == 0) { hours = 24; }

            if (hours <= 0) {
                PreferenceManager.setVipStoreThemeDate(-1L);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeLoadUrl("");
            }
        }
    }

    /**
     * Sends back presses through the close view's click, so they pass through onClick's one second
     * guard and interstitial attempt before the activity finishes. super is not called, so back
     * does nothing while closeImage is null.
     */
    @Override
    public final void onBackPressed() {
        View view = this.closeImage;
        if (view != null) {
            view.performClick();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // A click within 1000 ms of the last accepted one is dropped. The timestamp is updated
            // before dispatch, so a click that later throws still uses up the window.
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
                return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();

            // An interstitial with argument 5 is tried on every accepted click, including close,
            // unless the user is ad free, an ad is already showing, or the activity is finishing
            // or destroyed.
            if (!AdManager.isAdFree(this) && !AdManager.isAdShowing(this)) {
                if (!this.isFinishing() && !this.isDestroyed()) {
                    if (this.interstitialManager != null) {
                        this.interstitialManager.showInterstitial(5);
                    }
                }
            }
            // Views are matched by reference against the fields bound in onCreate; a view that
            // matches none of them does nothing beyond the ad attempt above.
            if (view.equals(this.closeImage)) {
                this.finish();
            } else if (view.equals(this.playNow2PlayersEntry)) {
                // Connectivity rule used by most branches: with internet the action proceeds;
                // without it, an active-internet setting of 1 shows the no-internet dialog, and
                // any other value lets the action run offline.
                if (PreferenceManager.isInternetAvailable(this)) {
                    // Play Now entries only check the 800 chip minimum and then open the table
                    // list in point-selection mode for that player count; the finer chip checks
                    // are in startPlayScreen.
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 2);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 2);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                }
            } else if (view.equals(this.playNow3PlayersEntry)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 3);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 3);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                }
            } else if (view.equals(this.playNow4PlayersEntry)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 4);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 4);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                }
            } else if (view.equals(this.playNow5PlayersEntry)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 5);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    if (PreferenceManager.getChips() >= 800) {
                        Intent intent = new Intent(this, Activity_Tables.class);
                        intent.putExtra("isFromPointSelection", true);
                        intent.putExtra("players", 5);
                        this.startActivity(intent);
                        this.overridePendingTransition(R.anim.open_from_right, 0);
                    } else {
                        this.showOutOfChipsDialog();
                    }
                }
            } else if (view.equals(this.playFourBkImage)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    this.startPlayScreen(4);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    this.startPlayScreen(4);
                }
            } else if (view.equals(this.threePlayerBkImage)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    this.startPlayScreen(3);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    this.startPlayScreen(3);
                }
            } else if (view.equals(this.twoPlayerBkImage)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    this.startPlayScreen(2);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    this.startPlayScreen(2);
                }
            } else if (view.equals(fivePlayerBkImage)) {
                if (PreferenceManager.isInternetAvailable(this)) {
                    this.startPlayScreen(5);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    this.showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    this.startPlayScreen(5);
                }
            } else if (view.equals(chipsText)) {
                // The chips view requires a live connection in every case, with no fallback to the
                // active-internet setting.
                if (PreferenceManager.isInternetAvailable(this)) {
                    Intent i = new Intent().setClassName(this, "com.welritia.indianrummyoffline.Coin_per");
                    startActivity(i);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                }
            } else if (view.equals(profileContainer)) {
                // Sets a static flag on Dashboard before opening the profile screen.
                Dashboard.isProfileOpened = true;

                Intent intent = new Intent().setClassName(getApplicationContext(), "com.welritia.indianrummyoffline.Activity_Profile");
                intent.putExtra("openfrom", true);
                intent.putExtra("indianrummy", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.open_from_right, 0);
            } else if (view.equals(inviteButton)) {
                // Opens the games info screen on tab 0 without its play-now option.
                Intent i = new Intent().setClassName(getApplicationContext(), "com.welritia.indianrummyoffline.GamesInfoScreen");
                i.putExtra("tabIndex", 0);
                i.putExtra("toShowPlayNow", false);
                i.putExtra("from", "rummy_dash");
                startActivity(i);
                overridePendingTransition(R.anim.open_from_right, 0);
            } else if (view.equals(questButton)) {
                // The quest event is logged before the connectivity check, so it is recorded even
                // when the no-internet dialog blocks the screen.
                dashboardManager.logEvent("DashboardindianRummy_questbtn", getClass().getSimpleName());
                if (PreferenceManager.isInternetAvailable(this)) {
                    Intent intent = new Intent().setClassName(getApplication(), "com.welritia.indianrummyoffline.ActivityQuestAchivement");
                    intent.putExtra("Activity", "Dashbord_rummy");
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    Intent intent = new Intent().setClassName(getApplication(), "com.welritia.indianrummyoffline.ActivityQuestAchivement");
                    intent.putExtra("Activity", "Dashbord_rummy");
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                }
            } else if (view.equals(playOnTableImage)) {
                // Opens the table list with no extras, unlike the Play Now entries, so it does not
                // start in point-selection mode.
                dashboardManager.logEvent("IR_play_on_table", getClass().getSimpleName());
                if (PreferenceManager.isInternetAvailable(this)) {
                    startActivity(new Intent(this, Activity_Tables.class));
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    showMessageDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
                } else {
                    startActivity(new Intent(this, Activity_Tables.class));
                    overridePendingTransition(R.anim.open_from_right, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboardindian_rummy);
        // dashboardManager must be set and initialised first, because scaleForWidth reads
        // screenWidth and the magic box loop reads magicBoxTimes and currentIndex.
        dashboardManager = DialogUtils.getInstance();
        dashboardManager.init(this);
        interstitialManager = AdManager.getInstance(getApplicationContext());
        configHolder = RemoteConfigManager2.getInstance();
        nativeAdsButton  = findViewById(R.id.nativeAdsBtn);
        // The native ad helper gets the container view and a DashboardTimerCallback; onPause and
        // onResume later stop and refresh its task.
        nativeAdHelper = new EarnState(this, findViewById(R.id.rv_container), new DashboardTimerCallback(this));
        timerFrame = findViewById(R.id.frm_timer);
        timerText = findViewById(R.id.txt_timer);
        playNow2PlayersEntry = findViewById(R.id.frmPlayNowEntryPoint_2players);
        playNow3PlayersEntry = findViewById(R.id.frmPlayNowEntryPoint_3Players);
        playNow4PlayersEntry = findViewById(R.id.frmPlayNowEntryPoint_4Players);
        playNow5PlayersEntry = findViewById(R.id.frmPlayNowEntryPoint_5Players);
        setupClickAnimation(playNow2PlayersEntry);
        setupClickAnimation(playNow3PlayersEntry);
        setupClickAnimation(playNow4PlayersEntry);
        setupClickAnimation(playNow5PlayersEntry);
        entryChip2PlayersText = findViewById(R.id.tvEntryChipPlayNow_2Players);
        // Each entry label is 22 design pixels, scaled to the screen width.
        entryChip2PlayersText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForWidth(22));
        entryChip3PlayersText = findViewById(R.id.tvEntryChipPlayNow_3Players);
        entryChip3PlayersText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForWidth(22));
        entryChip4PlayersText = findViewById(R.id.tvEntryChipPlayNow_4Players);
        entryChip4PlayersText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForWidth(22));
        entryChip5PlayersText = findViewById(R.id.tvEntryChipPlayNow_5Players);
        entryChip5PlayersText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForWidth(22));

        playFourBkImage = findViewById(R.id.play_four_bk);
        threePlayerBkImage = findViewById(R.id.three_bk1);
        twoPlayerBkImage = findViewById(R.id.two_bk1);
        fivePlayerBkImage = findViewById(R.id.iv5Player);
        playOnTableImage = findViewById(R.id.play_on_table);
        profilePic = findViewById(R.id.pic);
        levelText = findViewById(R.id.level_txt);
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForWidth(28));
        // Bottom padding scales from a 720 pixel tall design; for example, a 1080 pixel screen
        // gives 3 * 1080 / 720 = 4 pixels here and 12 for the chips text below.
        levelText.setPadding(0, 0, 0, (dashboardManager.screenHeight * 3) / 720);
        chipsText = findViewById(R.id.chips_text);
        chipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForWidth(28));
        chipsText.setPadding(0, 0, 0, (8 * dashboardManager.screenHeight) / 720);
        inviteButton = findViewById(R.id.invite_btn);
        questButton = findViewById(R.id.questbtn);
        // An empty config counts as "to_show", a config that cannot be parsed does not
        String questConfig = RemoteConfigManager2.rummyDailyQuest;
        boolean showQuest;
        if (!questConfig.equals("")) {
            try {
                showQuest = new JSONObject(questConfig).getInt("to_show") == 1;
            } catch (JSONException e) {
                e.printStackTrace();
                showQuest = false;
            }
        } else {
            showQuest = true;
        }
        // The achievement config is read only when the quest config says not to show, and the
        // button is hidden only when both resolve to false. An empty achievement config counts as
        // shown, and an unparsable one counts as hidden.
        if (!showQuest) {
            String achievementConfig = RemoteConfigManager2.rummyAchievement;
            boolean showAchievement;
            if (!achievementConfig.equals("")) {
                try {
                    showAchievement = new JSONObject(achievementConfig).getInt("to_show") == 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                    showAchievement = false;
                }
            } else {
                showAchievement = true;
            }
            if (!showAchievement) {
                questButton.setVisibility(View.GONE);
            }
        }
        questCountText = findViewById(R.id.tvQuestCount);
        profileContainer = findViewById(R.id.profile_container);
        closeImage = findViewById(R.id.btnclose);
        setupClickAnimation(nativeAdsButton);
        setupClickAnimation(twoPlayerBkImage);
        setupClickAnimation(fivePlayerBkImage);
        setupClickAnimation(playFourBkImage);
        setupClickAnimation(threePlayerBkImage);
        setupClickAnimation(playOnTableImage);
        setupClickAnimation(closeImage);
        nativeAdText = findViewById(R.id.native_ad_txt);
        adsBackView = findViewById(R.id.ads_back);
        setupClickAnimation(profileContainer);
        setupClickAnimation(inviteButton);
        setupClickAnimation(questButton);
        setupClickAnimation(chipsText);
        // Replaces the static handler on every onCreate, so it refers to the newest instance's
        // callback.
        uiHandler = new Handler(Looper.getMainLooper(), new RummyLobbyCallback(this));

        // The magic box dialog is built once per activity and can be cancelled, unlike the
        // out-of-chips dialog.
        magicBoxDialog = new Dialog(this, R.style.Theme_Transparentall);
        magicBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicBoxDialog.setContentView(R.layout.magic_box_timer);
        magicBoxDialog.setCancelable(true);
        Window window = magicBoxDialog.getWindow();
        if (window != null) {
            window.setFlags(32, 32);
            // Touches on the dialog's decor view go to RummyMagicBoxTouchListener.
            window.getDecorView().setOnTouchListener(new RummyMagicBoxTouchListener(this));
        }
        ImageView magicBox = magicBoxDialog.findViewById(R.id.magic_back);
        // Posting to timerFrame runs RummyMagicBoxRunnable after that view is attached to the
        // layout.
        timerFrame.post(new RummyMagicBoxRunnable(magicBox));

        // The view id tables hold four entries and the arrays hold four slots, so magicBoxTimes
        // must not have more than four items.
        for(int i = 0; i < dashboardManager.magicBoxTimes.length; i++) {
            int timerId = (new int[]{R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3})[i];
            int collectId = (new int[]{R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3})[i];
            int frameId = (new int[]{R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3})[i];
            this.timerTexts[i] = magicBoxDialog.findViewById(timerId);
            int duration = dashboardManager.magicBoxTimes[i];
            // Shows the slot's time as two digit quotient and remainder of 60; for example, 125
            // becomes "02:05".
            this.timerTexts[i].setText(String.format("%s", String.format("%02d:%02d", duration / 60, duration % 60)));
            this.collectTexts[i] = magicBoxDialog.findViewById(collectId);
            // Shows the chip reward for the slot from configHolder.magicBoxChips at the same
            // index; for example, 500 becomes "500 Chips".
            this.collectTexts[i].setText(String.format("%d Chips", Long.valueOf(configHolder.magicBoxChips[i])));
            this.timerFrames[i] = magicBoxDialog.findViewById(frameId);
        }

        // The timer frame opens its action through listener index 3 rather than through onClick.
        animateButton(new RummyLobbyClickListener(this, 3), timerFrame);

        // The first currentIndex slots show the collected label instead of a reward, so the
        // count must stay within the four slots.
        if (dashboardManager.currentIndex != 0) {
            // Every slot below currentIndex shows the collected text; for example, currentIndex 2
            // marks slots 0 and 1.
            for(int i = 0; i < dashboardManager.currentIndex; i++) {
                this.collectTexts[i].setText(this.getApplicationContext().getResources().getString(R.string.collected));
            }
        }

        DialogUtils.TimerStream timerEvents = dashboardManager.magicBoxTimerStream;
        BoardListener listener = new BoardListener(new DashboardTimerCallback(this));
        // Subscribing here starts the timer events; the listener is kept in disposable so
        // onDestroy can stop it.
        timerEvents.subscribeActual(listener);
        disposable = listener;
        try {
            DialogUtils dialogUtils = this.dashboardManager;
            // Any existing bot list is cleared before being replaced by a fresh load of 30 bots,
            // and currentActivity is pointed at this instance. Failures here are printed and do
            // not stop onCreate.
            if (dialogUtils.botList != null) {
                ArrayList botList = dialogUtils.botList;
                if (!botList.isEmpty()) {
                    this.dashboardManager.botList.clear();
                }
            }
            this.dashboardManager.botList = PreferenceManager.loadBots(this, 30);
            this.dashboardManager.currentActivity = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The remote config fetch is started asynchronously, and expired store items are cleared
        // last, after all views are bound.
        configHolder.fetchConfigAsync(new DashboardTimerCallback(this));
        checkExpiredTimers();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing stops timer events from reaching this destroyed activity through its
            // callback.
            Disposables.dispose(disposable);
            disposable = null;
        }
        if (uiHandler != null) {
            uiHandler = null;
        }
        try {
            // The out-of-chips dialog is cancelled only while it is showing; a dialog that is not
            // showing keeps its reference.
            if (outOfChipsDialog != null && outOfChipsDialog.isShowing()) {
                outOfChipsDialog.cancel();
                outOfChipsDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nativeAdHelper != null) {
            nativeAdHelper.hide();
        }
        // currentActivity is cleared only while it still points at this instance, so a newer
        // dashboard that registered itself keeps its entry.
        if (dashboardManager != null && dashboardManager.currentActivity == this) {
            dashboardManager.currentActivity = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (nativeAdHelper != null) {
            // Removes the pending refresh task from the helper's handler so it does not run while
            // paused; later resumes call refresh again.
            nativeAdHelper.handler.removeCallbacks(nativeAdHelper.refreshTask);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With ads turned off, the ad background, button and label are hidden on each resume.
        if (!PreferenceManager.adsFlag) {
            adsBackView.setVisibility(View.GONE);
            nativeAdsButton.setVisibility(View.GONE);
            adsBackView.setVisibility(View.GONE);
            nativeAdText.setVisibility(View.GONE);
        }
        // The quest count is read and delivered on the background scheduler, so DashboardConsumer
        // receives its result off the main thread.
        Maybe<Long> source = AppEvents.source;
        Scheduler scheduler = TaskSchedulers.background;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Both the subscription and the delivery run on the background scheduler.
        Maybe<Long> stream = new MaybeSubscribeOn<>(source, scheduler).observeOn(scheduler);
        ErrorConsumer onError = new ErrorConsumer(0);
        Action onComplete = Functions.EMPTY_ACTION;
        DashboardConsumer onSuccess = new DashboardConsumer(this, 1);
        Objects.requireNonNull(onSuccess, "observer is null");
        try {
            // Subscribes by hand with callback observer parts; completion does nothing, errors go
            // to ErrorConsumer and the value goes to DashboardConsumer index 1.
            stream.subscribe(new MaybeCallbackObserver<>(onSuccess, onError, onComplete));
        } catch (NullPointerException e) {
            // A NullPointerException from subscribing is rethrown as it is.
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown; anything else is reported and wrapped
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // A non-fatal failure is passed to RxJavaPlugins and then rethrown wrapped in a
            // NullPointerException that keeps it as the cause.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        profilePic.bringToFront();
        levelText.bringToFront();
        // Avatar precedence: a store avatar, loaded from the image base URL plus its name, comes
        // first; then a picked image path; then the stored drawable id.
        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
            if (PreferenceManager.getPickPath().length() >= 1) {
                Glide.with(this).load(PreferenceManager.getPickPath()).into(profilePic);
            } else {
                Glide.with(this).load(Integer.valueOf(PreferenceManager.getAvatarImage())).into(profilePic);
            }

        } else {
            Glide.with(this).load(PreferenceManager.getImageBaseUrl() + PreferenceManager.getVipStoreAvatar()).into(profilePic);
        }
        if (this.firstResume) {
            this.levelText.setText(PreferenceManager.getLevelText());
            this.firstResume = false;
        }
        // The four entry labels are rebuilt on every resume, so point values changed on other
        // screens show up here.
        this.refreshEntryChip(2);
        this.refreshEntryChip(3);
        this.refreshEntryChip(4);
        this.refreshEntryChip(5);

        // Chips
        chipsText.setText(dashboardManager.formatChips(PreferenceManager.getChips()));
        levelText.setText(PreferenceManager.getLevelText());

        // The first resume only sets the flag, since the helper was just created in onCreate; each
        // later resume calls its refresh.
        if (this.resumed) {
            EarnState nativeAdHelper = this.nativeAdHelper;
            if (nativeAdHelper != null) {
                nativeAdHelper.refresh();
            }
        } else {
            this.resumed = true;
        }
    }
}
