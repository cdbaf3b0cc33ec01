/*
 * Shows the player's profile (name, UID, email, avatar, VIP badge), lets the name be edited in
 * place, and switches between two stats tabs. onCreate binds a GameStatsHolder model to the
 * layout, wires the listeners and makes sure an S3 base URL is stored. onResume then reloads the
 * badge and avatar from that URL or from local picks on every return to the screen. onClick routes
 * each tap by view identity after a one-second debounce and a click sound. A static Handler is
 * created per onCreate and dropped when the VIP store opens or the activity is destroyed.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.Random;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public class Activity_Profile extends BaseActivity implements View.OnClickListener, PositionListener {

    public ProfileBinding binding;
    /**
     * Static, so every instance shares one slot; each onCreate replaces it with a Handler on
     * ProfileMessageCallback.
     */
    public static Handler handler;
    public Animation buttonAnimation;
    public MessageDialog nameDialog;

    /**
     * Taken from DialogUtils.getInstance(), like screenTracker below; used for event logging and
     * for recording the foreground activity in onResume.
     */
    public final DialogUtils appTracker = DialogUtils.getInstance();
    public final DialogUtils screenTracker = DialogUtils.getInstance();
    /**
     * Set from the "openfrom" extra; when false the VIP and edit-name buttons stay invisible, so
     * the name cannot be edited from this screen.
     */
    public boolean openFrom = false;
    public GameStatsHolder profileTabs;
    public AdManager adManager;
    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime() milliseconds.
     */
    public long lastClickTime = 0;
    /**
     * Tab index from the "indianrummy" extra, default 0; 0 highlights the first group button and
     * any other value the second.
     */
    public int selectedTab = 0;


    @Override
    public void onClick(View view) {
        // Taps within 1000 ms of the last accepted one are dropped before sound or animation:
        // accepted at 5000, a tap at 5800 is ignored, one at 6000 passes (6000 - 5000 is not below
        // 1000).
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The click sound plays only when the device is neither muted nor silenced and the
        // activity is still alive.
        if (!AdManager.isMuted(Activity_Profile.this) && !AdManager.isSilenced(Activity_Profile.this)) {
            if (!isFinishing() && !isDestroyed()) {
                if (adManager != null) {
                    adManager.play(5);
                }
            }
        }
        view.startAnimation(buttonAnimation);


        // These are separate ifs rather than else-ifs, and a view matches at most one; the avatar
        // also uses this listener but matches none, so its tap only gets the sound and animation.
        if (view == binding.backButton) {
            onBackPressed();
        }

        if (view == binding.vipButton) {
            // The VIP store opens only with network; before leaving, the static handler's pending
            // messages are removed and the handler dropped.
            if (PreferenceManager.isNetworkAvailable(Activity_Profile.this)) {
                Dashboard.isVipOpened = true;
                appTracker.logEvent("VIP_Click", getClass().getSimpleName());
                startActivity(new Intent().setClassName(Activity_Profile.this, "com.welritia.indianrummyoffline.VipStoreActivity"));
                overridePendingTransition(R.anim.open_from_right, 0);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            } else {

                String No_Internet_title = getResources().getString(R.string.No_Internet_title);
                String No_Internet_Msg = getResources().getString(R.string.No_Internet_Msg);

                DialogBuilder builder = new DialogBuilder();
                builder.title = No_Internet_title;
                builder.message = No_Internet_Msg;
                builder.positiveText = "Ok";
                // Without network an Ok-only dialog is shown whose button goes to
                // ProfileDialogCallback with code 8.
                builder.positiveListener = new ProfileDialogCallback(this, 8);
                nameDialog = builder.withActivity(this);

                DialogUtils.showDialog(this, nameDialog, R.style.PauseDialogAnimation);

            }
        }

        if (view == binding.editNameButton) {

            appTracker.logEvent("profile_screen_name_btn_click", getClass().getSimpleName());

            // Switches to edit mode: the label is hidden and the edit box shows the saved name
            // with focus; the keyboard runnable is posted 100 ms later.
            binding.editNameButton.setVisibility(View.GONE);
            binding.saveNameButton.setVisibility(View.VISIBLE);
            binding.nameEditText.setVisibility(View.VISIBLE);
            binding.nameEditText.setText(PreferenceManager.getUserName());
            binding.nameText.setVisibility(View.INVISIBLE);
            binding.nameEditText.requestFocus();
            binding.nameEditText.postDelayed(new ProfileKeyboardRunnable(this), 100);
        }
        if (view == binding.saveNameButton) {
            saveUserName();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the model is built, since GameStatsHolder and highlightTab both take this
        // index.
        selectedTab = getIntent().getIntExtra("indianrummy", 0);
        binding = (ProfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_profile);
        profileTabs = new GameStatsHolder(this, selectedTab);
        highlightTab(selectedTab);

        binding.setActivity(this);
        // Inlined model setter of the generated binding
        ActivityProfileBinding profileBinding = (ActivityProfileBinding) binding;
        profileBinding.updateModelRegistration(profileTabs);
        profileBinding.gameStats = profileTabs;
        synchronized (profileBinding) {
            profileBinding.mDirtyFlags |= 1L;
        }
        profileBinding.notifyPropertyChanged(9);
        profileBinding.requestRebind();
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
        adManager = AdManager.getInstance(getApplicationContext());


        openFrom = getIntent().getBooleanExtra("openfrom", false);
        binding.editNameButton.setOnClickListener(this);
        // Places the caret after any existing text.
        binding.nameEditText.setSelection(binding.nameEditText.getText().length());
        binding.nameEditText.setOnClickListener(new TimerClickListener(this, 3));
        binding.nameEditText.addTextChangedListener(new ProfileTextWatcher(this));
        binding.saveNameButton.setOnClickListener(this);
        binding.nameEditText.setOnEditorActionListener(new ProfileEditorActionListener(this));
        // The save button stays hidden until the edit button switches to edit mode.
        binding.saveNameButton.setVisibility(View.INVISIBLE);


        if (openFrom) {
            binding.vipButton.setVisibility(View.VISIBLE);
            binding.editNameButton.setVisibility(View.VISIBLE);
        } else {
            binding.vipButton.setVisibility(View.INVISIBLE);
            binding.editNameButton.setVisibility(View.INVISIBLE);
        }

        binding.avatarImage.setOnClickListener(this);
        binding.vipButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        handler = new Handler(new ProfileMessageCallback(this));
        if (!PreferenceManager.getUniqueSId().isEmpty()) {
            binding.uidText.setText("UID :- " + PreferenceManager.getUniqueSId());
            binding.uidText.setVisibility(View.VISIBLE);
        } else {
            binding.uidText.setVisibility(View.GONE);
        }

        if (!PreferenceManager.getUserEmail().isEmpty()) {
            binding.emailText.setText(PreferenceManager.getUserEmail());
            binding.emailText.setVisibility(View.VISIBLE);
        } else {
            binding.emailText.setVisibility(View.GONE);
        }

        binding.nameText.setText(PreferenceManager.getUserName());
        screenTracker.logEvent("Profile_opens", getClass().getSimpleName());

        if (PreferenceManager.getUserEmail().isEmpty()) {
            binding.emailText.setVisibility(View.GONE);
        } else {
            binding.emailText.setVisibility(View.VISIBLE);
        }
        try {

            // A cached VIP store response supplies the S3 base URL that onResume prepends to badge
            // and avatar paths; without a cached response VipStoreLoader is started with a
            // ProfileBackgroundTask, and any exception is printed without stopping creation.
            if (screenTracker.vipStoreResponse != null) {
                if (screenTracker.vipStoreResponse.getData() != null) {
                    if (screenTracker.vipStoreResponse.getData().getS3Url() != null) {
                        PreferenceManager.setS3BaseUrl(screenTracker.vipStoreResponse
                                .getData().getS3Url());
                    }
                }
            } else {
              VipStoreLoader.load(
                      new ProfileBackgroundTask(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Saves only a non-empty trimmed name that differs from the stored one: "  Ace  " becomes
     * "Ace" and is written under "un", the dashboard handler gets message 7898 and user data is
     * synced. In every case the screen leaves edit mode and the label shows
     * PreferenceManager.getUserName(), so an unsaved entry is replaced by the stored name.
     */
    public final void saveUserName() {
        String un = binding.nameEditText
                .getText().toString().trim();
        if (!un.isEmpty()) {
            String pun = PreferenceManager.getUserName();
            if (!un.equals(pun)) {
                // The write happens only when the preferences object exists; otherwise the
                // dashboard message and sync still follow.
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putString("un", un).apply();
                }

                if (Dashboard.uiHandler != null) {
                    Dashboard.uiHandler.sendEmptyMessage(7898);
                }

                Preconditions.syncUserData();
            }
        }
        binding.nameEditText.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.VISIBLE);
        binding.saveNameButton.setVisibility(View.INVISIBLE);

        binding.nameText.setText(PreferenceManager.getUserName());
        binding.editNameButton.setVisibility(View.VISIBLE);

    }

    @Override
    public final void onDestroy() {

        // Only the static reference is cleared here; pending messages are not removed.
        if (handler != null) {
            handler = null;
        }
        super.onDestroy();

    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed() finishes the screen first; the ad check and exit animation run
        // afterwards.
        super.onBackPressed();
        Random random = new Random();
        // Roll from 1 to 100; an interstitial shows when the stored "profilescreen_close_interads"
        // value (10 when unset or preferences are missing) exceeds it and the dashboard flag is
        // set. With 10, rolls 1 to 9 show an ad, about 9%; with 0 none does.
        int generatedId = random.nextInt(100) + 1;
        int rate = PreferenceManager.preferences == null ? 10 : PreferenceManager
                .preferences.getInt("profilescreen_close_interads", 10);
        // for close intertistial

        if (rate != 0) {
            int status = PreferenceManager.preferences == null ? 10 :
                    PreferenceManager.preferences.getInt("profilescreen_close_interads", 10);
            if (status > generatedId) {
                if (Dashboard.showProfileCloseAd) {

                    GoogleAdsManager.getInstance().showInterstitialAd(Activity_Profile.this, null);

                }
            }
        }

        // The flag is cleared whether or not an ad was shown, so another ad here needs the
        // dashboard to set it again.
        Dashboard.showProfileCloseAd = false;

        overridePendingTransition(R.anim.none, R.anim.close_from_right);
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Badge is hidden when no badge path is stored; otherwise it loads from the S3 base URL
        // plus the path.
        if (PreferenceManager.getVipStoreBadge().isEmpty()) {
            binding.badgeLayout.setVisibility(View.GONE);
        } else {
            Glide.with(Activity_Profile.this)
                    .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreBadge())
                    .listener(new BadgeLoadListener(this, 0))
                    .into(binding.badgeImage);
        }

        // Avatar source in order: VIP store avatar from S3, then a picked image path, then a
        // stored drawable id, then the default drawable when that id is 0.
        if (PreferenceManager.getVipStoreAvatar().isEmpty()) {
            if (!PreferenceManager.getPickPath().isEmpty()) {
                Glide.with(Activity_Profile.this)
                        .load(PreferenceManager.getPickPath())
                        .placeholder(R.drawable.progress_loader_anim)
                        .error(R.drawable.user_default)
                        .into(binding.avatarImage);
            } else {
                if (PreferenceManager.getAvatarImage() == 0) {
                    binding.avatarImage.setImageResource(R.drawable.default_avatar);
                } else {
                    binding.avatarImage.setImageResource(PreferenceManager.getAvatarImage());
                }
            }
        } else {

            Glide.with(Activity_Profile.this)
                    .load(PreferenceManager.getS3BaseUrl() + PreferenceManager.getVipStoreAvatar())
                    .placeholder(R.drawable.progress_loader_anim)
                    .error(R.drawable.user_default)
                    .into(binding.avatarImage);
        }


        // Records this activity as current on every resume, so it is set again after returning
        // from other screens.
        appTracker.currentActivity = Activity_Profile.this;
        appTracker.currentContext = Activity_Profile.this;
    }

    /**
     * Selects one group button and deselects the other; the selected button is raised first and
     * the overlay after it, so the overlay stays above both.
     */
    public final void highlightTab(int tab) {
        if (tab == 0) {
            binding.groupOneButton.setSelected(true);
            binding.groupTwoButton.setSelected(false);
            binding.groupOneButton.bringToFront();
            binding.tabOverlay.bringToFront();
        } else {
            binding.groupTwoButton.setSelected(true);
            binding.groupOneButton.setSelected(false);
            binding.groupTwoButton.bringToFront();
            binding.tabOverlay.bringToFront();
        }
    }

    @Override
    public final void onPositionChanged(int position) {
        // Logs which tab was tapped, then highlights it and rebinds the same profileTabs model so
        // bound views read it again; the model itself is not given the position here.
        if (position == 0) {

            DialogUtils.getInstance().logEvent("profile_screen_rummy_tab_click", getClass().getSimpleName());
        } else {

            DialogUtils.getInstance().logEvent("profile_screen_other_tab_click", getClass().getSimpleName());
        }
        highlightTab(position);
        // Inlined model setter of the generated binding
        ActivityProfileBinding profileBinding = (ActivityProfileBinding) binding;
        profileBinding.updateModelRegistration(profileTabs);
        profileBinding.gameStats = profileTabs;
        synchronized (profileBinding) {
            profileBinding.mDirtyFlags |= 1L;
        }
        profileBinding.notifyPropertyChanged(9);
        profileBinding.requestRebind();
    }


}
