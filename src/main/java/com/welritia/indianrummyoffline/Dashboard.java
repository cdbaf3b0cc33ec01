/*
 * Runs the game's main menu screen. onCreate builds the game-button row from a stored
 * comma-separated list, the exit and magic box dialogs, and the social reward data, then either
 * fetches the KGen config or shows a retry dialog when offline. showUpdateDialog,
 * continueAfterUpdate, showNextPopup, showPopUpAd and checkTimedItems form a chain of start-up
 * popups that ends at the social media dialog. State is shared through the GameState singleton,
 * the static PreferenceManager, and the static uiHandler, which is also handed to
 * ConnectionManager and nulled in finish and onDestroy. onResume refreshes the chips, avatar, card
 * back, dash ad and open social panel every time the screen returns.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.utilities.Logger;
import com.welritia.kgen.utilities.Tooltip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import modelclass.Advertise;
import modelclass.SocialMedia;
import modelclass.SocialMediaBinder;
import modelclass.SocialMediaLinks;
import modelclass.ThirdPartyResponse;

import org.json.JSONException;
import org.json.JSONObject;

import utils.NotifyUser;
import utils.PreferenceManager;

/**
 * Main Screen Class.
 */
public class Dashboard extends BaseActivity implements View.OnClickListener, KGenEventListener, KGenLeaderboardListener {
    /**
     * Set to true when the profile screen is launched from here. It is static, so it outlives this
     * activity instance, and this class never resets it.
     */
    public static boolean isProfileOpened;
    /**
     * Set to true only on the online path of the VIP button, just before the VIP store starts.
     * Like isProfileOpened, this class only ever sets it.
     */
    public static boolean isVipOpened;
    public static boolean showProfileCloseAd;

    /**
     * Main-looper handler backed by DashboardMessageCallback, created in onCreate and also stored
     * in ConnectionManager.handler. finish and onDestroy set it to null, so every post or send in
     * this class checks for null first.
     */
    public static Handler uiHandler;

    private static final String TAG = "Dashboard";
    private static final String LOG_TAG = "MainActivity";

    public CircleImageView avatarImage;
    public FrameLayout potLayout;

    /**
     * Four slots filled by the magic box loop in onCreate, one per timer row of the magic box
     * dialog. collectTexts and timerFrames are indexed the same way.
     */
    public final TextView[] timerTexts = new TextView[4];
    public final TextView[] collectTexts = new TextView[4];
    public final ImageView[] timerFrames = new ImageView[4];
    public LinearLayout extraButtonContainer;
    public TextView magicTimeText;

    public TextView vipTooltipText, levelText, chipsText, tv_version;
    public Dialog infoDialog;
    public Dialog noInternetDialog, alertDialog, exitDialog,
            moreGamesDialog, magicBoxDialog;
    public MessageDialog retryDialog;
    public MessageDialog timeOutDialog;
    public MessageDialog messageDialog;
    public Dialog buyVipDialog;
    public Dialog updateDialog;
    public Button btnYes, btnNo, resetdata;

    public ImageView questbtn, andaBaharButton, ludo, vip, profilebtn,
            setting, dealRummy, poolRummy, callbreak, indianRummy,
            info, image_sanbhu, img_bomb;

    /**
     * Computed in onCreate from the install year, the current year and DB_DATE. checkDailyBonus
     * reads it to decide whether a day change alone schedules the social popup.
     */
    public boolean isDBReset;

    public ImageView festivalPack;
    public ImageView festivalText;
    public TextView questCountText;

    /**
     * Points at the GameState singleton. Nearly every method here reads screen size, formatting or
     * timer state from it, so onCreate must set it before anything else uses it.
     */
    public GameState gameState;
    public TextView avatarTooltip;
    public RemoteConfigManager2 tournamentInfo;
    /**
     * The countdown restarted by startMagicTimer each time the more-games dialog opens. The
     * previous timer is cancelled first, so at most one runs.
     */
    public DashboardCountDownTimer magicTimer;

    public boolean isInviteJoin;

    /**
     * Day of month at creation. onCreate compares it with the stored DATE to trigger the daily
     * resets, so two different months that share a day number count as the same day.
     */
    public int date;

    // Socials
    public LinearLayout socialMediaButton;
    /**
     * Parsed in onCreate from the social_media_links preference, or from the built-in default
     * JSON. The dialog code indexes getData() from 0 to 3 against the four binders, so the list
     * must hold at least four entries.
     */
    public SocialMediaLinks socialMediaLinks;
    /**
     * Fixed at four, matching the four tiles of the social media dialog. The slots stay null until
     * showSocialMediaDialog first builds the dialog, which is why onResume null-checks each one.
     */
    public final SocialMediaBinder[] socialMediaBinders = new SocialMediaBinder[4];
    public Dialog tutorialDialog;
    public Dialog socialMediaDialog;
    /**
     * False until the first onResume completes. Each later resume refreshes earnState and returns
     * early, skipping the code below that refresh.
     */
    public boolean resume = false;
    public Dialog pendingDialog = null;
    /**
     * Read only by showNoInternetDialog. When true, the close icon is hidden and OK is the only
     * way to dismiss the dialog.
     */
    public boolean closeHidden = false;
    /**
     * Cleared as soon as showMoreGamesDialog runs. When still set on resume and the network is up,
     * onResume opens the more-games dialog.
     */
    public boolean pendingMoreGames = false;
    /**
     * When set, onResume calls showSocialRewardDialog while the social dialog is showing. That
     * method clears the flag first, so each set yields one reward.
     */
    public boolean pendingRewardDialog = false;

    public ProgressDialogHelper dailyBonusHelper;

    //More Games
    public AppCompatImageView moreGamesBtn;
    /**
     * The pager inside the more-games dialog. It is nulled together with the dialog before a
     * rebuild, so it only refers to the dialog currently open.
     */
    public ViewPager2 bannerPager;

    /**
     * Raw list of dash banners, filled by loadDashAd. It stays null until an ad response arrives,
     * and showMoreGamesDialog treats the resulting exception as "no banners".
     */
    public List dashBanners;
    public final Random random = new Random();
    /**
     * The dash button ad picked at random in loadDashAd. Its impression is tracked when it is
     * loaded, and its click is tracked when moreGamesBtn is tapped.
     */
    public Advertise ad;
    /**
     * Reset to 0 whenever the more-games dialog is torn down for a rebuild.
     */
    public int moreGamesPageIndex = 0;

    // KGeN Button
    public KGenHelper kGenHelper;
    public ViewGroup smallIconContainer, largeIconContainer, buyContainer;

    /**
     * Handler on a "background" HandlerThread, created lazily by scheduleSocialPopup. onDestroy
     * quits its looper safely.
     */
    public Handler backgroundHandler;
    /**
     * Holds the sound pool, sound map and executor that onDestroy releases. onClick plays sound
     * index 5 through it.
     */
    public AdManager soundManager;
    public AppCompatTextView socialButtonAdd;
    public EarnState earnState;
    /**
     * Guard that makes showNextPopup show the launch popup only once per activity instance. It is
     * not persisted, so a recreated activity shows the popup again.
     */
    public boolean popUpAdShown;
    /**
     * The BoardListener subscribed to the magic box timer stream in onCreate. It is kept so
     * onDestroy can dispose it and stop timer callbacks into a dead screen.
     */
    public BoardListener timerListener;

    /**
     * Ten-entry 0/1 schedule built by buildAdSchedule.
     */
    public ArrayList ads;
    /**
     * Time of the last accepted click, used by onClick to ignore taps that come less than a second
     * after it.
     */
    public long lastClickTime = 0L;

