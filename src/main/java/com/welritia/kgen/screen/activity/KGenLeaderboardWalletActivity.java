/*
 * Shows a two-tab screen, leaderboard and wallet, in a full-screen activity that reloads both data
 * sets on every resume before it builds the visible tab's fragment. onResume starts a loader and a
 * chained fetch. Leaderboard data is observed and requested, the shown entries' user ids go to an
 * outer profile lookup, and only after that answers, or the leaderboard errors, is the wallet
 * observed and requested. A wallet success stores balance and transactions, sets dataLoaded,
 * rebuilds the current tab through onClick and stops the loader. tabIndex is shared by onCreate,
 * the tab listeners and the fragment builder.
 */
package com.welritia.kgen.screen.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.core.view.WindowCompat;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.databinding.KgenActivityLeaderboardWalletBinding;
import com.welritia.kgen.interfaces.KGenDialogClickListener;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenTournamentTimerListener;
import com.welritia.kgen.interfaces.KGenViewClickListener;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.interfaces.WalletResponseListener;
import com.welritia.kgen.model.LeaderboardPlayer;
import com.welritia.kgen.model.PixelEvent;
import com.welritia.kgen.model.TournamentLeaderboardResponse;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.welritia.kgen.repository.KGenRepository;
import com.welritia.kgen.screen.dialog.CustomLoaderDialog;
import com.welritia.kgen.screen.fragment.LeaderboardFragment;
import com.welritia.kgen.screen.fragment.WalletFragment;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;
import com.welritia.kgen.utilities.SecurePreferences;
import com.welritia.kgen.utilities.Tooltip;
import com.google.gson.Gson;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements dialog callbacks, handled in dialogClick, and timer callbacks, handled in onTick; it
 * registers itself for ticks through attacheTimer in onCreate.
 */
public class KGenLeaderboardWalletActivity extends BaseActivity implements KGenDialogClickListener, KGenTournamentTimerListener {

