package com.welritia.indianrummyoffline;

import DataStore.PlayingGamePreferences;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.CircularImageView;

import org.json.JSONArray;

import utils.PreferenceManager;

/**
 * Activity that ends a Ludo game against bots or local players and shows the result dialog. It
 * also receives leaderboard callbacks and view clicks.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    public final DialogUtils appSettings = DialogUtils.create();
    public AppCompatImageView closeIcon;
    public ImageView bottomImage2;
    public JSONArray botsJson;
    public long bidAmount;
    public int bidMultiplier;
    public String botName1, botName0, botName2, botName3;
    public boolean autoPlayEnabled;
    public boolean isSoundOn;
    public boolean isAnimationEnabled;
    public Dialog confirmDialog;
    public Dialog settingsDialog;
    public PlayingGamePreferences playingPrefs;
    public KGenHelper kGenHelper;
    public KGenProvider kgenProvider;

    /**
     * Builds and shows the end-of-game dialog. The winnerIndex values 100, 200, 300 and 400 each
     * rotate the seats in a different way, and only 300 counts as the user winning. Any other
     * value leaves every avatar and name blank. playerCount must be 2, 3 or 4 to change which seat
     * rows are visible.
     */
    public final void showWinningDialog(int winnerIndex, int playerCount) {
        isSoundOn = true;
        // Dismiss any earlier result dialog before replacing it, so two result windows are never
        // shown at once.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing())
                confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new Dialog(this, R.style.Theme_Transparentall);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // autoPlayEnabled selects the layout. The chip labels below are filled only in this mode
        // and are hidden otherwise.
        if (autoPlayEnabled) {
            confirmDialog.setContentView(R.layout.dialog_winning);
        } else {
            confirmDialog.setContentView(R.layout.dialog_winning_local);
        }

        if (confirmDialog.getWindow() != null) {
            confirmDialog.getWindow().getAttributes().windowAnimations = R.style.SettingAnimation;
            confirmDialog.getWindow().setDimAmount(0.80f);
        }
        // Back and outside touches cannot close the result. Only the lobby and replay buttons
        // leave it.
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);

        CircularImageView ivProfilePic = confirmDialog.findViewById(R.id.ivUserProfilePic);
        CircularImageView ivProfilePic1 = confirmDialog.findViewById(R.id.ivUserProfilePic1);
        CircularImageView ivProfilePic2 = confirmDialog.findViewById(R.id.ivUserProfilePic2);
        CircularImageView ivProfilePic3 = confirmDialog.findViewById(R.id.ivUserProfilePic3);
        TextView botName101 = confirmDialog.findViewById(R.id.txtusername);
        TextView botName102 = confirmDialog.findViewById(R.id.txtusername1);
        TextView botName103 = confirmDialog.findViewById(R.id.txtusername2);
        TextView botName104 = confirmDialog.findViewById(R.id.txtusername3);
        ConstraintLayout user_one = confirmDialog.findViewById(R.id.user_one);
        ConstraintLayout user_two = confirmDialog.findViewById(R.id.user_two);
        ConstraintLayout user_three = confirmDialog.findViewById(R.id.user_three);
        ConstraintLayout user_four = confirmDialog.findViewById(R.id.user_four);

        TextView Bootvalue1 = confirmDialog.findViewById(R.id.img_chips_view);
        TextView Bootvalue2 = confirmDialog.findViewById(R.id.img_chips_view1);
        TextView Bootvalue3 = confirmDialog.findViewById(R.id.img_chips_view2);
        TextView Bootvalue4 = confirmDialog.findViewById(R.id.img_chips_view3);
        TextView tv_win_lose = confirmDialog.findViewById(R.id.tvTitle);


        closeIcon = confirmDialog.findViewById(R.id.score_bottom_banner);
        if (PreferenceManager.isBannerEnabled())
            DialogUtils.loadImage(LudoBotPlaying.this, closeIcon, appSettings.getImageUrl("ludo_bottom_banner"), null, true);
        else
            closeIcon.setVisibility(View.GONE);
        if (autoPlayEnabled) {
            // The int multiplier is promoted to long before multiplying, so large bids do not
            // overflow int. For example, 3 × 50000 = 150000 uses formatChips, while 2 × 20000 =
            // 40000 uses formatCompact. A value of zero or less shows blanks. The user is credited
            // with this same amount on a win.
            long shareAmount = bidMultiplier * bidAmount;

            if (shareAmount > 100000) {
                Bootvalue1.setText(" " + appSettings.formatChips(shareAmount) + " ");
            } else {
                Bootvalue1.setText(" " + (shareAmount > 0L ? DialogUtils.formatCompact(shareAmount) : " ") + " ");
            }

            // The other seats always show 0 chips.
            Bootvalue2.setText("0");
            Bootvalue3.setText("0");
            Bootvalue4.setText("0");
        } else {

            Bootvalue1.setVisibility(View.GONE);
            Bootvalue2.setVisibility(View.GONE);
            Bootvalue3.setVisibility(View.GONE);
            Bootvalue4.setVisibility(View.GONE);
        }
        Button btn_lobby = confirmDialog.findViewById(R.id.btn_lobby);
        AnimationBuilder lobbyAnimation = AnimationBuilder.attach(btn_lobby);
        lobbyAnimation.applyDefaults();
        lobbyAnimation.pressDuration = 50L;
        lobbyAnimation.releaseDuration = 125L;
        AccelerateDecelerateInterpolator interpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
        lobbyAnimation.pressInterpolator = interpolator;
        lobbyAnimation.releaseInterpolator = interpolator;
        // Finishing this activity after starting the dashboard keeps Back from returning to the
        // ended game.
        lobbyAnimation.setClickListener(v -> {

            confirmDialog.dismiss();
            Intent lobby = new Intent(LudoBotPlaying.this, DashBoardScreen.class);
            lobby.putExtra("nomainmenu", "new");
            startActivity(lobby);
            finish();
        });


        Button btn_replay = confirmDialog.findViewById(R.id.btn_replay);
        AnimationBuilder replayAnimation = AnimationBuilder.attach(btn_replay);
        replayAnimation.applyDefaults();
        replayAnimation.pressDuration = 50L;
        replayAnimation.releaseDuration = 125L;
        replayAnimation.pressInterpolator = interpolator;
        replayAnimation.releaseInterpolator = interpolator;
        // Replay receives winnerIndex so the next game can use the result of this one.
        replayAnimation.setClickListener(new PlayNowClickListener(this, winnerIndex));


        try {
            // Names come from the "data" extra. A missing or malformed array is caught below. The
            // name fields are not cleared first, so any name that is not reassigned keeps its
            // earlier value.
            botsJson = new JSONArray(getIntent().getStringExtra("data"));
            // In auto-play mode, the array length only decides how many seats get a name. The
            // names themselves come from botList in seatOrder: entry 0 goes to botName2, entry 1
            // to botName1 and entry 2 to botName3.
            if (autoPlayEnabled) {
                if (botsJson.length() > 0) botName0 = botsJson.getJSONObject(0).getString("un");
                // With exactly two players, the second name goes to botName2 rather than botName1,
                // which places the opponent in the opposite seat.
                if (botsJson.length() == 2) {
                    botName2 = appSettings.botList.get(appSettings.seatOrder.get(0)).getUn();
                } else {
                    if (botsJson.length() > 1)
                        botName1 = appSettings.botList.get(appSettings.seatOrder.get(1)).getUn();
                    if (botsJson.length() > 2)
                        botName2 = appSettings.botList.get(appSettings.seatOrder.get(0)).getUn();
                    if (botsJson.length() > 3)
                        botName3 = appSettings.botList.get(appSettings.seatOrder.get(2)).getUn();

                }

            } else {
                if (botsJson.length() > 0) botName0 = botsJson.getJSONObject(0).getString("un");
                // Same seating rule as above, but every name is taken from the array in order.
                if (botsJson.length() == 2) {
                    botName2 = botsJson.getJSONObject(1).getString("un");
                } else {

                    if (botsJson.length() > 1)
                        botName1 = botsJson.getJSONObject(1).getString("un");
                    if (botsJson.length() > 2)
                        botName2 = botsJson.getJSONObject(2).getString("un");
                    if (botsJson.length() > 3)
                        botName3 = botsJson.getJSONObject(3).getString("un");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Cleared before the dialog appears, so a finished game is not offered for resume.
        playingPrefs.set_isGameResume(false);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;


        // Each winnerIndex puts the user's picture in a different view. For 100 it goes in
        // ivProfilePic1, for 300 in ivProfilePic, for 400 in ivProfilePic2 and for 200 in
        // ivProfilePic3. The bots fill the remaining views in seatOrder, and the name rows rotate
        // to match.
        if (winnerIndex == 100) {
            if (autoPlayEnabled) {
                // Picture priority is the stored image path joined to the image base URL, then the
                // full profile URL, then the default avatar.
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic1);
                    } else {
                        ivProfilePic1.setImageResource(R.drawable.default_avatar);

                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic1);
                }

                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(0)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic);
                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(1)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic2);

                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(2)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic3);

            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }
            botName101.setText(botName2);
            botName102.setText(botName0);
            botName103.setText(botName1);
            botName104.setText(botName3);
        } else if (winnerIndex == 300) {
            if (autoPlayEnabled) {
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic);
                    } else {
                        ivProfilePic.setImageResource(R.drawable.default_avatar);
                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic);
                }
                // Only in this branch is a failed bot lookup caught. When it fails, all four views
                // fall back to the default avatar, even if the user's picture was already
                // requested.
                try {

                    Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(1)).getPp())
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic2);
                    Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(0)).getPp())
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic1);
                    Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(2)).getPp())
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic3);
                } catch (Exception e) {
                    e.printStackTrace();
                    ivProfilePic.setImageResource(R.drawable.default_avatar);
                    ivProfilePic1.setImageResource(R.drawable.default_avatar);
                    ivProfilePic2.setImageResource(R.drawable.default_avatar);
                    ivProfilePic3.setImageResource(R.drawable.default_avatar);
                }
            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }

            botName101.setText(botName0);
            botName102.setText(botName2);
            botName103.setText(botName1);
            botName104.setText(botName3);

        } else if (winnerIndex == 400) {
            if (autoPlayEnabled) {
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic2);
                    } else {
                        ivProfilePic2.setImageResource(R.drawable.default_avatar);

                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic2);
                }


                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(0)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic1);
                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(1)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic);
                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(2)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic3);
            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }
            botName101.setText(botName1);
            botName102.setText(botName2);
            botName103.setText(botName0);
            botName104.setText(botName3);

        } else if (winnerIndex == 200) {
            if (autoPlayEnabled) {
                if (PreferenceManager.getProfileImage().isEmpty()) {
                    if (PreferenceManager.getProfileImageUrl().length() > 0) {
                        Glide.with(this)
                                .load(PreferenceManager.getProfileImageUrl()
                                )
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                                .placeholder(R.drawable.user_default_1)
                                .into(ivProfilePic3);
                    } else {
                        ivProfilePic3.setImageResource(R.drawable.default_avatar);

                    }
                } else {
                    Glide.with(this)
                            .load(PreferenceManager.getImageBaseUrl()
                                    + PreferenceManager.getProfileImage()
                            )
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                            .placeholder(R.drawable.user_default_1)
                            .into(ivProfilePic3);
                }
                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(0)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic2);
                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(1)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic1);
                Glide.with(this).load(appSettings.botList.get(appSettings.seatOrder.get(2)).getPp())
                        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.user_default_1)
                        .into(ivProfilePic);
            } else {
                ivProfilePic.setImageResource(R.drawable.default_avatar);
                ivProfilePic1.setImageResource(R.drawable.default_avatar);
                ivProfilePic2.setImageResource(R.drawable.default_avatar);
                ivProfilePic3.setImageResource(R.drawable.default_avatar);
            }
            botName101.setText(botName3);
            botName102.setText(botName2);
            botName103.setText(botName1);
            botName104.setText(botName0);

        }

        try {
            // Any other playerCount leaves the rows as the layout defines them. The catch covers a
            // layout that lacks one of these rows.
            if (playerCount == 2) {
                user_one.setVisibility(View.VISIBLE);
                user_two.setVisibility(View.VISIBLE);
                user_three.setVisibility(View.GONE);
                user_four.setVisibility(View.GONE);
            } else if (playerCount == 3) {
                user_one.setVisibility(View.VISIBLE);
                user_two.setVisibility(View.VISIBLE);
                user_three.setVisibility(View.VISIBLE);
                user_four.setVisibility(View.GONE);

            } else if (playerCount == 4) {
                user_one.setVisibility(View.VISIBLE);
                user_two.setVisibility(View.VISIBLE);
                user_three.setVisibility(View.VISIBLE);
                user_four.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // When isAnimationEnabled is set, the game is logged as a local end only. No title is set,
        // no win is counted and no chips are credited.
        if (isAnimationEnabled) {
            try {
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                if (audio != null) {
                    // The sound plays only when the ringer is not silent and sound is enabled in
                    // preferences.
                    if (audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                        if (PreferenceManager.isSoundEnabled()) {
                            GameSession.playSound(getApplicationContext());

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            appSettings.logEvent("ludo_local_game_end", this.getClass().getSimpleName());
        } else {
            if (winnerIndex == 300) {
                appSettings.logEvent("ludo_bot_game_won", this.getClass().getSimpleName());
                tv_win_lose.setText("You WON");
                if (autoPlayEnabled) {

                    // The unary plus does nothing. The win count is increased by one but stored
                    // only when preferences exist, and GameStats is refreshed afterwards.
                    long win1 = +PreferenceManager.getLudoWins() + 1;
                    if (PreferenceManager.preferences != null)
                        StringBuildUtils.putLongPref(PreferenceManager.preferences, "Ludowin", win1);
                    GameStats.refresh();
                }

                try {
                    AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audio != null) {
                        if (audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                            if (PreferenceManager.isSoundEnabled()) {
                                GameSession.playSound(getApplicationContext());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Credits the same amount shown on the chip label. For example, 1000 chips with
                // multiplier 2 and bid 500 becomes 2000. This happens only for an auto-play win.
                if (autoPlayEnabled) {
                    long w1 = PreferenceManager.getChips() + (bidMultiplier * bidAmount);
                    PreferenceManager.setChips(w1);
                }
            } else {
                appSettings.logEvent("ludo_bot_game_lost", this.getClass().getSimpleName());
                tv_win_lose.setText("YOU LOST");
            }
        }
        // Shown only after every view is filled, so the dialog never appears half-populated.
        DialogUtils.showDialog(this, confirmDialog, R.style.DialogAnimation);

        // XP is sent only when the provider exists, the config enables the feature and the user
        // has already joined the live leaderboard. It is reset right after sending, so the same
        // points are not submitted twice.
        if (kgenProvider != null && kGenHelper.getkGenConfig() != null && kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
            int xpPoints = kgenProvider.getXpPoints();
            kGenHelper.updateScore(LudoBotPlaying.this, xpPoints);
            kgenProvider.resetXp();
        }
    }

    /**
     * Back toggles the settings dialog instead of leaving the screen. If no settings dialog
     * exists, Back does nothing.
     */
    @Override
    public final void onBackPressed() {


        if (settingsDialog == null) return;
        if (settingsDialog.isShowing()) DialogUtils.dismissDialog(this, settingsDialog);
        else DialogUtils.showDialog(this, settingsDialog, R.style.SettingAnimation);

    }

}