    /**
     * Fills the ad schedule with ten entries, the given number of them set to 1, in random order.
     */
    public static void buildAdSchedule(Dashboard dashboard, int count) {
        // A fresh list on each call, so older entries are dropped. For example, count 3 gives
        // three 1s and seven 0s in shuffled order; a count of 10 or more gives all 1s, and 0 or
        // less gives all 0s.
        dashboard.ads = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            if (i < count) {
                dashboard.ads.add(Integer.valueOf(1));
            } else {
                dashboard.ads.add(Integer.valueOf(0));
            }
        }
        Collections.shuffle(dashboard.ads);
    }

    /**
     * Shows the social button only when preferences are loaded, social_community_pop_up is
     * non-zero and at least one reward is still uncollected. Null preferences count as 0, so the
     * button is hidden.
     */
    public static void updateSocialMediaButton(Dashboard dashboard) {
        SharedPreferences preferences = PreferenceManager.preferences;
        if ((preferences == null ? 0 : preferences.getInt("social_community_pop_up", 0)) != 0 && !dashboard.isAllSocialCollected()) {
            dashboard.socialMediaButton.setVisibility(View.VISIBLE);
        } else {
            dashboard.socialMediaButton.setVisibility(View.GONE);
        }
    }

    /**
     * Schedules the social popup when the day of year differs from DB_DATE and no reset is
     * flagged. Otherwise it still schedules it unless SetDBcollected is true. So it is skipped
     * only when it is the same day (or a reset) and the bonus was already collected; null
     * preferences always schedule it.
     */
    public static void checkDailyBonus(Dashboard dashboard) {
        int dayOfYear = dashboard.gameState.dayOfYear;
        SharedPreferences preferences = PreferenceManager.preferences;
        if (dayOfYear != (preferences == null ? 0 : preferences.getInt("DB_DATE", 0)) && !dashboard.isDBReset) {
            dashboard.scheduleSocialPopup();
        } else {
            SharedPreferences preferences1 = PreferenceManager.preferences;
            if (preferences1 == null || !preferences1.getBoolean("SetDBcollected", false)) {
                dashboard.scheduleSocialPopup();
            }
        }
    }

    /**
     * Single click handler for the dashboard buttons. animateViews routes their presses here, and
     * each branch matches the tapped view against one button field. Buttons left null, because
     * their name was missing from the DashBTNPo list, never match, since equals on null is false.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        try {
            // Debounce: a second tap 400 ms after an accepted one returns without updating
            // lastClickTime, so a tap at 1000 ms or later goes through.
            if (System.currentTimeMillis() - lastClickTime < 1000L) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            if (!AdManager.isBannerAdConsentGiven(this) && !AdManager.isVideoAdConsentGiven(this) && !isFinishing() && !isDestroyed())
                if (soundManager != null) soundManager.playSound(5);

            if (view.equals(indianRummy)) {
                if (PreferenceManager.isNetworkAvailable(this)) {
                    gameState.trackEvent("DashboardindianRummy_click", getClass().getSimpleName());
                    Intent intent_Indian = new Intent().setClassName(this, "com.welritia.indianrummyoffline.DashboardindianRummy");
                    startActivity(intent_Indian);
                    overridePendingTransition(R.anim.open_from_right, 0);
                }
                /*
                 * INTERNET NOT AVAILABLE
                 */
                else {
                    // When offline, an active-internet setting of 1 blocks the game with the
                    // no-internet dialog. Any other value lets the game start offline. The same
                    // rule repeats for call break, quest, ludo and andar bahar.
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(
                                getString(R.string.No_Internet_title),
                                getString(R.string.No_Internet_Msg));
                    } else {
                        gameState.trackEvent("DashboardindianRummy_click", getClass().getSimpleName());
                        Intent intent_Indian = new Intent().setClassName(this, "com.welritia.indianrummyoffline.DashboardindianRummy");
                        startActivity(intent_Indian);
                        overridePendingTransition(R.anim.open_from_right, 0);
                    }
                }
            } else if (view.equals(dealRummy)) {
                // Deal and pool rummy need at least 500 chips. Below that the out-of-chips dialog
                // shows instead of the boot value picker.
                long coins = PreferenceManager.getChips();
                if (coins < 500)
                    showOutOfChipsDialog();
                else showDealRummyBootDialog();
            } else if (view.equals(poolRummy)) {
                long coins = PreferenceManager.getChips();
                if (coins < 500)
                    showOutOfChipsDialog();
                else showPoolRummyBootDialog();
            } else if (view.equals(callbreak)) {
                if (PreferenceManager.isNetworkAvailable(this)) {
                    gameState.trackEvent("DashboardCallbreak_click", getClass().getSimpleName());
                    Intent callBreakIntent = new Intent().setClassName(this, "com.welritia.callbreak.DashboardCallbreak");
                    startActivity(callBreakIntent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                }
                /*
                 * INTERNET NOT AVAILABLE
                 */
                else {
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(
                                getString(R.string.No_Internet_title),
                                getString(R.string.No_Internet_Msg));
                    } else {
                        gameState.trackEvent("DashboardCallbreak_click", getClass().getSimpleName());
                        Intent callBreakIntent = new Intent().setClassName(this, "com.welritia.callbreak.DashboardCallbreak");
                        startActivity(callBreakIntent);
                        overridePendingTransition(R.anim.open_from_right, 0);
                    }
                }
            } else if (view.equals(vip)) {
                // The VIP store has no offline fallback: without a network it always shows the
                // no-internet dialog, whatever the active-internet setting.
                if (PreferenceManager.isNetworkAvailable(this)) {
                    isVipOpened = true;
                    gameState.trackEvent("VIP_Click", getClass().getSimpleName());
                    Intent intent = new Intent().setClassName(this, "com.welritia.indianrummyoffline.VipStoreActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    showInfoDialog(
                            getString(R.string.No_Internet_title),
                            getString(R.string.No_Internet_Msg));
                }


            } else if (view.equals(resetdata)) {
                Preconditions.resetData();
            } else if (view.equals(questbtn)) {

                gameState.trackEvent("DashboardindianRummy_questbtn", getClass().getSimpleName());
                if (PreferenceManager.isNetworkAvailable(this)) {
                    Intent questAch = new Intent().setClassName(getApplication(), "com.welritia.indianrummyoffline.ActivityQuestAchivement");
                    questAch.putExtra("Activity", "Dashbord");
                    startActivity(questAch);
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(
                                getString(R.string.No_Internet_title),
                                getString(R.string.No_Internet_Msg));
                    } else {
                        Intent questAch = new Intent().setClassName(getApplication(), "com.welritia.indianrummyoffline.ActivityQuestAchivement");
                        questAch.putExtra("Activity", "Dashbord");
                        startActivity(questAch);
                        overridePendingTransition(R.anim.open_from_right, 0);
                    }
                }

            } else if (view.equals(info)) {
                // Opens the games info screen on tab 0, with the play button hidden and the source
                // marked as the main dashboard.
                Intent info = new Intent().setClassName(getApplicationContext(), "com.welritia.indianrummyoffline.GamesInfoScreen");
                info.putExtra("tabIndex", 0);
                info.putExtra("toShowPlayNow", false);
                info.putExtra("isDealOrPool", false);
                info.putExtra("from", "main_dash");
                startActivity(info);
                overridePendingTransition(R.anim.open_from_right, 0);

            } else if (view.equals(ludo)) {
                gameState.trackEvent("DashboardindianRummy_btn_ludo", getClass().getSimpleName());
                if (PreferenceManager.isNetworkAvailable(this)) {
                    startActivity(new Intent().setClassName(this, "com.welritia.indianrummyoffline.LudoMainDashboard"));
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(
                                getString(R.string.No_Internet_title),
                                getString(R.string.No_Internet_Msg));
                    } else {
                        startActivity(new Intent().setClassName(this, "com.welritia.indianrummyoffline.LudoMainDashboard"));
                        overridePendingTransition(R.anim.open_from_right, 0);
                    }
                }


            } else if (view.equals(andaBaharButton)) {
                gameState.trackEvent("DashboardindianRummy_Andar bahar", getClass().getSimpleName());
                if (PreferenceManager.isNetworkAvailable(this)) {
                    Intent intentab = new Intent().setClassName(this, "com.welritia.andarbhar.DashboardActivity");
                    startActivity(intentab);
                    overridePendingTransition(R.anim.open_from_right, 0);

                } else {
                    if (PreferenceManager.getActiveInternet() == 1) {
                        showInfoDialog(
                                getString(R.string.No_Internet_title),
                                getString(R.string.No_Internet_Msg));
                    } else {
                        startActivity(new Intent().setClassName(this, "com.welritia.andarbhar.DashboardActivity"));
                        overridePendingTransition(R.anim.open_from_right, 0);
                    }
                }

            } else if (view.equals(setting)) {
                gameState.trackEvent("DashboardindianRummy_setting_btn", getClass().getSimpleName());
                Intent intentSettings = new Intent().setClassName(this, "com.welritia.indianrummyoffline.SettingActivity");
                startActivity(intentSettings);
                overridePendingTransition(R.anim.open_from_right, 0);
            } else if (view.equals(chipsText)) {
                if (PreferenceManager.isNetworkAvailable(this)) {
                    startActivity(new Intent().setClassName(this, "com.welritia.indianrummyoffline.Coin_per"));
                    overridePendingTransition(R.anim.open_from_right, 0);
                } else {
                    showInfoDialog(
                            getString(R.string.No_Internet_title),
                            getString(R.string.No_Internet_Msg));
                }

            } else if (view.equals(profilebtn)) {
                gameState.logEvent("dashboard_profile_btn_click", getClass().getSimpleName());
                isProfileOpened = true;
                Intent intentProfile = new Intent().setClassName(getApplicationContext(), "com.welritia.indianrummyoffline.Activity_Profile");
                intentProfile.putExtra("openfrom", true);
                intentProfile.putExtra("indianrummy", 0);
                startActivity(intentProfile);
                overridePendingTransition(R.anim.open_from_right, 0);
            } else if (view == socialMediaButton) {
                if (PreferenceManager.isNetworkAvailable(getApplicationContext())) {
                    GameState.getInstance().trackEvent("social_media_dashborad_button", "dashboard");
                    showSocialMediaDialog(true);
                } else {
                    showInfoDialog(getString(R.string.No_Internet_title),
                            getString(R.string.No_Internet_Msg));
                }
            } else if (view == moreGamesBtn) {
                if (PreferenceManager.isNetworkAvailable(getApplicationContext())) {
                    // The click on the dash button ad is tracked before the dialog is built. If
                    // there are no banners, showMoreGamesDialog returns without showing anything,
                    // but the click is still counted.
                    Preconditions.trackClick(ad, false);
                    showMoreGamesDialog();
                } else {
                    showInfoDialog(getString(R.string.No_Internet_title),
                            getString(R.string.No_Internet_Msg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to show dialog.
     **/
    public final void showOutOfChipsDialog() {

        // showOutOfChipsDialog and showBuyChipsDialog share alertDialog. Whichever runs dismisses
        // the other's dialog first, so only one out-of-chips style dialog exists at a time.
        if (alertDialog != null) {
            if (alertDialog.isShowing())
                GameState.dismissDialog(this, alertDialog);
            alertDialog = null;
        }
        alertDialog = new Dialog(this, R.style.Theme_Transparentall);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog);
        alertDialog.setCancelable(false);
        TextView title = alertDialog.findViewById(R.id.tvTitle);
        title.setText("Out Of Chips");
        ImageView CloseButton = alertDialog.findViewById(R.id.close);
        CloseButton.setVisibility(View.VISIBLE);
        TextView msg = alertDialog.findViewById(R.id.tvMessage);
        Button btnOne = alertDialog.findViewById(R.id.button1);
        btnOne.setText("Buy Chips");
        btnOne.setBackgroundResource(R.drawable.green_button);
        Button btnTwo = alertDialog.findViewById(R.id.button2);
        btnTwo.setVisibility(View.GONE);

        msg.setText("You don't have enough chips! Buy Now..!");
        // Buy and close go to DashboardClickListener3 with action codes 4 and 5. Each dialog in
        // this class uses its own code for that listener.
        setAnimatedClickListener(new DashboardClickListener3(this, 4), btnOne);
        setAnimatedClickListener(new DashboardClickListener3(this, 5), CloseButton);
        GameState.showDialog(this, alertDialog, R.style.PauseDialogAnimation);
    }

    /**
     * METHOD TO CHECK IF QUEST SHOULD BE SHOWN OR NOT.
     */
    public final boolean isQuestEnabled() {
        // An empty config string means enabled. A JSON object counts as enabled only when to_show
        // is exactly 1, so {"to_show":0}, a missing key or malformed JSON all give false.
        String mRummyAchievement = RemoteConfigManager2.rummyAchievement;
        if (!mRummyAchievement.equals("")) {
            try {
                JSONObject questObject = new JSONObject(mRummyAchievement);
                int isEnabled = questObject.getInt("to_show");
                return isEnabled == 1;

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same rule as isQuestEnabled, applied to the daily quest config. onCreate hides the quest
     * button only when both checks return false.
     */
    public final boolean isInfoEnabled() {
        String mRummyInfo = RemoteConfigManager2.rummyDailyQuest;
        if (!mRummyInfo.equals("")) {
            try {
                JSONObject questObject = new JSONObject(mRummyInfo);
                int isEnabled = questObject.getInt("to_show");
                return isEnabled == 1;

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * shows the no internet dialog.
     */
    public final void showNoInternetDialog(String title, String message) {
        // Any earlier no-internet dialog is dismissed and dropped before a new one is built, so
        // repeated calls never stack dialogs.
        if (noInternetDialog != null) {
            if (noInternetDialog.isShowing()) {
                GameState.dismissDialog(this, noInternetDialog);
            }
            noInternetDialog = null;
        }

        noInternetDialog = new Dialog(this, R.style.Theme_Transparentall);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInternetDialog.setContentView(R.layout.dialog);
        TextView title2 = noInternetDialog.findViewById(R.id.tvTitle);
        title2.setText("No Internet Available");
        ImageView CloseButton = noInternetDialog.findViewById(R.id.close);
        // The close button follows closeHidden; when it is set, OK is the only way out.
        if (closeHidden) {
            CloseButton.setVisibility(View.GONE);
        } else {
            CloseButton.setVisibility(View.VISIBLE);
        }
        TextView msg = noInternetDialog.findViewById(R.id.tvMessage);
        Button btnOne = noInternetDialog.findViewById(R.id.button1);
        btnOne.setText("OK");
        btnOne.setBackgroundResource(R.drawable.green_button);
        Button btnTwo = noInternetDialog.findViewById(R.id.button2);
        btnTwo.setVisibility(View.GONE);
        msg.setText("No network is available. Please check your network connections.");

        setAnimatedClickListener(new DashboardClickListener3(this, 9), CloseButton);
        // OK goes to ItemClickListener with code 4 and the dialog's title. The close icon uses
        // DashboardClickListener3 code 9.
        setAnimatedClickListener(new ItemClickListener(4, this, "No Internet Available"), btnOne);

        // Showing is skipped while the activity is finishing, so a dialog is never attached to a
        // closing window.
        if (!isFinishing())
            GameState.showDialog(this, noInternetDialog, R.style.DialogAnimation);

    }

    public final void showRetryDialog(String title, String message, String buttonText, boolean isNoInternet) {
        // Replaces any earlier retry dialog. onCreate calls this when it starts offline with
        // active internet required, in place of fetchKGenConfig.
        if (retryDialog != null) {
            if (retryDialog.isShowing()) {
                GameState.dismissDialog(this, retryDialog);
            }
            retryDialog = null;
        }

        DialogBuilder builder = new DialogBuilder();
        builder.title = title;
        builder.message = message;
        // The positive button runs DashboardRetryListener. The dismiss listener, with code 0, is
        // attached after the build, so dismissing by any route reaches it.
        DashboardRetryListener retryListener = new DashboardRetryListener(this, true);
        builder.positiveText = "Retry..";
        builder.positiveListener = retryListener;
        retryDialog = builder.withActivity(this);

        retryDialog.setOnDismissListener(new DashboardDismissListener(this, 0));

        GameState.showDialog(this, retryDialog, R.style.PauseDialogAnimation);
    }

    /**
     * shows the tutorial dialog.
     */
    public final void showTutorialDialog() {
        // store false for tutorial
        if (PreferenceManager.preferences != null) {
            // isFirstTime is written false before the showing check, so even a call that returns
            // early marks the tutorial as offered. continueAfterUpdate then takes the other branch
            // on later passes.
            PreferenceManager.editor.putBoolean("isFirstTime", false).apply();
        }

        // Returns when a tutorial dialog is already visible, so repeated triggers don't stack
        // copies.
        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            return;
        }

        tutorialDialog = new Dialog(this, R.style.Theme_Transparentall);
        tutorialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tutorialDialog.setContentView(R.layout.dialog);
        tutorialDialog.setCancelable(false);
        tutorialDialog.setCanceledOnTouchOutside(false);

        TextView title2 = tutorialDialog.findViewById(R.id.tvTitle);
        title2.setText("Tutorial");
        TextView msg = tutorialDialog.findViewById(R.id.tvMessage);
        Button btnOne = tutorialDialog.findViewById(R.id.button1);
        btnOne.setBackgroundResource(R.drawable.btn_green_long);
        btnOne.setText("Yes, Sure");
        ImageView CloseButton = tutorialDialog.findViewById(R.id.close);
        CloseButton.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams btnOneParam = (ConstraintLayout.LayoutParams) btnOne.getLayoutParams();
        // Widths scale from a 1280-wide design: on a 1920-pixel screen, 300 * 1920 / 1280 gives
        // 450 px here and 320 gives 480 px for the second button.
        btnOneParam.width = 300 * gameState.screenWidth / 1280;

        Button btnTwo = tutorialDialog.findViewById(R.id.button2);
        btnTwo.setBackgroundResource(R.drawable.btn_watch_video_long);
        btnTwo.setText("skip and play");
        ConstraintLayout.LayoutParams btnTwoParam = (ConstraintLayout.LayoutParams) btnTwo.getLayoutParams();
        btnTwoParam.width = 320 * gameState.screenWidth / 1280;

        msg.setText("would you like to check how to play?");

        // Yes uses code 13 and skip uses code 14. The skip path pairs with handleFirstTimeUser,
        // which marks the tutorial as seen.
        setAnimatedClickListener(new DashboardClickListener3(this, 13), btnOne);
        setAnimatedClickListener(new DashboardClickListener3(this, 14), btnTwo);

        GameState.showDialog(this, tutorialDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Offers the update when remote config names a newer version than the installed one (dots
     * removed, so "1.5" is 15 against an installed "1.4", 14). force_update 1 makes it mandatory:
     * the Later button is hidden. With no newer version the start-up popups go on at once.
     */
    public final void showUpdateDialog() {
        // Returns when an update dialog is already on screen, so the start-up chain is not
        // restarted on top of it.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        String installed;
        try {
            // If the installed version name can't be read, installed stays null and the update
            // check is skipped, with the chain moving on as if no update existed.
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            installed = null;
        }
        boolean updateAvailable = false;
        if (installed != null && PreferenceManager.preferences != null) {
            // latest_version defaults to the installed name, so a missing key compares equal and
            // no update is offered.
            String latest = PreferenceManager.preferences.getString("latest_version", installed);
            try {
                // Both sides are compared as the integer formed by their digits once dots are
                // removed. A name containing anything other than digits and dots throws, and is
                // treated as no update.
                updateAvailable = Integer.parseInt(latest.replace(".", "")) > Integer.parseInt(installed.replace(".", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!updateAvailable) {
            // With no newer version the popup chain continues straight to the tutorial or the next
            // popup.
            continueAfterUpdate();
            return;
        }
        boolean mandatory = !PreferenceManager.isUpdateDeferred();
        updateDialog = new Dialog(this, R.style.Theme_Transparentall);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.dialog);
        // Not cancelable, and the close icon is hidden, so only Update (code 15) or, when shown,
        // Later (code 16) can leave the dialog.
        updateDialog.setCancelable(false);
        TextView title = updateDialog.findViewById(R.id.tvTitle);
        TextView message = updateDialog.findViewById(R.id.tvMessage);
        ImageView closeButton = updateDialog.findViewById(R.id.close);
        closeButton.setVisibility(View.GONE);
        Button updateButton = updateDialog.findViewById(R.id.button1);
        Button laterButton = updateDialog.findViewById(R.id.button2);
        updateButton.setBackgroundResource(R.drawable.green_button);
        updateButton.setText("Update");
        if (mandatory) {
            title.setText("Mandatory Update");
            message.setText("A mandatory updated version of this app is available. Please, update app to new version to continue.");
            laterButton.setVisibility(View.GONE);
        } else {
            title.setText("Update Available");
            message.setText("An updated version of this app is available. Would you like to update?");
            laterButton.setVisibility(View.VISIBLE);
            laterButton.setText("Later");
        }
        setAnimatedClickListener(new DashboardClickListener3(this, 15), updateButton);
        setAnimatedClickListener(new DashboardClickListener3(this, 16), laterButton);
        GameState.showDialog(this, updateDialog, R.style.PauseDialogAnimation);
    }

    /**
     * After the update offer: a first launch gets the tutorial offer, later launches the next
     * popup.
     */
    public final void continueAfterUpdate() {
        // On a first launch the tutorial offer comes first. showTutorialDialog clears isFirstTime,
        // so a later pass through here goes on to showNextPopup.
        if (PreferenceManager.isFirstTime()) {
            showTutorialDialog();
        } else {
            showNextPopup();
        }
    }

    /**
     * The popups after the update offer: once a start the launch banner or the earn popup, whose
     * close goes on to expired VIP items, then the social media offer.
     */
    public final void showNextPopup() {
        // Every call after the first skips the ad popup and goes straight to the expired-item
        // check.
        if (popUpAdShown) {
            checkTimedItems();
            return;
        }
        popUpAdShown = true;
        showPopUpAd();
    }

    /**
     * "Skip and play" of the tutorial on a first launch: the tutorial counts as seen.
     */
    public final void handleFirstTimeUser() {
        // Only writes the flag when preferences are loaded; with null preferences the tutorial
        // will be offered again next launch.
        if (PreferenceManager.preferences != null) {
            PreferenceManager.editor.putBoolean("isFirstTime", false).apply();
        }
    }

    public final void showInsufficientChips() {
        // Shows the same message and title that onResume uses when a game returns with outOfChips
        // set.
        showBuyChipsDialog(getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), getString(R.string.out_of_chips_title));
    }

    /**
     * The KGeN config reply: with KGeN on, the helper gets the config and starts a session, whose
     * end (KGenSessionListener) runs the daily bonus check; with KGeN off, or no usable reply,
     * the daily bonus check runs at once.
     */
    public final void onKGenConfigLoaded(String json) {
        KGenConfig config = null;
        try {
            // The anonymous TypeToken subclass keeps the generic type for Gson. A null, empty or
            // malformed reply leaves config null and falls back to the daily bonus check.
            Type kGenConfigType = new TypeToken<KGenConfig>() {
            }.getType();
            config = new Gson().fromJson(json, kGenConfigType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (config == null || !config.isToShowKgen()) {
            checkDailyBonus(this);
            return;
        }
        // Both listeners are registered before startSession, so events raised during the session
        // reach onEvent and onLeaderboardCalled.
        kGenHelper = KGenHelper.getInstance(this);
        kGenHelper.setupViewModel(this);
        kGenHelper.setKGenConfig(config);
        kGenHelper.setOnKGenEventListener(this);
        kGenHelper.setOnLeaderboardEventListener(this);
        kGenHelper.startSession(this, new KGenSessionListener(new AdShownCallback(this, 0)));
    }

    public final void showTimeOutDialog(String message) {

        DialogBuilder builder = new DialogBuilder();
        builder.title = "Time Out";
        builder.message = message;
        String okButton = getResources().getString(R.string.OK);
        DialogListener dialogListener = new DialogListener(this, 1);
        builder.positiveText = okButton;
        builder.positiveListener = dialogListener;
        // A new dialog replaces the reference each time; DialogListener with code 1 handles OK.
        timeOutDialog = builder.withActivity(this);
        GameState.showDialog(this, timeOutDialog, R.style.PauseDialogAnimation);
    }

    public final void showDealRummyBootDialog() {
        gameState.logEvent("deal_rummy_btn_click", getClass().getSimpleName());

        // Single-element arrays let the seek and play listeners read and write the chosen boot
        // value after this method has returned.
        int[] selectedBootValue = new int[1];
        // The boot ceiling is half the player's chips. Reaching here needs at least 500 chips, so
        // endValue is at least 250.
        long endValue = (PreferenceManager.getChips() / 2);

        long maxDivisor, stepValue;

        // Example: 20000 chips give endValue 10000 and minResult 1000, so the step is 1000 and the
        // maximum is 10. With 4000 chips, endValue is 2000 and minResult 200 is under 500, so the
        // step is 500 and the maximum is 4. Above 2,000,000 chips the step is fixed at 100000 with
        // 10 positions.
        if (endValue > 1000000) {
            maxDivisor = 10;
            stepValue = 100000;
        } else {
            long minResult = endValue / 10;

            if (minResult < 500) {
                maxDivisor = endValue / 500;
                stepValue = 500;
            } else {
                // The step is rounded down to a multiple of 500: 13000 chips give endValue 6500
                // and minResult 650, so the step is 500 and the maximum is 13.
                stepValue = minResult / 500 * 500;
                maxDivisor = endValue / stepValue;
            }

        }

        // Between 500 and 999 chips, endValue is under 500 and maxDivisor is 0. The bar still gets
        // a maximum of 1, so it keeps a usable range.
        long seekMax = maxDivisor == 0 ? 1 : maxDivisor;
        Dialog mDialog = new Dialog(this,
                R.style.Theme_Transparentall);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.deal_rummy_boot_value_dialog);
        mDialog.setCancelable(false);

        SeekBar seekBar = mDialog.findViewById(R.id.seekbar);
        TextView bootValue = mDialog.findViewById(R.id.chipsvalue);
        // The dialog opens at position 1 with the value set to one step, matching the text shown.
        selectedBootValue[0] = (int) stepValue;
        seekBar.setMax((int) seekMax);
        seekBar.setProgress(1);

        bootValue.setText(String.format(Locale.getDefault(), "Boot Value : %s", gameState.formatChips(selectedBootValue[0])));

        View btn_close = mDialog.findViewById(R.id.btn_close);
        setAnimatedClickListener(new DialogCloseListener(this, mDialog, 1), btn_close);

        View btn_info = mDialog.findViewById(R.id.btn_info);
        setAnimatedClickListener(new DashboardClickListener3(this, 6), btn_info);

        View btnPlay = mDialog.findViewById(R.id.button_play);
        setAnimatedClickListener(new DialogActionListener(this, mDialog, selectedBootValue, 2), btnPlay);

        // BootValueSeekListener receives the step and the shared value array, so the displayed and
        // selected boot value follow the bar. Code 0 marks deal rummy, and the pool dialog passes
        // 1.
        seekBar.setOnSeekBarChangeListener(new BootValueSeekListener(this, selectedBootValue, stepValue, bootValue, 0));

        GameState.showDialog(this, mDialog, R.style.PauseDialogAnimation);
    }

    public final void showBuyVipAgainDialog() {

        // checkTimedItems can call this once for each expired item. Each call dismisses the
        // previous dialog, so only one buy-again dialog is on screen.
        if (buyVipDialog != null) {
            if (buyVipDialog.isShowing()) {
                GameState.dismissDialog(this, buyVipDialog);
            }
            buyVipDialog = null;
        }

        buyVipDialog = new Dialog(this,
                R.style.Theme_Transparentall);
        buyVipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buyVipDialog.setContentView(R.layout.alert_pop_up_ads);
        buyVipDialog.setCancelable(false);
        TextView title3 = buyVipDialog.findViewById(R.id.tvTitle);
        title3.setText("Buy VIP Items Again");
        TextView msg = buyVipDialog.findViewById(R.id.tvMessage);
        Button btn_one = buyVipDialog.findViewById(R.id.button1);
        btn_one.setText("Cancel");
        Button btn_two = buyVipDialog.findViewById(R.id.button2);
        btn_two.setText("Buy Now");
        msg.setText("Your VIP items have expired.\nBuy VIP items again.");

        setAnimatedClickListener(new DashboardClickListener3(this, 17), btn_one);
        setAnimatedClickListener(new DashboardClickListener3(this, 18), btn_two);

        // The dismiss listener uses code 1; the retry dialog uses 0 on the same listener class.
        buyVipDialog.setOnDismissListener(new DashboardDismissListener(this, 1));

        GameState.showDialog(this, buyVipDialog, R.style.PauseDialogAnimation);

    }


    public final void showPoolRummyBootDialog() {
        gameState.logEvent("pool_rummy_btn_click", getClass().getSimpleName());

        // Defaults to five players, matching the five-player label that is pre-selected below.
        int[] selectedCount = {5};
        int[] selectedBootValue = new int[1];
        long endValue = (PreferenceManager.getChips() / 2);

        long maxDivisor = 10;
        long stepValue;

        // The step follows the same rules as the deal dialog. maxDivisor keeps its default of 10
        // only in the above-1,000,000 case; the other branches replace it.
        if (endValue > 1000000) {
            stepValue = 100000;
        } else {
            long minResult = endValue / 10;
            stepValue = 500;

            if (minResult < 500) {
                maxDivisor = endValue / 500;
            } else {
                stepValue = 500 * (minResult / 500);
                maxDivisor = endValue / stepValue;
            }

        }

        long seekMax = maxDivisor == 0 ? 1 : maxDivisor;
        Dialog mDialog = new Dialog(this, R.style.Theme_Transparentall);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pool_rummy_boot_value_dialog);
        mDialog.setCancelable(false);

        SeekBar seekBar = mDialog.findViewById(R.id.seekbar);
        TextView bootValue = mDialog.findViewById(R.id.chipsvalue);
        selectedBootValue[0] = (int) stepValue;
        seekBar.setMax((int) seekMax);
        seekBar.setProgress(1);

        bootValue.setText(String.format(Locale.getDefault(), "Boot Value : %s", gameState.formatChips(selectedBootValue[0])));

        TextView three_player = mDialog.findViewById(R.id.txt_player_count_3);
        TextView four_player = mDialog.findViewById(R.id.txt_player_count_4);
        TextView five_player = mDialog.findViewById(R.id.txt_player_count_5);

        five_player.setSelected(true);

        // The player-count handler writes the tapped count into selectedCount. The play handler
        // below reads that same array, together with the boot value array, when the game starts.
        final PoolRummyClickHandler clk = new PoolRummyClickHandler(three_player, four_player, five_player, selectedCount, 1);
        final ViewAnimatorGroup viewAnimatorUtils = new ViewAnimatorGroup(new View[]{three_player, four_player, five_player});
        viewAnimatorUtils.resetViews();
        viewAnimatorUtils.setShortDuration();
        viewAnimatorUtils.setLongDuration();
        viewAnimatorUtils.setDecelerateInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        viewAnimatorUtils.setInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        viewAnimatorUtils.setOnClickListener(clk);

        View btn_close = mDialog.findViewById(R.id.btn_close);
        setAnimatedClickListener(new DialogCloseListener(this, mDialog, 0), btn_close);

        View btn_info = mDialog.findViewById(R.id.btn_info);
        setAnimatedClickListener(new DashboardClickListener3(this, 3), btn_info);

        View btnPlay = mDialog.findViewById(R.id.button_play);
        setAnimatedClickListener(new PoolRummyClickHandler(this, selectedCount, mDialog, selectedBootValue, 2), btnPlay);

        // Code 1 marks this as the pool rummy variant of the shared seek listener.
        seekBar.setOnSeekBarChangeListener(new BootValueSeekListener(this, selectedBootValue, stepValue, bootValue, 1));

        GameState.showDialog(this, mDialog, R.style.PauseDialogAnimation);
    }

    public final void showSocialRewardDialog() {
        // The flag is cleared first, so onResume does not pay this reward again.
        pendingRewardDialog = false;
        // The credit is a fixed 20000 chips per call. The label is refreshed and the user data
        // synced immediately, before the dialog appears.
        PreferenceManager.setChips(PreferenceManager.getChips() + 20000L);
        chipsText.setText(gameState.formatChips(PreferenceManager.getChips()));
        Preconditions.syncUserData();

        Dialog rewardDialog = new Dialog(this, R.style.Theme_Transparent);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.setContentView(R.layout.social_media_collected_dialog);
        if (rewardDialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = rewardDialog.getWindow().getAttributes();
            // Dims the screen behind the reward dialog to 70 percent.
            attributes.dimAmount = 0.7f;
            rewardDialog.getWindow().setAttributes(attributes);
            rewardDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        rewardDialog.setCancelable(false);
        rewardDialog.setCanceledOnTouchOutside(false);

        AppCompatButton continueButton = rewardDialog.findViewById(R.id.btn_continue);
        setAnimatedClickListener(new DialogCloseListener(this, rewardDialog, 2), continueButton);

        GameState.showDialog(this, rewardDialog, R.style.PauseDialogAnimation);
    }

    public final boolean isAllSocialCollected() {
        // Null links and an empty data list both count as all collected. Non-short-circuit &
        // visits every entry but gives the same result as &&.
        if (socialMediaLinks == null) return true;
        boolean isAllCollected = true;
        for (SocialMedia socialMedia : socialMediaLinks.getData()) {
            isAllCollected = isAllCollected & socialMedia.isCollected();
        }
        return isAllCollected;
    }

    public final void showSocialMediaDialog(boolean isPostLogin) {
        // Does nothing while the tutorial or the buy-again VIP dialog is showing, so those dialogs
        // keep priority. A false argument also does nothing.
        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            return;
        }

        if (buyVipDialog != null && buyVipDialog.isShowing()) {
            return;
        }

        if (isPostLogin) {
            // Nothing is built when every reward is collected or the dialog is already up.
            if (isAllSocialCollected()) return;
            if (socialMediaDialog != null && socialMediaDialog.isShowing()) {
                return;
            }
            socialMediaDialog = new Dialog(this, R.style.Theme_Transparent);
            socialMediaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            socialMediaDialog.setContentView(R.layout.social_media_dialog);
            socialMediaDialog.setCancelable(false);

            // Clears the marker that scheduleSocialPopup sets to true.
            if (PreferenceManager.preferences != null)
                PreferenceManager.preferences.edit().putBoolean("isSocialMediaCommunity", false).apply();

            // Social Media Panel
            AppCompatImageView closeButton = socialMediaDialog.findViewById(R.id.close);
            SocialMediaBinder s0 = new SocialMediaBinder(socialMediaDialog.findViewById(R.id.container_1), socialMediaDialog.findViewById(R.id.social_media_icon_1), socialMediaDialog.findViewById(R.id.text_base_1), socialMediaDialog.findViewById(R.id.collected_ribbon_1));
            socialMediaBinders[0] = s0;
            SocialMediaBinder s1 = new SocialMediaBinder(socialMediaDialog.findViewById(R.id.container_2), socialMediaDialog.findViewById(R.id.social_media_icon_2), socialMediaDialog.findViewById(R.id.text_base_2), socialMediaDialog.findViewById(R.id.collected_ribbon_2));
            socialMediaBinders[1] = s1;
            SocialMediaBinder s2 = new SocialMediaBinder(socialMediaDialog.findViewById(R.id.container_3), socialMediaDialog.findViewById(R.id.social_media_icon_3), socialMediaDialog.findViewById(R.id.text_base_3), socialMediaDialog.findViewById(R.id.collected_ribbon_3));
            socialMediaBinders[2] = s2;
            SocialMediaBinder s3 = new SocialMediaBinder(socialMediaDialog.findViewById(R.id.container_4), socialMediaDialog.findViewById(R.id.social_media_icon_4), socialMediaDialog.findViewById(R.id.text_base_4), socialMediaDialog.findViewById(R.id.collected_ribbon_4));
            socialMediaBinders[3] = s3;

            // Each tile's enabled state mirrors whether that reward is collected.
            // SocialTileClickListener gets the tile index, which is also the index into
            // socialMediaLinks' data.
            for (int i = 0; i < socialMediaBinders.length; i++) {
                socialMediaBinders[i].setEnabled(((SocialMedia) socialMediaLinks.getData().get(i)).isCollected());
                socialMediaBinders[i].setOnClickListener(new SocialTileClickListener(this, i));
            }

            setAnimatedClickListener(new DashboardClickListener3(this, 7), closeButton);

            // The dialog is built every time but shown only when social_community_pop_up is
            // exactly 1. It is posted 500 ms later through BackgroundTask code 1 when uiHandler
            // exists, and shown directly otherwise.
            if ((PreferenceManager.preferences != null ? PreferenceManager.preferences.getInt("social_community_pop_up", 0) : 0) == 1) {
                if (uiHandler != null) {
                    uiHandler.postDelayed(new BackgroundTask(this, 1), 500);
                } else {
                    GameState.showDialog(this, socialMediaDialog, R.style.PauseDialogAnimation);
                }
            }
        }
    }

    public final void animateViews(View... views) {
        // Attaches the scale press animation to every given view and sends its clicks to onClick,
        // so any view passed here must be one of the fields onClick checks.
        final ViewAnimatorGroup viewAnimatorUtils = new ViewAnimatorGroup(views);
        viewAnimatorUtils.resetViews();
        viewAnimatorUtils.setShortDuration();
        viewAnimatorUtils.setLongDuration();
        viewAnimatorUtils.setDecelerateInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        viewAnimatorUtils.setInterpolator(ViewScaleAnimator.DEFAULT_INTERPOLATOR);
        viewAnimatorUtils.setOnClickListener(this);
    }

    public final void setAnimatedClickListener(View.OnClickListener mDashboardClickListener, View button) {
        // Same press effect as animateViews, but for a caller-chosen listener: a 50 ms press and a
        // 125 ms release, both with the default interpolator.
        ViewScaleAnimator scaleAnimator = ViewScaleAnimator.attach(button);
        scaleAnimator.applyDefaults();
        scaleAnimator.pressDuration = 50L;
        scaleAnimator.releaseDuration = 125L;
        scaleAnimator.releaseInterpolator = scaleAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        scaleAnimator.setClickListener(mDashboardClickListener);
    }

    /**
     * method to load avatar and check the availabilty of Vip Avatar.
     */
    public final void loadAvatar() {
        // Offline always shows the default avatar. Online, a VIP store avatar (S3 base URL plus
        // its path) wins, then a picked image path, then a stored avatar resource id, then the
        // default.
        if (PreferenceManager.isNetworkAvailable(this)) {
            // Raised above sibling views so the avatar and level text are not hidden by
            // overlapping views.
            avatarImage.bringToFront();
            levelText.bringToFront();

            if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
                if (PreferenceManager.getPickPath().length() > 0) {

                    Glide.with(this)
                            .load(PreferenceManager.getPickPath())
                            .placeholder(R.drawable.user_default)
                            .into(avatarImage);
                } else {
                    if (PreferenceManager.getAvatarImage() == 0) {
                        avatarImage
                                .setImageResource(R.drawable.default_avatar);
                    } else {
                        avatarImage
                                .setImageResource(PreferenceManager.getAvatarImage());
                    }
                }
            } else {
                Glide.with(this)
                        .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar())
                        .placeholder(R.drawable.user_default)
                        .into(avatarImage);


            }
        } else {
            avatarImage
                    .setImageResource(R.drawable.default_avatar);
        }
    }

    public final void fetchKGenConfig() {
        // Starts three independent things: an async remote config fetch reported to
        // EarnRewardListener code 4, a Firebase token request, and the queued config request
        // below.
        tournamentInfo.fetchConfigAsync(new EarnRewardListener(this, 4));
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener());

        gameState.trackEvent("kgen_config_api_call", getClass().getSimpleName());
        EarnRewardListener earnRewardListener = new EarnRewardListener(this, 0);
        try {
            String url = "https://api.example/kgenConfig";
            ApiRequest request = new ApiRequest(url);
            // Queued at high priority under the tag kgen_config, with a JSON object response
            // routed through ResponseListener to the code-0 EarnRewardListener.
            request.priority = RequestPriority.HIGH;
            request.tag = "kgen_config";
            ApiCall requestExecutor = new ApiCall(request);
            ResponseListener kGenConfigCallback = new ResponseListener(earnRewardListener, 1);

            requestExecutor.responseType = RequestResponseType.JSON_OBJECT;
            requestExecutor.callback = kGenConfigCallback;
            ApiRequestQueue.getInstance().addRequest(requestExecutor);
        } catch (Exception e) {
            // If building or queuing the request throws, the same listener gets an empty reply at
            // once, so whatever waits on that reply still receives one.
            earnRewardListener.onResult("");
            e.printStackTrace();
        }
    }

    /**
     * Takes the next entry of the daily bonus ad schedule.
     *
     * @return true if the next entry is 1.
     */
    public final boolean drawRandomFlag() {
        boolean toShow = false;
        // With a daily bonus ad count of 0, the queue is not touched and the result is false.
        int adCount = PreferenceManager.getDailyBonusAds();
        if (adCount != 0) {
            ArrayList list = PreferenceManager.pendingRequests;
            if (list.isEmpty()) {
                // The shared pending list is refilled from the configured count only when empty,
                // so entries are consumed one per call across calls.
                GameState.fillRandomFlags(PreferenceManager.getDailyBonusAds(), list);
            }
            list.toString();
            // The head entry is removed on each call, so each flag is used once.
            boolean firstElement = (int) list.remove(0) == 1;
            if (firstElement) toShow = true;
        }
        return toShow;
    }

    public final void loadDashAd() {
        try {
            // When ads are not allowed the button is hidden. When ads are allowed but the
            // response, its data or either list is missing or empty, the method returns and leaves
            // the button's visibility unchanged.
            if (PreferenceManager.shouldShowAd()) {
                ThirdPartyResponse tpData = GameState.getInstance().thirdPartyResponse;
                if (tpData == null || tpData.getData() == null) return;
                dashBanners = tpData.getData().getDashBanner();
                List<Advertise> btnAds = tpData.getData().getDashButton();

                if (dashBanners.isEmpty() || btnAds.isEmpty()) return;
                try {
                    // One button ad is picked uniformly at random from the list on each resume.
                    ad = btnAds.get(random.nextInt(btnAds.size()));
                    String url = GameState.getInstance().thirdPartyResponse.getS3BaseUrl() + ad.getImage();

                    Glide.with(this).load(url).into(moreGamesBtn);

                    // The impression is recorded and the button shown only after the image load
                    // call succeeds; a failure before that leaves the button as it was.
                    Preconditions.trackImpression(ad, false);
                    animateViews(moreGamesBtn);
                    moreGamesBtn.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                moreGamesBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openMagicSpinner() {
        // Opens the spinner only after the first launch and while spinscreen is true, which is the
        // default. Missing preferences count as allowed.
        boolean canMagicSpin = !PreferenceManager.isFirstTime()
                & (PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("spinscreen", true));

        if (canMagicSpin) {
            startActivity(new Intent().setClassName(getApplicationContext(), "com.welritia.indianrummyoffline.MagicSpinner"));
            overridePendingTransition(R.anim.open_from_right, 0);
        }
    }

    public final void showInfoDialog(String title, String message) {
        // Builds a new dialog for every call; OK (code 8) is the only button and the close icon is
        // hidden.
        infoDialog = new Dialog(this, R.style.Theme_Transparentall);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.dialog);
        TextView title2 = infoDialog.findViewById(R.id.tvTitle);
        title2.setText(title);

        TextView msg = infoDialog.findViewById(R.id.tvMessage);
        ImageView CloseButton = infoDialog.findViewById(R.id.close);
        CloseButton.setVisibility(View.GONE);

        Button btnOne = infoDialog.findViewById(R.id.button1);
        btnOne.setText("OK");
        btnOne.setBackgroundResource(R.drawable.green_button);
        Button btnTwo = infoDialog.findViewById(R.id.button2);
        btnTwo.setVisibility(View.GONE);

        msg.setText(message);

        setAnimatedClickListener(new DashboardClickListener3(this, 8), btnOne);

        GameState.showDialog(this, infoDialog, R.style.PauseDialogAnimation);
    }

    public final void showBuyChipsDialog(String message, String title) {

        // Shares alertDialog with showOutOfChipsDialog and replaces whichever is up. Here the
        // close icon keeps the layout's own visibility, and buy uses code 11, close 12.
        if (alertDialog != null) {
            if (alertDialog.isShowing())
                GameState.dismissDialog(this, alertDialog);
            alertDialog = null;
        }
        alertDialog = new Dialog(this, R.style.Theme_Transparentall);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog);
        alertDialog.setCancelable(false);
        TextView title2 = alertDialog.findViewById(R.id.tvTitle);

        ImageView CloseButton = alertDialog.findViewById(R.id.close);
        TextView msg = alertDialog.findViewById(R.id.tvMessage);
        Button btnOne = alertDialog.findViewById(R.id.button1);
        Button btnTwo = alertDialog.findViewById(R.id.button2);

        btnOne.setBackgroundResource(R.drawable.green_button);
        btnTwo.setVisibility(View.GONE);

        title2.setText(title);
        msg.setText(message);
        btnOne.setText("Buy Now");

        setAnimatedClickListener(new DashboardClickListener3(this, 11), btnOne);
        setAnimatedClickListener(new DashboardClickListener3(this, 12), CloseButton);
        GameState.showDialog(this, alertDialog, R.style.PauseDialogAnimation);
    }

    public final void scheduleDailyNotification() {
        AlarmManager mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (mAlarmManager == null) return;

        // The first trigger is today at 11:00 local time, keeping the current seconds, and it
        // repeats every day after that.
        Calendar timeToShow = Calendar.getInstance();
        timeToShow.setTimeInMillis(System.currentTimeMillis());
        timeToShow.set(Calendar.HOUR_OF_DAY, 11);
        timeToShow.set(Calendar.MINUTE, 0);


        Intent dailyReminder = new Intent(this, NotifyUser.class);

        PendingIntent currentSender;
        boolean isPending = false;

        // Both branches use request code 11 and the same intent. The lookup decides whether an
        // existing alarm is cancelled before a new repeating one is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentSender = PendingIntent.getBroadcast(this, 11, dailyReminder, PendingIntent.FLAG_IMMUTABLE);
            if (PendingIntent.getBroadcast(this, 11, dailyReminder, PendingIntent.FLAG_IMMUTABLE) != null) {
                isPending = true;
            }
        } else {
            currentSender = PendingIntent.getBroadcast(this, 11, dailyReminder, PendingIntent.FLAG_UPDATE_CURRENT);
            // FLAG_NO_CREATE returns null when no matching broadcast exists, so cancel only runs
            // for an alarm that was set earlier.
            if (PendingIntent.getBroadcast(this, 11, dailyReminder, PendingIntent.FLAG_NO_CREATE) != null) {
                isPending = true;
            }
        }
        if (isPending) mAlarmManager.cancel(currentSender);

        PendingIntent sender;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sender = PendingIntent.getBroadcast(this, 11, dailyReminder, PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(this, 11, dailyReminder, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // An inexact repeating wake-up alarm, so the system may shift delivery around 11:00 to
        // batch it with others.
        mAlarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, timeToShow.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
    }

    /**
     * Clears expired VIP items and shows the social media dialog when no VIP item is active.
     */
    public final void checkTimedItems() {
        // Becomes true if any of the five VIP items still has time left. Only then is the social
        // media dialog skipped at the end.
        boolean isAnyActive = false;

        // Checking Avatar
        if (PreferenceManager.getVipStoreAvatarDate() != -1) {
            // Each item stores an expiry time in milliseconds, with -1 meaning none. The
            // milliseconds left, cast to int, go to MathUtil together with one hour in
            // milliseconds (3,600,000) and the item's hour adjustment.
            int adjustTime = PreferenceManager.getAvatarHour();
            long avatarDate = PreferenceManager.getVipStoreAvatarDate() - System.currentTimeMillis();
            int remainingTIme = MathUtil.getRemainingHours((int) avatarDate, 1000 * 60 * 60, adjustTime);

            if (remainingTIme > 0) {
                isAnyActive = true;
            } else {
                // Avatar Expired
                PreferenceManager.setVipStoreAvatarDate(-1);
                PreferenceManager.setVipStoreAvatar("");
                PreferenceManager.resetAvatar();
                // Once the VIP avatar is gone and no picked image or avatar resource remains, the
                // default avatar resource is stored, so loadAvatar does not fall back to a blank
                // id.
                if (PreferenceManager.getPickPath().length() <= 0 && PreferenceManager.getAvatarImage() == 0) {
                    PreferenceManager.setAvatarImage(R.drawable.default_avatar);
                }
                loadAvatar();
                showBuyVipAgainDialog();
            }
        }

        // Checking Badge
        if (PreferenceManager.getVipStoreBadgeDate() != -1) {
            int adjustTime = PreferenceManager.getBadgeHour();
            long badgeDate = PreferenceManager.getVipStoreBadgeDate() - System.currentTimeMillis();
            int remainingTIme = MathUtil.getRemainingHours((int) badgeDate, 1000 * 60 * 60, adjustTime);

            if (remainingTIme > 0) {
                isAnyActive = true;
            } else {
                // Badge Expired
                PreferenceManager.setVipStoreBadgeDate(-1);
                PreferenceManager.setVipStoreBadge("");
                showBuyVipAgainDialog();
            }
        }

        // Checking Cards
        if (PreferenceManager.getVipStoreCardsDate() != -1) {
            int adjustTime = PreferenceManager.getCardHour();
            long cardsDate = PreferenceManager.getVipStoreCardsDate() - System.currentTimeMillis();
            int remainingTIme = MathUtil.getRemainingHours((int) cardsDate, 1000 * 60 * 60, adjustTime);

            if (remainingTIme > 0) {
                isAnyActive = true;
            } else {
                // CardBack Expired
                PreferenceManager.setVipStoreCardsDate(-1);
                PreferenceManager.setVipStoreCards("");
                PreferenceManager.setVipStoreCardsLoadUrl("");
                // Dropping the cached bitmap, together with clearing the load URL, makes the next
                // onResume load a card back without the expired VIP design.
                gameState.cardBackBitmap = null;
                showBuyVipAgainDialog();
            }
        }

        // Checking Table
        if (PreferenceManager.getVipStoreTableDate() != -1) {
            int adjustTime = PreferenceManager.getTableHour();
            long tableDate = PreferenceManager.getVipStoreTableDate() - System.currentTimeMillis();
            int remainingTIme = MathUtil.getRemainingHours((int) tableDate, 1000 * 60 * 60, adjustTime);

            if (remainingTIme > 0) {
                isAnyActive = true;
            } else {
                // Table Expired
                PreferenceManager.setVipStoreTableDate(-1);
                PreferenceManager.setVipStoreTable("");
                PreferenceManager.setVipStoreTableUrl("");
                showBuyVipAgainDialog();
            }
        }

        // Checking Theme
        if (PreferenceManager.getVipStoreThemeDate() != -1) {
            int adjustTime = PreferenceManager.getThemeHour();
            long themeDate = PreferenceManager.getVipStoreThemeDate() - System.currentTimeMillis();
            int remainingTIme = MathUtil.getRemainingHours((int) themeDate, 1000 * 60 * 60, adjustTime);

            if (remainingTIme > 0) {
                isAnyActive = true;
            } else {
                // Theme Expired
                PreferenceManager.setVipStoreThemeDate(-1);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeUrl("");
                showBuyVipAgainDialog();
            }
        }

        if (!isAnyActive) {
            // socialMediaLinks is set in onCreate. Its toLaunch value decides whether the social
            // dialog is actually built.
            showSocialMediaDialog(socialMediaLinks.isToLaunch());
        }
    }

    public final void showMoreGamesDialog() {
        // Cleared first, so a pending request is consumed even when there turn out to be no
        // banners.
        pendingMoreGames = false;

        boolean noAds;
        try {
            // A null banner list throws here and is treated the same as an empty one.
            noAds = dashBanners.size() == 0;
        } catch (Exception e) {
            e.printStackTrace();
            noAds = true;
        }
        if (noAds) {
            return;
        }

        // The old dialog, pager and page index are dropped together so the new pager starts on
        // page 0.
        if (moreGamesDialog != null) {
            if (moreGamesDialog.isShowing())
                GameState.dismissDialog(this, moreGamesDialog);
            moreGamesDialog = null;
            bannerPager = null;
            moreGamesPageIndex = 0;
        }

        moreGamesDialog = new Dialog(this, R.style.Theme_Transparent);
        moreGamesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreGamesDialog.setContentView(R.layout.try_more_games_popup);
        moreGamesDialog.setCancelable(false);

        bannerPager = moreGamesDialog.findViewById(R.id.banner_pager);
        MoreGamesPagerAdapter adapter = new MoreGamesPagerAdapter(this, dashBanners);
        bannerPager.setAdapter(adapter);

        LinearLayoutCompat pagerTab = moreGamesDialog.findViewById(R.id.pager_tab);
        ArrayList<AppCompatImageView> dotImageList = new ArrayList<>();
        // Page dots are added only for two or more banners. Each dot is tagged with its page
        // index, and its click goes to ItemClickListener code 3.
        if (dashBanners.size() > 1) {
            for (int i = 0; i < dashBanners.size(); i++) {
                AppCompatImageView dot = new AppCompatImageView(this);
                dot.setId(View.generateViewId());
                dot.setLayoutParams(new PagerTabLayoutParams());
                dot.setImageResource(R.drawable.tab_selector);
                dot.setTag(i);
                dot.setPadding(2, 2, 2, 2);
                setAnimatedClickListener(new ItemClickListener(3, this, dot), dot);

                pagerTab.addView(dot);
                dotImageList.add(dot);
            }
            dotImageList.get(0).setSelected(true);
        }

        // The page callback gets the dot list, which is empty for a single banner, to move the
        // selection as pages change.
        bannerPager.registerOnPageChangeCallback(new PageChangeListener2(this, dotImageList));


        AppCompatImageView closeBtn1 = moreGamesDialog.findViewById(R.id.close_button);

        setAnimatedClickListener(new DashboardClickListener3(this, 2), closeBtn1);

        GameState.showDialog(this, moreGamesDialog, R.style.PauseDialogAnimation);

        // Each opening restarts the 5-second countdown.
        startMagicTimer();
    }

    /**
     * method to show pop up ad
     **/
    public final void showPopUpAd() {
        if (PreferenceManager.shouldShowAd()) {
            Advertise mAd = gameState.getAdvertise("app_launch_banner");
            if (mAd != null) {
                // When ads are allowed and a launch banner exists, a third-party popup is shown
                // with DialogListener code 5. In every other case the earn popup is shown instead.
                DialogUtils.showThirdPartyPopup(this, mAd, new DialogListener(this, 5));
            } else {
                earnState.show(true);
            }
        } else {
            earnState.show(true);
        }
    }

    public final void startMagicTimer() {
        // The old timer is cancelled before replacement, so two countdowns never run at once.
        CountDownTimer currentTimer = magicTimer;
        if (currentTimer != null) {
            try {
                currentTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            magicTimer = null;
        }

        // A 5000 ms countdown with 100 ms ticks, so about 50 ticks, in mode 1.
        magicTimer = new DashboardCountDownTimer(this, 5000L, 100L, 1);
        magicTimer.start();
    }

    public final void startBlinkAnimation() {
        // Moves the tooltip 10 px down and back, 500 ms each way, repeating without end.
        Animation mAnimation = new TranslateAnimation(0f, 0f, 0f, 10f);
        mAnimation.setFillAfter(false);
        mAnimation.setDuration(500);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        avatarTooltip.bringToFront();
        avatarTooltip.startAnimation(mAnimation);
        // A separate 5-second countdown with one-second ticks, in mode 0, runs alongside the
        // animation.
        new DashboardCountDownTimer(this, 5000L, 1000L, 0).start();
    }

    public final void scheduleSocialPopup() {
        // Sets the marker that showSocialMediaDialog clears when it builds the dialog.
        if (PreferenceManager.preferences != null)
            PreferenceManager.preferences.edit().putBoolean("isSocialMediaCommunity", true).apply();

        // The background thread is created once and reused. onDestroy quits its looper.
        if (backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread("background");
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        // BackgroundTask code 3 runs on the background thread after 50 ms.
        backgroundHandler.postDelayed(new BackgroundTask(this, 3), 50);
    }

    @Override
    public final void finish() {
        // Cleared before the screen goes away, so code in this class that null-checks uiHandler
        // stops posting to this screen.
        uiHandler = null;
        super.finish();
    }

    @Override
    public final void onBackPressed() {

        // Listeners are reattached on every back press. exitDialog is built in onCreate and
        // cancelled in onDestroy.
        setAnimatedClickListener(new DashboardClickListener3(this, 0), btnYes);
        // Yes uses code 0 and No uses code 1 on the shared click listener.
        setAnimatedClickListener(new DashboardClickListener3(this, 1), btnNo);
        GameState.showDialog(this, exitDialog, R.style.PauseDialogAnimation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate's order matters: preferences are loaded before any read, uiHandler exists
        // before the invite and social paths post to it, and the network check at the end picks
        // either the retry dialog or the config fetch.
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.dashboard2;
        setContentView(layoutId);
        //Init Game State
        gameState = GameState.getInstance();
        gameState.currentActivity = this;
        soundManager = AdManager.getInstance(getApplicationContext());
        // Must run before the first read of PreferenceManager.preferences below; later reads
        // null-check in case it stays null.
        PreferenceManager.loadPreferences();
        long addChips = 0;
        if (PreferenceManager.preferences != null) {
            addChips = PreferenceManager.preferences.getLong("UserAddChips", 0);
        }
        // A pending added-chips amount above 1 is taken back out of the balance: 50000 chips with
        // UserAddChips 10000 becomes 40000. The counter is then incremented, the data synced, and
        // UserAddChips reset to 0.
        if (addChips > 1) {
            long currentChips1 = PreferenceManager.getChips();
            long currentPlusAdd = 0;
            if (PreferenceManager.preferences != null) {
                currentPlusAdd = PreferenceManager.preferences.getLong("UserAddChips", 0);
            }
            long userTotalChips = currentChips1 - currentPlusAdd;
            PreferenceManager.setChips(userTotalChips);
            PreferenceManager.setAddChipsCount(PreferenceManager.getAddChipsCount() + 1);
            Preconditions.syncUserData();
            PreferenceManager.setUserAddChips(0);
        }
        GameState state = gameState;
        // Creates the shared PromoPopup once and reuses it as GameState's analytics helper.
        if (PromoPopup.sharedInstance == null) {
            PromoPopup.sharedInstance = new PromoPopup((Context) this);
        }
        state.analyticsHelper = PromoPopup.sharedInstance;
        gameState.initialize(this);

        // A placeholder email address is cleared to empty.
        if (PreferenceManager.getUserEmail().equals("abc@example")) {
            PreferenceManager.setUserEmail("");
        }

        // On Android 13 and later, after the first launch, the notification permission is
        // requested through Dexter.
        if (!PreferenceManager.isFirstTime() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions("android.permission.POST_NOTIFICATIONS").withListener(new NotificationPermissionListener()).check();
        }

        // Built once here and reused by every back press. onDestroy cancels it.
        exitDialog = new Dialog(this, R.style.Theme_Transparentall);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.alert_pop_up_ads);
        exitDialog.setCancelable(true);
        TextView title = exitDialog.findViewById(R.id.tvTitle);
        title.setText("Quit Game");
        TextView msg = exitDialog.findViewById(R.id.tvMessage);
        btnYes = exitDialog.findViewById(R.id.button1);
        btnYes.setText("Yes");
        btnNo = exitDialog.findViewById(R.id.button2);
        btnNo.setText("No");
        msg.setText("Are you sure, want to quit game?");

        tournamentInfo = RemoteConfigManager2.getInstance();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        moreGamesBtn = findViewById(R.id.more_games_button);
        socialMediaButton = findViewById(R.id.social_media_icon);
        socialButtonAdd = findViewById(R.id.remaining_amount);
        extraButtonContainer = findViewById(R.id.linbtnparent);
        smallIconContainer = findViewById(R.id.small_icon_container);
        largeIconContainer = findViewById(R.id.large_icon_container);
        buyContainer = findViewById(R.id.buy_container);
        animateViews(socialMediaButton);

        festivalPack = findViewById(R.id.dewalidipak);
        festivalText = findViewById(R.id.dewalitext);

        image_sanbhu = findViewById(R.id.img_sanbhu);
        img_bomb = findViewById(R.id.img_bomb);

        questCountText = findViewById(R.id.tvQuestCount);

        magicTimeText = findViewById(R.id.magic_time);
        potLayout = findViewById(R.id.pot_text);
        avatarTooltip = findViewById(R.id.changr_avtar_tootl_tip);
        vipTooltipText = findViewById(R.id.vip_tool_tip_text);


        questbtn = findViewById(R.id.questbtn);
        info = findViewById(R.id.info_btn);

        animateViews(questbtn);
        animateViews(info);

        AnimationUtils.loadAnimation(this, R.anim.scale);

        tv_version = findViewById(R.id.version);

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = gameState.versionName = packageInfo.versionName;
            tv_version.setText(versionName);
            // Text scales from a 1280-wide design: 18 * 1920 / 1280 gives 27 px on a 1920-pixel
            // screen.
            tv_version.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18 * gameState.screenWidth / 1280);
        } catch (Exception e) {
            e.printStackTrace();
        }

        avatarImage = findViewById(R.id.pic);

        levelText = findViewById(R.id.level_txt);
        // Same scaling at 28 gives 42 px on a 1920-wide screen. The bottom padding uses height
        // over 720, so 3 * 1080 / 720 gives 4 px.
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * gameState.screenWidth / 1280);
        levelText.setPadding(0, 0, 0, 3 * gameState.screenHeight / 720);
        chipsText = findViewById(R.id.chips_text);
        chipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * gameState.screenWidth / 1280);
        chipsText.setPadding(0, 0, 0, 8 * gameState.screenHeight / 720);

        setting = findViewById(R.id.setting_btn);
        profilebtn = findViewById(R.id.profile_container);

        int LAYOUT_WIDTH = (int) getResources().getDimension(R.dimen._120sdp);

        // The stored list sets both the order and the set of game buttons. The default holds all
        // seven.
        String currDisplayButton = PreferenceManager.preferences == null ? "vip_store,indian_rummy,deal_rummy,pool_rummy,callbreak,ludo,andar_bahar"
                : PreferenceManager.preferences.getString("DashBTNPo", "vip_store,indian_rummy,deal_rummy,pool_rummy,callbreak,ludo,andar_bahar");

        String[] layoutName = currDisplayButton.split(",");

        for (String s : layoutName) {
            ImageView img = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LAYOUT_WIDTH, LAYOUT_WIDTH);
            int MARGIN = (int) getResources().getDimension(R.dimen._5sdp);

            lp.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
            img.setLayoutParams(lp);
            // Each known name sets one button field. Unknown names still add a view, but it is
            // hidden, and no field points at it.
            switch (s) {
                case "indian_rummy":
                    img.setBackgroundResource(R.drawable.btn_indian_rummy);
                    indianRummy = img;
                    break;
                case "deal_rummy":
                    img.setBackgroundResource(R.drawable.new_deal_rummy_btn);
                    dealRummy = img;
                    break;
                case "pool_rummy":
                    img.setBackgroundResource(R.drawable.new_pool_rummy_btn);
                    poolRummy = img;
                    break;
                case "callbreak":
                    img.setBackgroundResource(R.drawable.btn_callbreak_notification);
                    callbreak = img;
                    break;
                case "ludo":
                    img.setBackgroundResource(R.drawable.ludo_noti);
                    ludo = img;
                    break;
                case "vip_store":
                    img.setBackgroundResource(R.drawable.vip_round);
                    vip = img;
                    break;
                case "andar_bahar":
                    img.setBackgroundResource(R.drawable.btn_andar_bhar);
                    andaBaharButton = img;
                    break;
                default:
                    img.setVisibility(View.GONE);
                    break;
            }

            // Every created button routes its clicks to onClick through the scale animator.
            animateViews(img);
            extraButtonContainer.addView(img);
        }

        // Social Media Tick
        String defaultSocialMediaLinks = "{\n  \"data\": [\n    {\n      \"amount\": 20000,\n      \"collected\": false,\n      \"link\": \"https://www.youtube.com/c/examplestudio\",\n      \"platform\": \"Youtube\"\n    },\n    {\n      \"amount\": 20000,\n      \"collected\": false,\n      \"link\": \"https://www.instagram.com/examplestudio\",\n      \"platform\": \"Instagram\"\n    },\n    {\n      \"amount\": 20000,\n      \"collected\": false,\n      \"link\": \"https://twitter.com/ExampleStudio\",\n      \"platform\": \"Twitter\"\n    },\n    {\n      \"amount\": 20000,\n      \"collected\": false,\n      \"link\": \"https://www.facebook.com/examplestudio\",\n      \"platform\": \"Facebook\"\n    }\n  ],\n  \"toLaunch\": true\n}";
        String currSocialMedia = PreferenceManager.preferences != null ? PreferenceManager.preferences.getString("social_media_links", defaultSocialMediaLinks)
                : defaultSocialMediaLinks;
        Type socialMediaItemType = new TypeToken<SocialMediaLinks>() {
        }.getType();
        socialMediaLinks = new Gson().fromJson(currSocialMedia, socialMediaItemType);
        socialMediaLinks.toString();
        long remainingSocialMediaAmount = 0;
        // Sums the rewards still to collect. With the default data that is 4 × 20000 = 80000,
        // shown on the social button.
        for (int i = 0; i < socialMediaLinks.getData().size(); i++) {
            SocialMedia socialMedia = (SocialMedia) socialMediaLinks.getData().get(i);
            if (!socialMedia.isCollected()) {
                remainingSocialMediaAmount += socialMedia.getAmount();
            }
        }
        socialButtonAdd.setText(gameState.formatChips(remainingSocialMediaAmount));

        // The button's visibility comes from social_media_btn (default shown). onResume rewrites
        // that preference after the social dialog updates.
        socialMediaButton.setVisibility(PreferenceManager.preferences == null ? View.VISIBLE : PreferenceManager.preferences.getBoolean("social_media_btn", true) ? View.VISIBLE : View.GONE);

        dailyBonusHelper = new ProgressDialogHelper(this);

        try {
            long current = System.currentTimeMillis();
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putLong("LastGameOpenTime", current).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnimationUtils.loadAnimation(this, R.anim.scalebounce_infinite);

        if (savedInstanceState == null) {
            gameState = GameState.getInstance();
        }
        resetdata = findViewById(R.id.resetdata);

        animateViews(profilebtn);
        animateViews(setting);
        animateViews(chipsText);
        animateViews(resetdata);

        // uiHandler
        uiHandler = new Handler(Looper.getMainLooper(), new DashboardMessageCallback(this));
        ConnectionManager.currentActivity = this;
        gameState.eventBridge.listener = this;
        ConnectionManager.handler = uiHandler;
        gameState.userSettings = PreferenceManager.getUserSettings();

        // date, year and dayOfYear are captured once here. The daily checks below and
        // checkDailyBonus compare them with stored values.
        Calendar currentDate = Calendar.getInstance();
        date = currentDate.get(Calendar.DAY_OF_MONTH);
        gameState.year = currentDate.get(Calendar.YEAR);
        gameState.dayOfYear = currentDate.get(Calendar.DAY_OF_YEAR);

        int INSTALL_DATE = 0;
        if (PreferenceManager.preferences != null) {
            INSTALL_DATE = PreferenceManager.preferences.getInt("INSTALL_DAY", 0);
        }
        // On the first run with no INSTALL_DAY, today's day of year and year are stored as the
        // install day and year.
        if (INSTALL_DATE == 0) {
            int mRelease_Date = gameState.dayOfYear;
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("INSTALL_DAY", mRelease_Date).apply();
            }
            int mReleaseYear = gameState.year;
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("INSTALL_YEAR", mReleaseYear).apply();
            }
        }

        int mCurrent_Year = gameState.year;
        int mInstall_Year = 0;
        if (PreferenceManager.preferences != null) {
            mInstall_Year = PreferenceManager.preferences.getInt("INSTALL_YEAR", 0);
        }
        int mQuiz_Date = gameState.dayOfYear;
        int mAppRealseDate = 0;
        if (PreferenceManager.preferences != null) {
            mAppRealseDate = PreferenceManager.preferences.getInt("DB_DATE", 0);
        }
        // Reset is true when the current year is earlier than the install year. In the same year
        // it is true only when today's day of year is before DB_DATE, for example day 40 against
        // DB_DATE 45. In any later year it is false.
        if (mCurrent_Year >= mInstall_Year) {
            if (mCurrent_Year <= mInstall_Year) {
                isDBReset = mQuiz_Date < mAppRealseDate;
            } else {
                isDBReset = false;
            }
        } else {
            isDBReset = true;
        }

        int dbDate = 0;
        if (PreferenceManager.preferences != null) {
            dbDate = PreferenceManager.preferences.getInt("DB_DATE", 0);
        }
        // With no daily bonus date stored yet, it is set to today and the bonus day count is
        // reset.
        if (dbDate == 0) {
            PreferenceManager.setDailyBonusDate(gameState.dayOfYear);
            PreferenceManager.resetDailyBonusDays();
        }

        int mQuizDate = 0;
        if (PreferenceManager.preferences != null) {
            mQuizDate = PreferenceManager.preferences.getInt("DATE", 0);
        }
        // A change in the day of month triggers the once-a-day work: the reminder alarm is
        // rescheduled when notifications are on, and every daily quest counter and claimed flag
        // below goes back to zero or false.
        if (date != mQuizDate) {
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("DATE", date).apply();
            }

            if (PreferenceManager.isNotificationEnabled()) {
                try {
                    scheduleDailyNotification();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            //For QUEST ANF ACHIVEMENT
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_knock_calim_today", 0).apply();
            }
            PreferenceManager.setTwoPlayerKnockCount(0);
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putBoolean("two_player_claimed", false).apply();
            }

            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_knock_calim_today_3player", 0).apply();
            }
            PreferenceManager.setThreePlayerKnockCount(0);
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putBoolean("three_player_claimed", false).apply();
            }

            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_knock_calim_today_4player", 0).apply();
            }
            PreferenceManager.setFourPlayerKnockCount(0);
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putBoolean("four_player_claimed", false).apply();
            }

            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_won_claim_today_5player", 0).apply();
            }
            PreferenceManager.setFivePlayerWinCount(0);
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putBoolean("five_player_claimed", false).apply();
            }

            //For Online Player
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_won_claim_today_onlineplayer", 0).apply();
            }
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_knock_today_online_player", 0).apply();
            }
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putBoolean("online_claimed", false).apply();
            }
            PreferenceManager.setOnlinePlayerWinCount(0);
            if (PreferenceManager.preferences != null) {
                PreferenceManager.editor.putInt("quest_won_claim_today_Watchvideo", 0).apply();
            }
            PreferenceManager.setQuestKnockTodayWatchVideo(0);
        }
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Subscribe the dashboard to app events on the background scheduler
        Maybe<Long> eventSource = AppEvents.source;
        Scheduler scheduler = TaskSchedulers.background;
        Objects.requireNonNull(scheduler, "scheduler is null");
        Maybe<Long> eventStream = new MaybeSubscribeOn<>(eventSource, scheduler).observeOn(scheduler);
        ErrorConsumer errorConsumer = new ErrorConsumer(29);
        Action completeAction = Functions.EMPTY_ACTION;
        DashboardEventConsumer eventConsumer = new DashboardEventConsumer(this, 0);
        Objects.requireNonNull(eventConsumer, "observer is null");
        try {
            eventStream.subscribe(new MaybeCallbackObserver<>(eventConsumer, errorConsumer, completeAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        if (getIntent().getExtras() != null) {
            GameState.inviteRandomNo = getIntent().getStringExtra("rndno");
            String isplayforinvite = getIntent().getStringExtra("isplayforinvite");

            // An invite launch needs both isplayforinvite equal to "1" and a non-null rndno. It
            // then marks the join and sends message 2024 to uiHandler.
            if (isplayforinvite != null && isplayforinvite.equals("1")) {
                if (GameState.inviteRandomNo != null) {
                    isInviteJoin = true;
                    if (uiHandler != null)
                        uiHandler.sendMessage(uiHandler.obtainMessage(2024));
                }
            }
        }

        magicBoxDialog = new Dialog(this, R.style.Theme_Transparentall);
        magicBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicBoxDialog.setContentView(R.layout.magic_box_timer);
        magicBoxDialog.setCancelable(true);

        final Window window = magicBoxDialog.getWindow();
        if (window != null) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the magic box dialog reach the activity
            // behind it. The decor view's touch listener handles touches on the dialog itself.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            final View decorView = window.getDecorView();
            decorView.setOnTouchListener(new MagicBoxTouchListener(this));
        }

        ImageView magicBack = magicBoxDialog.findViewById(R.id.magic_back);

        potLayout.post(new PostRunnable(magicBack, 5));
        int[] tvTimerId = new int[]{R.id.tv_timer_0, R.id.tv_timer_1, R.id.tv_timer_2, R.id.tv_timer_3};
        int collect[] = new int[]{
                R.id.collect0, R.id.collect1, R.id.collect2, R.id.collect3};

        int frmTimerId[] = new int[]{
                R.id.frm_time_0, R.id.frm_time_1, R.id.frm_time_2, R.id.frm_time_3};

        // The view id tables hold four entries, so gameState.magicBoxTimes must not be longer than four.
        // Each time is in seconds and shown as mm:ss, so 125 shows "02:05".
        for (int i = 0; i < gameState.magicBoxTimes.length; i++) {
            TextView tvTimer = magicBoxDialog
                    .findViewById(tvTimerId[i]);
            timerTexts[i] = tvTimer;
            timerTexts[i].setText(String.format("%s", String.format(
                    "%02d:%02d",
                    gameState.magicBoxTimes[i] / 60,
                    gameState.magicBoxTimes[i] % 60)));

            TextView tvClaim = magicBoxDialog
                    .findViewById(collect[i]);
            collectTexts[i] = tvClaim;
            // Each row's reward comes from the remote config's magicBoxChips at the same index, so
            // that array also needs at least as many entries as magicBoxTimes.
            tvClaim.setText(String.format("%d Chips",
                    tournamentInfo.magicBoxChips[i]));

            ImageView image_time = magicBoxDialog
                    .findViewById(frmTimerId[i]);
            timerFrames[i] = image_time;
        }

        // Tapping the pot opens the magic box flow through code 10.
        setAnimatedClickListener(new DashboardClickListener3(this, 10), potLayout);

        // Boxes already collected (those before the current one) are labelled first, in order from
        // index 0. Then the elapsed time is cleared and the timer restarts from the current box's time.
        if (gameState.currentIndex != 0) {
            for (int i = 0; i < gameState.currentIndex; i++) {
                collectTexts[i]
                        .setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }

        // The elapsed time is reset before subscribing. The listener is kept for disposal, and the
        // timer starts from the current box's time, so currentIndex must be a valid index into
        // magicBoxTimes.
        gameState.magicBoxElapsed = 0L;
        DialogListener listenDialog = new DialogListener(this, 2);
        BoardListener boardListener = new BoardListener(listenDialog);
        gameState.magicBoxTimerStream.subscribeActual(boardListener);
        timerListener = boardListener;
        gameState.startMagicBoxTimer(gameState.magicBoxTimes[gameState.currentIndex]);

        // The earn-free-chips strip; its popup, closed, goes on to the next start-up popup.
        earnState = new EarnState(this, findViewById(R.id.rv_container), new AdShownCallback(this, 0));

        // The first launch only uses up first_tool_tip. The second launch shows the VIP tooltip
        // once, bouncing through 7 passes of 500 ms (6 repeats) before its listener runs.
        boolean toolTipOnce = PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("first_tool_tip", true);
        if (toolTipOnce) {
            if (PreferenceManager.preferences != null) {
                PreferenceManager.preferences.edit().putBoolean("first_tool_tip", false).apply();
            }
        } else {
            boolean isTooLtipSpin = PreferenceManager.preferences == null || PreferenceManager.preferences.getBoolean("second_tool_tip", true);
            if (isTooLtipSpin) {
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.preferences.edit().putBoolean("second_tool_tip", false).apply();
                }
                Animation mAnimationSpin = new TranslateAnimation(0f, 0f, 0f, 10f);
                mAnimationSpin.setFillAfter(false);
                mAnimationSpin.setDuration(500);
                mAnimationSpin.setInterpolator(new LinearInterpolator());
                mAnimationSpin.setRepeatCount(6);
                mAnimationSpin.setRepeatMode(Animation.REVERSE);
                mAnimationSpin.setAnimationListener(new VipTooltipHideListener(this));
                vipTooltipText.setVisibility(View.VISIBLE);
                vipTooltipText.bringToFront();
                vipTooltipText.startAnimation(mAnimationSpin);

            }

        }


        if (!isQuestEnabled() && !isInfoEnabled()) {
            questbtn.setVisibility(View.GONE);
        }

        // Offline with active internet required: the retry dialog replaces the config fetch. That
        // keeps the KGen setup and the daily bonus chain from starting until Retry is used.
        if (!PreferenceManager.isNetworkAvailable(this) && PreferenceManager.getActiveInternet() != 0) {
            showRetryDialog(getResources().getString(R.string.No_Internet_title), getResources().getString(R.string.No_Internet_Msg), "Retry..", true);
        } else {
            fetchKGenConfig();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The magic box timer is disposed first, so its ticks stop before the handlers and views
        // are cleared.
        if (timerListener != null) {
            Disposables.dispose(timerListener);
            timerListener = null;
        }

        try {
            uiHandler = null;

            // quitSafely lets messages already due run, then stops the background thread started
            // by scheduleSocialPopup.
            if (backgroundHandler != null)
                backgroundHandler.getLooper().quitSafely();

            gameState.cachedItems.clear();

            AdManager manager = soundManager;
            try {
                ((ExecutorService) manager.executor).shutdown();
                ((SoundPool) manager.soundPool).release();
                // The sound executor is shut down and the pool released and nulled, and the shared
                // AdManager instance is cleared. Each step is inside its own try, so a failure
                // here does not stop the dialog cleanup below.
                manager.soundPool = null;
                ((Map) manager.soundMap).clear();
                AdManager.instance = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception t) {
            t.printStackTrace();
        }

        try {
            if (noInternetDialog != null && noInternetDialog.isShowing()) {
                noInternetDialog.cancel();
                noInternetDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (exitDialog != null) {
                // The exit dialog is cancelled whether or not it is showing; the other two dialogs
                // are cancelled only when visible.
                exitDialog.cancel();
                exitDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (earnState != null) earnState.hide();
    }


    @Override
    public final void onEvent(Message msg) {
        Logger.logString(LOG_TAG, "onEvent", msg.what + "");
        // KGen events: 0 opens the join popup; 8 announces the finished tournament, switches
        // tournaments only when arg1 is 0, then fetches results. -1 with arg1 1 shows and fills
        // both icon containers, and any other arg1 hides them and the buy container. 17 sets up
        // the festival offer button.
        switch (msg.what) {
            case 0:
                kGenHelper.showJoinPopup(this);
                break;
            case 8:
                Logger.logString(TAG, "onEvent", "called tournament Result");
                new Tooltip(this, "KGeN Tournament completed.", false);
                if (msg.arg1 == 0) kGenHelper.switchTournament();
                kGenHelper.callTournamentResult(this);
                break;
            case -1:
                if (msg.arg1 == 1) {
                    smallIconContainer.setVisibility(View.VISIBLE);
                    largeIconContainer.setVisibility(View.VISIBLE);
                    kGenHelper.setupSmallButton(this, smallIconContainer);
                    kGenHelper.setupBigButton(this, largeIconContainer);
                } else {
                    smallIconContainer.setVisibility(View.GONE);
                    largeIconContainer.setVisibility(View.GONE);
                    buyContainer.setVisibility(View.GONE);
                }
                break;
            case 17:
                kGenHelper.setupFestivalOfferButton(this, buyContainer);
                break;
            default:
                break;
        }
    }


    @Override
    public final void onLeaderboardCalled(Message msg, OuterResponseListener outerResultCallback) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // msg.obj carries a JSON array of strings. It is parsed into a list and passed, with the
        // KGen user id and the caller's callback, to the leaderboard screen.
        String leaderboardDataString = (String) msg.obj;
        List leaderboardDataArray = new Gson().fromJson(leaderboardDataString, type);
        Preconditions.showLeaderboard(this, outerResultCallback, kGenHelper.getKGenUserId(), leaderboardDataArray);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (earnState != null) {
            // Stops earnState's scheduled refresh while the screen is paused; later resumes
            // restart it through earnState.refresh.
            earnState.handler.removeCallbacks(earnState.refreshTask);
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            gameState.formatChips(PreferenceManager.getChips());
            chipsText.setText(gameState.formatChips(PreferenceManager.getChips()));
            // Any cached profile image is dropped together with the cached items, then reloaded at
            // size 30, so each resume reflects the latest profile.
            if (gameState.cachedProfileImage != null) {
                gameState.cachedProfileImage = null;
                ArrayList cachedItems = gameState.cachedItems;
                if (cachedItems != null && !cachedItems.isEmpty()) {
                    gameState.cachedItems.clear();
                }
            }
            gameState.cachedProfileImage = PreferenceManager.loadProfileImage(this, 30);
            levelText.setText(PreferenceManager.getLevelText());
            loadAvatar();
            gameState.currentActivity = this;
            gameState.currentContext = this;
            // The avatar tooltip animation starts only when both the static GameState flag and the
            // preference allow it.
            if (GameState.showAvatarTooltip && PreferenceManager.isAvatarTooltipEnabled()) {
                startBlinkAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            gameState.chips = PreferenceManager.getChips();
            chipsText.setText(gameState.formatChips(PreferenceManager.getChips()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Marks the player as back at the menu and re-points ConnectionManager and the event
            // bridge at this activity on every resume.
            gameState.inGame = false;
            ConnectionManager.handler = uiHandler;
            ConnectionManager.currentActivity = this;

            gameState.eventBridge.listener = this;

            // Each flag is consumed once, so a game that ended for lack of chips or a double
            // timeout shows its message a single time.
            if (gameState.outOfChips) {
                gameState.outOfChips = false;
                showBuyChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), getString(R.string.out_of_chips_title));
            }

            if (gameState.timedOut) {
                gameState.timedOut = false;
                showTimeOutDialog("You haven't taken any action twice, that's why system automatically \n leads you to Dashboard !");
            }

            // BackgroundTask code 0 runs 1.5 s after every resume.
            if (uiHandler != null)
                uiHandler.postDelayed(new BackgroundTask(this, 0), 1500);

            // Card back image
            gameState.cardBackBitmap = null;

            RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(PreferenceManager.getVipStoreCardsLoadUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .apply(new RequestOptions());
            requestBuilder.into(new CardBackTarget(this, 2));

            // Unless the magic timer text reads "claim" (any case), the pot's view animation and
            // any ObjectAnimator kept in its tag are stopped, and the tag is cleared.
            if (!magicTimeText.getText().toString().equalsIgnoreCase("claim")) {
                if (potLayout.getAnimation() != null) {
                    potLayout.clearAnimation();
                }

                if (potLayout.getTag() != null && potLayout.getTag() instanceof ObjectAnimator) {
                    Animator oldAnimator = (ObjectAnimator) potLayout.getTag();
                    if (oldAnimator != null && oldAnimator.isRunning()) {
                        oldAnimator.end();
                        oldAnimator.cancel();
                    }
                    potLayout.setTag(null);
                }
            }

            loadDashAd();

            // Social Media Dialog
            if (socialMediaDialog != null && socialMediaDialog.isShowing()) {
                long pendingAmount = 0;
                boolean rewardCollected = true;
                for (int i = 0; i < socialMediaBinders.length; i++) {
                    SocialMedia socialMedia = (SocialMedia) socialMediaLinks.getData().get(i);
                    SocialMediaBinder binder = socialMediaBinders[i];
                    if (binder != null) {
                        binder.setEnabled(socialMedia.isCollected());
                    }
                    rewardCollected &= socialMedia.isCollected();
                    if (socialMedia.isCollected()) {
                        // Any collected entry sets toLaunch to false for good in the saved data,
                        // so checkTimedItems will no longer build the dialog automatically.
                        socialMediaLinks.setToLaunch(false);
                    } else {
                        pendingAmount += socialMedia.getAmount();
                    }
                }
                boolean showBtn = !rewardCollected;
                // social_media_btn stays true only while some reward is uncollected; onCreate
                // reads it to set the button's visibility.
                if (PreferenceManager.preferences != null)
                    PreferenceManager.preferences.edit().putBoolean("social_media_btn", showBtn).apply();
                socialButtonAdd.setText(gameState.formatChips(pendingAmount));
                socialMediaButton.setVisibility(rewardCollected ? View.GONE : View.VISIBLE);
                // The string form is saved as social_media_links, which onCreate parses back with
                // Gson, so toString must produce that JSON shape.
                String mSocialMedia = socialMediaLinks.toString();
                if (PreferenceManager.preferences != null)
                    PreferenceManager.preferences.edit().putString("social_media_links", mSocialMedia).apply();
                Preconditions.syncUserData();
                if (pendingRewardDialog) {
                    showSocialRewardDialog();
                }
            }

            if (pendingMoreGames && PreferenceManager.isNetworkAvailable(this)) {
                showMoreGamesDialog();
            }

            // On the first resume the flag is set and the method ends normally. Later resumes
            // refresh earnState and return before the flag line.
            if (resume) {
                if (earnState != null) {
                    earnState.refresh();
                    return;
                }
            }
            resume = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void watchvideo(View view) {
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
