/*
 * Settings screen that handles taps on the share icons, rate, feedback and account deletion, and
 * keeps three checkboxes in line with stored preferences. onCreate looks up the views, gives the
 * clickable ones a ViewAnimatorGroup with this activity as click listener, and sets each
 * checkbox's starting state before any listener is attached. onClick debounces taps, may show an
 * interstitial, plays the click animation, then picks a branch by comparing view references; most
 * branches need the network and otherwise show the no-internet alert. Deletion takes two dialogs,
 * a warning and then a confirmation, each built on first use and reused, before the delete request
 * is queued. Pressing back may show an interstitial at a stored percentage chance.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Loaded in onCreate and started on every view whose tap passes the debounce, dialog buttons
     * included.
     */
    public Animation buttonClickAnimation;
    public ImageView closeButton, whatsappIcon, twitterIcon, facebookIcon, shareIcon, facebookLikeIcon;
    public RelativeLayout rateUsLayout, deleteAccountLayout, feedbackLayout;
    public TextView turnConditionText, privacyPolicyText, versionText;
    /**
     * Set only when their dialog is first built in onClick. Until then they are null, and a null
     * field never equals a tapped view, so those branches can't match early.
     */
    public Button cancelWarningButton, deleteWarningButton, confirmDeleteButton, declineDeleteButton;
    /**
     * Assigned by clearPreferences and null until it runs; holding it here keeps the registered
     * listener reachable.
     */
    public SettingsPrefsListener prefsListener;
    public final DialogUtils gameConfig = DialogUtils.getInstance();

    public CheckBox optionCheckBox, cardRedistributionCheckBox, spinScreenCheckBox;

    public static final int DEFAULT_VALUE = 0;

    public ProgressDialogHelper progressHelper;
    /**
     * Built on the first tap that needs them and reused afterwards, so a dialog's text and buttons
     * are set up only once.
     */
    public Dialog deleteWarningDialog, deleteAccountDialog;
    public AdManager interstitialAds;

    /**
     * Time in elapsedRealtime milliseconds of the last tap that passed the debounce. Starting at
     * 0, the first tap passes once the device has been up more than 800 ms.
     */
    public long lastClickTime = 0L;
    /**
     * One instance serves all three checkboxes, so it must tell them apart itself.
     */
    public final SettingsCheckListener checkChangeListener = new SettingsCheckListener(this);

    /**
     * Removes every stored preference.
     */
    public static void clearPreferences(SettingActivity settingActivity) {
        // The shared connection manager is switched off before the stored values are wiped.
        settingActivity.gameConfig.connectionManager.setActive(false);

        SharedPreferences prefs = PreferenceManager.preferences;

        // The listener is registered before any removal, so it gets a change callback for each key
        // removed. The preferences hold listeners weakly, so the screen keeps it.
        settingActivity.prefsListener = new SettingsPrefsListener(settingActivity);
        prefs.registerOnSharedPreferenceChangeListener(settingActivity.prefsListener);
        // getAll is taken after the listener is registered, and the loop walks this snapshot while
        // removing keys through a separate editor.
        Map<String, ?> keys = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            editor.remove(entry.getKey());
            // apply runs after each removal, so keys are committed one at a time. With an empty
            // store the loop never runs and nothing is applied.
            editor.apply();
        }
    }

    /**
     * Shares the invite text through the given app, or shows an alert if it is not installed.
     */
    public final void shareToApp(String packageName) {
        // setPackage limits the send intent to that one app. resolveActivity returns null when the
        // app has no matching activity, which picks the alert branch instead of calling
        // startActivity.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.setPackage(packageName);
        share.putExtra(Intent.EXTRA_TEXT, "Join me on world's first IndianRummy " + Uri.parse("https://samplestudio.example/invite"));
        if (share.resolveActivity(getPackageManager()) != null) {
            startActivity(share);
        } else {
            showAlertDialog("Alert", "Install Application First.");
        }
    }

    /**
     * Shows an alert dialog with a title, a message and a single OK button.
     */
    public final void showAlertDialog(String title, String message) {
        // Reuses the two-button dialog layout, with the close icon and the second button hidden,
        // so only OK is left.
        Dialog dialog = new Dialog(this, R.style.Theme_Transparentall);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        dialog.<TextView>findViewById(R.id.tvTitle).setText(title);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        dialog.<ImageView>findViewById(R.id.close).setVisibility(View.GONE);

        Button btnOk = dialog.findViewById(R.id.button1);
        btnOk.setText("OK");
        btnOk.setBackgroundResource(R.drawable.green_button);

        dialog.<Button>findViewById(R.id.button2).setVisibility(View.GONE);
        tvMessage.setText(message);

        // The OK button scales on press in 50 ms and back in 125 ms. Its click listener is set
        // through the animator, not on the button.
        ViewScaleAnimator animator = ViewScaleAnimator.attach(btnOk);
        animator.applyDefaults();
        animator.pressDuration = 50L;
        animator.releaseDuration = 125L;
        animator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.releaseInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        animator.setClickListener(new DismissOnClickListener(this, btnOk, dialog, 4));

        DialogUtils.showDialog(this, dialog, R.style.PauseDialogAnimation);
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the screen begins to close before the ad check.
        super.onBackPressed();
        Random rand = new Random();
        // randomValue is uniform over 1 to 100 inclusive.
        int randomValue = rand.nextInt(100) + 1;

        SharedPreferences prefs = PreferenceManager.preferences;

        // A stored 0 turns the ad off. With no preferences, or no stored key, the value is 1.
        int showAds = prefs == null ? 1 : prefs.getInt("setting_close_interads", 1);

        // The stored value is the percent chance of showing an interstitial on close
        if (showAds != 0) {
            int threshold = prefs == null ? 1 : prefs.getInt("setting_close_interads", 1);
            // Example: a stored value of 30 shows the ad when randomValue is 1 to 30, which is 30
            // of the 100 possible values. A value of 100 or more always shows it.
            if (threshold >= randomValue) {
                GoogleAdsManager.getInstance().showInterstitialAd(this, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within 800 ms of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 800L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // This ad attempt runs on every tap that passes the debounce, before the branch is chosen.
        // It needs no ad showing or loading, the activity still alive, and the ad manager created
        // in onCreate.
        if (!AdManager.isAdShowing(this)
                && !AdManager.isAdLoading(this)
                && !isFinishing()
                && !isDestroyed()
                && interstitialAds != null) {
            interstitialAds.showAd(5);
        }

        view.startAnimation(buttonClickAnimation);
        // Branches are chosen by reference equality with the stored fields, so each tapped view
        // can match only one branch.
        if (view == feedbackLayout) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                Handler uiHandler = Dashboard.uiHandler;
                if (uiHandler != null) {
                    // Message 5353 goes to the dashboard's static handler only if that handler
                    // exists; either way this screen then finishes.
                    uiHandler.sendEmptyMessage(5353);
                }
                finish();
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == facebookLikeIcon) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/samplestudio")));
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == facebookIcon) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                shareToApp("com.facebook.katana");
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == shareIcon) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                try {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, "Join me on world's first IndianRummy " + Uri.parse("https://samplestudio.example/invite"));
                    share.setType("text/plain");
                    // The chooser lets the user pick any app that accepts plain text. Failures are
                    // only printed.
                    startActivity(Intent.createChooser(share, "Share Via..."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == twitterIcon) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                try {
                    // shareToApp already turns a missing app into an alert through
                    // resolveActivity. This catch only covers exceptions thrown from the share
                    // attempt itself.
                    shareToApp("com.twitter.android");
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertDialog("Alert", "Install twitter application first");
                }
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == whatsappIcon) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                try {
                    shareToApp("com.whatsapp");
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertDialog("Alert", "Install whatsapp application first");
                }
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == rateUsLayout) {
            if (PreferenceManager.isNetworkAvailable(this)) {
                gameConfig.logEvent("Setting Rate Click");
                StringBuilder sb = new StringBuilder();
                // The store listing URL ends in this app's own package name, read at run time.
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(getApplicationContext().getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        } else if (view == deleteAccountLayout) {
            // The first tap builds the warning dialog, shows it and returns. Later taps show it
            // again only if it is not already showing.
            if (deleteWarningDialog == null) {
                deleteWarningDialog = new Dialog(this, R.style.Theme_Transparentall);
                deleteWarningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteWarningDialog.setContentView(R.layout.alert_pop_up_ads);
                deleteWarningDialog.setCancelable(true);
                ((TextView) deleteWarningDialog.findViewById(R.id.tvTitle)).setText("Alert!");
                TextView tvMessage = (TextView) deleteWarningDialog.findViewById(R.id.tvMessage);
                deleteWarningButton = deleteWarningDialog.findViewById(R.id.button1);
                deleteWarningButton.setText("Delete");
                cancelWarningButton = deleteWarningDialog.findViewById(R.id.button2);
                cancelWarningButton.setText("Cancel");
                tvMessage.setText("On performing DELETE action, you won't be able to access this account again and you will lose all your account data and game progress. Please confirm by clicking on DELETE button to proceed or click on CANCEL.");
                AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                ViewAnimatorGroup animatorGroup = new ViewAnimatorGroup(new View[]{deleteWarningButton, cancelWarningButton});
                animatorGroup.resetViews();
                animatorGroup.setShortDuration();
                animatorGroup.setLongDuration();
                animatorGroup.setInterpolator(interpolator);
                animatorGroup.setDecelerateInterpolator(interpolator);
                // The dialog buttons send their clicks back to onClick, where they match
                // deleteWarningButton and cancelWarningButton.
                animatorGroup.setOnClickListener((View.OnClickListener) this);
                DialogUtils.showDialog(this, deleteWarningDialog, R.style.PauseDialogAnimation);
                return;
            }
            if (!deleteWarningDialog.isShowing()) {
                DialogUtils.showDialog(this, deleteWarningDialog, R.style.PauseDialogAnimation);
            }
        } else if (view == deleteWarningButton) {
            // Choosing Delete in the warning closes it and opens the yes/no confirmation. That
            // dialog is built lazily in the same way.
            if (deleteWarningDialog != null) {
                DialogUtils.dismissDialog(this, deleteWarningDialog);
            }
            if (deleteAccountDialog == null) {
                deleteAccountDialog = new Dialog(this, R.style.Theme_Transparentall);
                deleteAccountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteAccountDialog.setContentView(R.layout.alert_pop_up_ads);
                deleteAccountDialog.setCancelable(true);
                ((TextView) deleteAccountDialog.findViewById(R.id.tvTitle)).setText("Alert!");
                TextView tvMessage = (TextView) deleteAccountDialog.findViewById(R.id.tvMessage);
                confirmDeleteButton = deleteAccountDialog.findViewById(R.id.button1);
                confirmDeleteButton.setText("Yes");
                declineDeleteButton = deleteAccountDialog.findViewById(R.id.button2);
                declineDeleteButton.setText("No");
                tvMessage.setText("Are you sure, want to delete your account?");
                AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                ViewAnimatorGroup animatorGroup = new ViewAnimatorGroup(new View[]{declineDeleteButton, confirmDeleteButton});
                animatorGroup.resetViews();
                animatorGroup.setShortDuration();
                animatorGroup.setLongDuration();
                animatorGroup.setInterpolator(interpolator);
                animatorGroup.setDecelerateInterpolator(interpolator);
                animatorGroup.setOnClickListener((View.OnClickListener) this);
                DialogUtils.showDialog(this, deleteAccountDialog, R.style.PauseDialogAnimation);
            } else if (!deleteAccountDialog.isShowing()) {
                DialogUtils.showDialog(this, deleteAccountDialog, R.style.PauseDialogAnimation);
            }
        } else if (view == cancelWarningButton) {
            if (deleteWarningDialog != null) {
                DialogUtils.dismissDialog(this, deleteWarningDialog);
            }
        } else if (view == declineDeleteButton) {
            if (deleteAccountDialog != null) {
                DialogUtils.dismissDialog(this, deleteAccountDialog);
            }
        } else if (view == confirmDeleteButton) {
            // Only Yes in the confirmation sends the request, and only when the network is
            // available.
            if (PreferenceManager.isNetworkAvailable(this)) {
                if (deleteAccountDialog != null) {
                    DialogUtils.dismissDialog(this, deleteAccountDialog);
                }
                // progressHelper is created in onCreate; this line depends on that having run.
                progressHelper.showWithMessage("Deleting Account...");
                final SocketMessageListener deleteAccountHandler = new SocketMessageListener(this, 7);
                try {
                    if (PreferenceManager.preferences != null) {
                        // The stored session id is cleared and the first-time flag is set before
                        // the request is built. These local changes therefore don't depend on the
                        // server's reply.
                        PreferenceManager.editor.putString("unique_s_id", "").apply();
                    }
                    if (PreferenceManager.preferences != null) {
                        PreferenceManager.editor.putBoolean("isFirstTime", true).apply();
                    }
                    ApiEventLog.logEvent("updateCall");
                    ApiEventLog.logEvent("deleteCall");
                    JSONObject jsonObject = new JSONObject();
                    // The body has the user id held by DialogUtils and a fixed game id.
                    jsonObject.put("user_id", DialogUtils.userId);
                    jsonObject.put("game_id", "indianrummy");
                    ApiRequest request = new ApiRequest("https://api.samplestudio.example/deleteUser");
                    request.body = jsonObject.toString();
                    request.tag = "deleteCall";
                    request.prepare();
                    request.priority = RequestPriority.LOW;
                    ApiCall call = new ApiCall(request);
                    // The result goes to DeleteAccountCallback, which wraps the
                    // SocketMessageListener created above with code 7.
                    call.enqueue(new DeleteAccountCallback(deleteAccountHandler, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showAlertDialog(getString(R.string.No_Internet_title), getString(R.string.No_Internet_Msg));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Created here, before any click handling, because the confirm-delete branch uses it.
        progressHelper = new ProgressDialogHelper(this);
        buttonClickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        interstitialAds = AdManager.getInstance(this.getApplicationContext());
        optionCheckBox = findViewById(R.id.checkBox2);
        TextView guarantedChipsWinTxt = findViewById(R.id.stext3);
        spinScreenCheckBox = findViewById(R.id.chk_spin);
        TextView spinScreenTxt = findViewById(R.id.stext4);
        cardRedistributionCheckBox = findViewById(R.id.chk_card);
        TextView cardRedistributionTxt = findViewById(R.id.stext5);
        feedbackLayout = findViewById(R.id.btnFeedBack);
        TextView settingTxt = findViewById(R.id.textsetting);

        closeButton = findViewById(R.id.setting_close);
        facebookLikeIcon = findViewById(R.id.ivFblike);
        whatsappIcon = findViewById(R.id.ivWp);
        twitterIcon = findViewById(R.id.ivTwit);
        facebookIcon = findViewById(R.id.ivFb);
        shareIcon = findViewById(R.id.ivShare);
        rateUsLayout = findViewById(R.id.btnRateUs);
        deleteAccountLayout = findViewById(R.id.btnDelete);
        versionText = findViewById(R.id.version);
        try {
            // The version name is stored on the shared DialogUtils instance. If the lookup fails,
            // versionText stays as the layout set it.
            gameConfig.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("V " + gameConfig.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        // These eight views share the scale animation and send clicks to onClick. The close button
        // is not among them; it gets its own listener further down.
        ViewAnimatorGroup animatorGroup = new ViewAnimatorGroup(new View[]{facebookLikeIcon, whatsappIcon, twitterIcon, facebookIcon, shareIcon, rateUsLayout, deleteAccountLayout, feedbackLayout});
        animatorGroup.resetViews();
        animatorGroup.setShortDuration();
        animatorGroup.setLongDuration();
        animatorGroup.setInterpolator(interpolator);
        animatorGroup.setDecelerateInterpolator(interpolator);
        animatorGroup.setOnClickListener((View.OnClickListener) this);
        // Starting states are set before the change listeners are attached, so these setChecked
        // calls don't reach checkChangeListener. Both stored flags default to true.
        optionCheckBox.setChecked(PreferenceManager.isNotificationEnabled());
        CheckBox checkBox = cardRedistributionCheckBox;
        SharedPreferences sharedPreferences = PreferenceManager.preferences;
        checkBox.setChecked(sharedPreferences == null ? true : sharedPreferences.getBoolean("CardRedistribution", true));
        CheckBox checkBox2 = spinScreenCheckBox;
        SharedPreferences sharedPreferences2 = PreferenceManager.preferences;
        checkBox2.setChecked(sharedPreferences2 == null ? true : sharedPreferences2.getBoolean("spinscreen", true));
        turnConditionText = findViewById(R.id.txtturncon);
        turnConditionText.setMovementMethod(LinkMovementMethod.getInstance());
        turnConditionText.setLinksClickable(true);
        // Mask 15 combines the Linkify flags for web URLs, email addresses, phone numbers and map
        // addresses.
        turnConditionText.setAutoLinkMask(15);
        // -1 is opaque white as an ARGB int, and a highlight of 0 is fully transparent.
        turnConditionText.setLinkTextColor(-1);
        turnConditionText.setHighlightColor(0);
        // Text size is scaled to screen width, 30 px at a width of 1280. A width of 1920 gives 45
        // px; a width of 720 gives 21600 / 1280 = 16 after integer division.
        turnConditionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (30 * gameConfig.screenWidth) / 1280);
        privacyPolicyText = findViewById(R.id.txtprypolicy);
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyText.setLinksClickable(true);
        privacyPolicyText.setAutoLinkMask(15);
        privacyPolicyText.setLinkTextColor(-1);
        privacyPolicyText.setHighlightColor(0);
        privacyPolicyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (30 * gameConfig.screenWidth) / 1280);
        closeButton.setOnClickListener(new TimerClickListener(this, 5));
        this.feedbackLayout.setOnClickListener(this);

        cardRedistributionCheckBox.setOnCheckedChangeListener(checkChangeListener);
        spinScreenCheckBox.setOnCheckedChangeListener(checkChangeListener);
        optionCheckBox.setOnCheckedChangeListener(checkChangeListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume makes this activity the one referenced by the shared DialogUtils instance.
        gameConfig.activity = this;
    }
}