    /**
     * 0 selects the leaderboard tab and any other value the wallet tab for layout order, title and
     * fragment, while the selected states only match 0 or 1. Read from the launch intent and
     * changed by tab clicks.
     */
    private int tabIndex = 0;
    private KgenActivityLeaderboardWalletBinding binding;
    private KGenHelper kGenHelper;
    private CustomLoaderDialog loaderDialog;
    private SecurePreferences securePreferences;
    /**
     * False until the first wallet success; while false, onClick only updates tab visuals and
     * builds no fragment, so nothing is shown before both fetches finish.
     */
    private boolean dataLoaded = false;
    private WalletBalanceResponse walletBalance;
    private WalletTransactionHistoryResponse transactions;
    /**
     * Top 20 entries, plus this device's own entry when it ranks below 20; null until the profile
     * lookup answers, and left unchanged when the leaderboard fetch errors.
     */
    private List<TournamentLeaderboardResponse.LeaderboardEntry> leaderResponse;
    /**
     * Keyed by user id; filled from the outer lookup, or built by getFailedMap with empty second
     * fields when that lookup fails.
     */
    private HashMap<String, LeaderboardPlayer> leaderMap;
    /**
     * Both start empty and are reset to empty when the leaderboard fetch errors; otherwise they
     * come from the outer lookup callbacks.
     */
    private String profileImage = "", userName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge to edge (what androidx.activity's EdgeToEdge.enable does): content under transparent system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        binding = KgenActivityLeaderboardWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        securePreferences = SecurePreferences.getInstance(this);
        loaderDialog = new CustomLoaderDialog(this);
        kGenHelper = KGenHelper.getInstance(this);
        // getIntExtra already falls back to 0 when the extra is absent; the catch keeps any
        // failure here from stopping onCreate, leaving tabIndex at 0.
        try {
            tabIndex = getIntent().getIntExtra("tabIndex", 0);
        } catch (Exception ignored) {
        }

        Logger.logString("KGenLeaderboardWalletActivity", "onCreate", "tabIndex is: " + tabIndex);
        // Sets header and tab visuals for the starting tab; dataLoaded is still false, so no
        // fragment is loaded yet.
        onClick(tabIndex);
        kGenHelper.attacheTimer(this);

        // Header buttons work right away, while the tab listeners are only set once wallet data
        // has loaded.
        binding.header.ivInfo.setOnClickListener(view -> onInfoClick(view));
        binding.header.ivBack.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both helper calls take this activity, the same argument the observe calls get on each
        // resume, so every resume registers its observers again.
        kGenHelper.removeWalletData(this);
        kGenHelper.removeLeaderBoardData(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the bars each time the activity comes back to the foreground; onWindowFocusChanged
        // does the same on regaining focus.
        hideSystemUI();
        // Reloads both data sets on every resume, so returning from another screen refreshes
        // balances and standings.
        initAPICalls();
    }

    /*
     * First calls the leaderboard response, and once that is received calls the wallet
     * response, once that is received hide the loader
     * */
    private void initAPICalls() {
        loaderDialog.initialize("Loading Leaderboard and Wallet. Please wait.");
        loaderDialog.start();
        callLeaderboardObserver();
    }

    /*
     * Observe the leaderboard data, and make and outer call as per the leader board body
     * for getting the leader board player data. Then update the Leaderboard fragment.
     * */
    private void callLeaderboardObserver() {
        // Registered before the fetch at the end of this method; each callback below ends in
        // callWalletObserver, so the loader started in initAPICalls is only stopped by the wallet
        // step.
        kGenHelper.observeLeaderBoard(this, new KGenRepository.LeaderboardCallback() {
            @Override
            public void onSuccess(TournamentLeaderboardResponse tournamentLeaderboardResponse) {
                Logger.logString("KGenLeaderboardWalletActivity", "onSuccess", "leaderboard: " + tournamentLeaderboardResponse);
                List<TournamentLeaderboardResponse.LeaderboardEntry> leaderboard = tournamentLeaderboardResponse.getLeaderboard();
                // View over the first 20 entries, or all of them when fewer; for example 35
                // entries give indices 0 to 19.
                List<TournamentLeaderboardResponse.LeaderboardEntry> finalLeaders = leaderboard.subList(0, Math.min(leaderboard.size(), 20));

                List<String> userIds = leaderboard
                        .stream()
                        .map(entry -> entry.getUserId())
                        .collect(Collectors.toList());
                // Position of this device's id in the full list, or -1 when absent; the stored
                // device id is compared against user ids here.
                int user = userIds.indexOf(securePreferences.getString("device_id", ""));
                List<String> mainLeaderList = userIds.subList(0, Math.min(leaderboard.size(), 20));
                if (user != -1) {
                    TournamentLeaderboardResponse.LeaderboardEntry userLeader = leaderboard.get(user);
                    // Turns the 0-based index into a rank, so index 24 becomes rank 25; only this
                    // entry's rank is set here.
                    userLeader.setRank(user + 1);
                    // Inside the top 20 the user is already listed; beyond it the entry and its id
                    // are appended, so 35 entries with the user at index 24 give 21 rows, the last
                    // being rank 25.
                    if (user >= 20) {
                        finalLeaders.add(userLeader);
                        mainLeaderList.add(userLeader.getUserId());
                    }
                }
                // Looks up profiles for exactly the ids being shown; both outcomes store the same
                // entries and the returned name and image, differing only in where the map comes
                // from.
                kGenHelper.makeOuterCall(mainLeaderList, new OuterResponseListener() {
                    @Override
                    public void onResponse(HashMap<String, LeaderboardPlayer> leaderboardPlayerHashMap, String profileImage, String userName) {
                        Logger.logString("KGenLeaderboardWalletActivity", "onResponse leader map: ", new Gson().toJson(leaderboardPlayerHashMap));
                        leaderResponse = finalLeaders;
                        leaderMap = leaderboardPlayerHashMap;
                        KGenLeaderboardWalletActivity.this.profileImage = profileImage;
                        KGenLeaderboardWalletActivity.this.userName = userName;
                        callWalletObserver();
                    }

                    @Override
                    public void onFailure(String msg, String profileImage, String userName) {
                        // Shows the error, then uses a map with empty profile fields so the
                        // leaderboard can still be drawn.
                        new Tooltip(KGenLeaderboardWalletActivity.this, msg, false);
                        leaderResponse = finalLeaders;
                        leaderMap = getFailedMap(leaderResponse);
                        KGenLeaderboardWalletActivity.this.profileImage = profileImage;
                        KGenLeaderboardWalletActivity.this.userName = userName;
                        callWalletObserver();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // leaderResponse and leaderMap keep their earlier values, null on a first load,
                // which onClick turns into empty strings.
                profileImage = "";
                userName = "";
                callWalletObserver();
            }
        });
        kGenHelper.getLeaderBoardData();
    }

    /*
     * Observe the wallet data, and update the value. Then update the selected tab's fragment,
     * and hide the loading dialog
     * */
    private void callWalletObserver() {
        // As with the leaderboard, the observer is registered before the request made by
        // getWalletData.
        kGenHelper.observeWallet(this, new WalletResponseListener() {
            @Override
            public void onSucceed(WalletBalanceResponse data, WalletTransactionHistoryResponse walletTransaction) {
                Logger.logString("KGenLeaderboardWalletActivity", "onSucceed", "balance: " + data);
                Logger.logString("KGenLeaderboardWalletActivity", "onSucceed", "transaction: " + walletTransaction);

                // The header shows the sum of earned and bonus balances, e.g. 40 earned and 10
                // bonus show 50.
                binding.header.tvTotalBalance.setText(String.valueOf(data.getEarnedBalance() + data.getBonusBalance()));
                walletBalance = data;
                transactions = walletTransaction;
                // Set only here; from now on onClick builds fragments.
                dataLoaded = true;
                // Rebuilds the current tab with the fresh data, then enables tab switching.
                onClick(tabIndex);
                initClickListener();
                loaderDialog.stop();
            }

            @Override
            public void onFailed(String msg) {
                // dataLoaded stays as it was, so after a failed first load no fragment is shown
                // and the tabs have no click listeners.
                loaderDialog.stop();
            }
        });
        kGenHelper.getWalletData();
    }

    /**
     * Gives each entry's user id a player with an empty second field; a null list gives an empty
     * map, and a repeated id keeps only one player.
     */
    private HashMap<String, LeaderboardPlayer> getFailedMap(List<TournamentLeaderboardResponse.LeaderboardEntry> leaderResponse) {
        HashMap<String, LeaderboardPlayer> map = new HashMap<>();
        if (leaderResponse != null) {
            for (TournamentLeaderboardResponse.LeaderboardEntry leader : leaderResponse) {
                map.put(leader.getUserId(), new LeaderboardPlayer(leader.getUserId(), ""));
            }
        }
        return map;
    }

    private void hideSystemUI() {
        try {
            Window window = getWindow();

            // On API 30 and up a swipe shows the hidden bars only briefly; older versions get the
            // same effect from immersive sticky mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Modern approach (Android 11+)
                window.setDecorFitsSystemWindows(false);
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }

            } else {
                // Legacy approach (Android 10 and below)
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }

        } catch (Exception e) {
            // Failures are only printed, leaving the bars as they were.
            e.printStackTrace();
        }
    }

    /**
     * Sets the same flags as the legacy branch of hideSystemUI, and also re-applies them whenever
     * the system reports the bars shown again.
     */
    public void hideNavigationBar() {
        try {
            if (getWindow() != null) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                // The listener re-hides the bars each time the visibility changes with the
                // fullscreen flag cleared.
                decorView.setOnSystemUiVisibilityChangeListener(
                        visibility -> applyNavigationFlags(decorView, visibility));
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (ConcurrentModificationException exception) {
                exception.printStackTrace();
            }
        }
    }

    private static void applyNavigationFlags(View decorView, int visibility) {
        // Visibility 0, for example after the user reveals the bars, has the FULLSCREEN bit clear
        // and triggers re-hiding; a value that still has the bit leaves the flags as they are.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // System bars were shown, apply the flags to hide them again
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Called after every wallet success; setting the listeners again replaces the earlier ones.
     */
    private void initClickListener() {
        binding.leaderboardLayout.setOnClickListener(view -> onLeaderboardClick(view));
        binding.walletLayout.setOnClickListener(view -> onWalletClick(view));
    }

    private void onLeaderboardClick(View view) {
        KGenHelper.viewClicked(view);
        // Clicking the tab already shown does nothing, so its fragment is not rebuilt.
        if (tabIndex != 0)
            onClick(0);
    }

    private void onWalletClick(View view) {
        KGenHelper.viewClicked(view);
        if (tabIndex != 1)
            onClick(1);
    }

    private void onInfoClick(View view) {
        KGenHelper.viewClicked(view);
        kGenHelper.showInfoPopup(this, this);
    }

    private void onBackClick(View view) {
        KGenHelper.viewClicked(view);
        finish();
    }

    @Override
    public void onTick(String time) {
        // The view update is posted to the UI thread, whichever thread the timer ticks on.
        runOnUiThread(() -> showEndTime(time));
    }

    private void showEndTime(String time) {
        binding.header.trEndTime.setText(time);
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commit(), not commitAllowingStateLoss(): a call made after the activity state is saved will throw.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        int containerViewId = binding.fragmentContainer.getId();
        // A container view without an id gives 0, which replace cannot use, so this fails early
        // with a clear message.
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }

        // Replace the fragment in the container and commit
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }

    /**
     * Updates tab visuals on every call but builds a fragment only once dataLoaded is true; each
     * call makes a new fragment from the stored fields.
     */
    private void onClick(int option) {
        tabIndex = option;
        if (option == 0) {
            binding.leaderboardLayout.bringToFront();
        } else {
            binding.walletLayout.bringToFront();
        }
        binding.tvLeaderBoard.setSelected(option == 0);
        binding.leaderboardLayout.setSelected(option == 0);
        binding.tvWallet.setSelected(option == 1);
        binding.walletLayout.setSelected(option == 1);
        // The end-time timer shows only on the leaderboard tab and kCashView only on the wallet
        // tab.
        binding.header.trEndTime.setVisibility(option == 0 ? View.VISIBLE : View.GONE);
        binding.header.kCashView.setVisibility(option == 1 ? View.VISIBLE : View.GONE);
        binding.header.appCompatTextView.setText(option == 0 ? "Leaderboard" : "Wallet");
        if (dataLoaded) {
            Gson gson = new Gson();
            if (option == 0) {
                // fees is -1 when there is no active tournament, otherwise its buy-in price.
                int fees = kGenHelper.getActiveTournament() == null ? -1 : kGenHelper.getActiveTournament().getBuyInPrice();
                // Data reaches the fragment as JSON strings; a null list or map becomes an empty
                // string.
                String leaderResponseJson = leaderResponse == null ? "" : gson.toJson(leaderResponse);
                String leaderMapJson = leaderMap == null ? "" : gson.toJson(leaderMap);
                // Read once here; the click callback below uses this captured value. 1 lets a
                // click join, and 0 brings the no-tournament tooltip below.
                int activeState = kGenHelper.liveTournamentState();
                LeaderboardFragment leaderboardFragment = LeaderboardFragment.newInstance(kGenHelper.getKGenUserId(), userName, profileImage, leaderResponseJson, leaderMapJson, activeState, fees);
                leaderboardFragment.setCallback(new KGenViewClickListener() {
                    @Override
                    public void onFirebaseEventCalled(@NonNull String event) {
                    }

                    @Override
                    public void onViewClicked(@NonNull View view) {
                        KGenHelper.viewClicked(view);
                        try {
                            // A view without a tag makes equals throw; the catch below absorbs it,
                            // so nothing happens after viewClicked.
                            String tag = (String) view.getTag();
                            // "play" always closes the screen; any other tag joins when the
                            // captured state is 1 and closes the screen otherwise.
                            if (tag.equals("play")) {
                                finish();
                            } else {
                                if (activeState == 1) {
                                    if (loaderDialog == null)
                                        loaderDialog = new CustomLoaderDialog(KGenLeaderboardWalletActivity.this);
                                    loaderDialog.initialize("Joining. Please wait.");
                                    loaderDialog.start();
                                    kGenHelper.joinActiveTournament(KGenLeaderboardWalletActivity.this, loaderDialog, "Leaderboard_Join");
                                    // Set after the join call; when the loader is dismissed, the
                                    // fragment's tournament layout is hidden.
                                    loaderDialog.setOnDismissListener(dialog -> leaderboardFragment.toggleTournamentLayout(View.GONE));
                                } else {
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                loadFragment(leaderboardFragment);
                // With state 0 the fragment is still loaded, then a tooltip explains and the timer
                // is hidden, overriding the visibility set in the header update above.
                if (activeState == 0) {
                    new Tooltip(KGenLeaderboardWalletActivity.this, "There are no live tournaments right now. Please check after sometime.", false);
                    binding.header.trEndTime.setVisibility(View.GONE);
                }
            } else {
                // walletBalance is non-null here, because dataLoaded is only set in the same step
                // that stores it.
                int threshold = walletBalance.getEarnedKCashNudgeThreshold();
                WalletFragment walletFragment = WalletFragment.newInstance("", threshold, gson.toJson(walletBalance), gson.toJson(transactions));
                walletFragment.setListener(new KGenViewClickListener() {
                    @Override
                    public void onFirebaseEventCalled(@NonNull String event) {
                    }

                    @Override
                    public void onViewClicked(@NonNull View view) {
                        KGenHelper.viewClicked(view);
                        try {
                            String tag = (String) view.getTag();
                            // Only the "redeem" tag acts; other tags in the wallet fragment do
                            // nothing beyond viewClicked.
                            if (tag.equals("redeem")) {
                                // The threshold picks the event label: with threshold 100, earned
                                // 150 logs Wallet_High_Earnings and earned 99 logs
                                // Wallet_Low_Earnings.
                                kGenHelper.trackPixelEvent(PixelEvent.REDEEM, walletBalance.getEarnedBalance() >= threshold ? "Wallet_High_Earnings" : "Wallet_Low_Earnings",
                                        walletBalance.getEarnedBalance());
                                // Registration success redirects to the returned URL, and failure
                                // shows its message as a tooltip.
                                kGenHelper.startRegistrationProcess(KGenLeaderboardWalletActivity.this, false, new KGenRegistrationResponseListener() {

                                    @Override
                                    public void onSuccess(String redirectUrl) {
                                        kGenHelper.redirectTo(KGenLeaderboardWalletActivity.this, redirectUrl);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        new Tooltip(KGenLeaderboardWalletActivity.this, msg, false);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                loadFragment(walletFragment);
            }
        }
    }

    private void sendEmail() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; if
            // startActivity throws, a toast is shown instead.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the email");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Body of the email");
            startActivity(Intent.createChooser(emailIntent, "Choose an email client"));
        } catch (Exception ex) {
            Toast.makeText(this, "Sorry, You don't have any mail app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void dialogOpen() {

    }

    @Override
    public void dialogDismiss() {

    }

    @Override
    public void dialogClick(Dialog dialog, Message msg) {
        // 0 dismisses the dialog, 2 opens the email chooser and other values are ignored;
        // dialogOpen and dialogDismiss above do nothing.
        switch (msg.what) {
            case 0:
                KGenStatics.dismissDialog(dialog);
                break;
            case 2:
                sendEmail();
                break;
            default:
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars are hidden again only on gaining focus, e.g. after a dialog or the notification
        // shade closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }

}
