/*
 * Keeps one shared helper that links the host activity to a view model for sessions, tournaments,
 * wallet, rewards and offers, and drives the small, big and festival buttons it inflates once. The
 * setup calls setKGenConfig, setupViewModel and setOnKGenEventListener must run before
 * startSession, because startSession and its callbacks read the config, the view model and the
 * listener. Most fetches follow one pattern: remove old observers, clear the view model's held
 * value, observe, then start the request, and the observer detaches itself once a usable response
 * arrives. After a session starts, callActiveTournaments loads the active tournament, starts a
 * countdown whose finish reloads it, and then compares the joined-tournament list with the stored
 * last_tour_id. That comparison decides whether to run the result flow or to post Message codes to
 * the event listener.
 */
package com.welritia.kgen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welritia.indianrummyoffline.BaseActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.welritia.kgen.databinding.KgenDailyRewardLayoutBinding;
import com.welritia.kgen.databinding.KgenFestivalBtnBinding;
import com.welritia.kgen.databinding.KgenTournamentBtnBinding;
import com.welritia.kgen.databinding.KgenWalletBtnBinding;
import com.welritia.kgen.interfaces.KGenDialogClickListener;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.interfaces.KGenTournamentTimerListener;
import com.welritia.kgen.interfaces.KGenViewClickListener;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.interfaces.WalletResponseListener;
import com.welritia.kgen.model.ApiResult;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.model.PixelEvent;
import com.welritia.kgen.model.SessionRequest;
import com.welritia.kgen.model.SessionResponse;
import com.welritia.kgen.model.TourState;
import com.welritia.kgen.model.Tournament;
import com.welritia.kgen.model.TournamentLeaderboardResponse;
import com.welritia.kgen.model.TournamentResult;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.welritia.kgen.repository.KGenRepository;
import com.welritia.kgen.screen.activity.KGenLeaderboardWalletActivity;
import com.welritia.kgen.screen.dialog.CustomLoaderDialog;
import com.welritia.kgen.screen.dialog.FestivalOfferDialog;
import com.welritia.kgen.screen.dialog.InfoDialog;
import com.welritia.kgen.screen.dialog.JoinTournamentDialog;
import com.welritia.kgen.screen.dialog.TournamentResultDialog;
import com.welritia.kgen.utilities.Event;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;
import com.welritia.kgen.utilities.NetworkMonitor;
import com.welritia.kgen.utilities.SecurePreferences;
import com.welritia.kgen.utilities.Tooltip;
import com.welritia.kgen.viewmodel.KGenViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance lives for the whole process and holds the session, the tournament lists, the wallet
 * data and the popup state across activities. Every call receives the current activity as a
 * parameter instead of keeping it.
 */
public class KGenHelper {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed helper to another thread.
     */
    private static volatile KGenHelper instance;

    /**
     * Receives Message events from this helper: what -1 is the session result (arg1 1 on success,
     * 0 on failure), 0 asks the host to offer a join, 8 means a tournament has ended, and 17 means
     * no join popup is pending.
     */
    private KGenEventListener listener;
    private KGenLeaderboardListener leaderboardListener;
    private KGenViewModel viewModel;

    private SecurePreferences securePreferences;

    private static final String TAG = "KGenHelper";

    /**
     * The first tournament returned by the active list. It is null when the list is empty or the
     * fetch fails, and switchTournament moves it into lastTournament.
     */
    @Nullable
    private Tournament activeTournament = null;
    /**
     * Ids of the tournaments the user has joined. callParticipatedTournaments treats index 0 as
     * the latest and index 1 as the one before it. Each fetch replaces the whole list, and
     * handleJoinResult appends to it locally.
     */
    private List<String> participatedIn = new ArrayList<>();

    private JoinTournamentDialog joinPopup;
    private TournamentResultDialog resultDialog;
    /**
     * While true, showJoinPopup returns at once. onTournamentButtonClick resets it to false, and
     * the redeem path of the result dialog sets it to true.
     */
    private boolean joinPopupShown = false;

    private KGenConfig kGenConfig;
    private SessionResponse sessionResponse;
    private WalletBalanceResponse walletResponse;
    private WalletTransactionHistoryResponse transactionResponse;

    /**
     * A single timestamp shared by every click handler, so a click on any button blocks clicks on
     * all the others for one second.
     */
    private long millisToLastClick = 0;

    private FestivalOfferDialog festivalOfferDialog = null;


    /**
     * The three button bindings are inflated once in the constructor and reused. Each setup method
     * detaches the root from its old parent first, because a view can have only one parent.
     */
    @NonNull
    private final KgenTournamentBtnBinding tournamentBinding;
    @NonNull
    private final KgenWalletBtnBinding walletBinding;
    private final KgenFestivalBtnBinding festivalBtnBinding;

    /**
     * Static, so the static methods sendKGenFirebaseEvent and viewClicked can reach it. Each
     * getInstance call with an activity that implements the interface replaces it.
     */
    private static KGenViewClickListener KGenViewClickListener;

    private KGenTournamentTimerListener KGenTournamentTimerListener;
    private CountDownTimer tournamentTimer;
    private CountDownTimer festivalTimer;
    private CustomLoaderDialog loaderDialog;
    private List<KGenReward> offerRewardHistory;

    /**
     * One fixed observer instance, so observerError can remove it before adding it again and it is
     * never registered twice.
     */
    private final Observer eventObserver;
    /**
     * Set when the offer check starts, so setupFestivalOfferButton runs that check only once. The
     * festival timer's onFinish clears it again.
     */
    private boolean redeemPopupShown = false;

    /**
     * The last time passed to handleNetworkTimeResult, where -1 marks a failed lookup.
     */
    private long networkTime = 0;
    /**
     * Set when the result dialog is clicked. The next offer check then skips its info or redeem
     * popup once and clears the flag.
     */
    private boolean resultRecentlyClosed = false;
    private String kStoreRedirectUrl = "";

    /**
     * The activity is used only to inflate the bindings, to build the error observer and to open
     * preferences. If SecurePreferences fails, the error is only logged and securePreferences
     * stays null.
     */
    private KGenHelper(BaseActivity activity) {
        tournamentBinding = KgenTournamentBtnBinding.inflate(LayoutInflater.from(activity));
        walletBinding = KgenWalletBtnBinding.inflate(LayoutInflater.from(activity));
        festivalBtnBinding = KgenFestivalBtnBinding.inflate(LayoutInflater.from(activity));

        eventObserver = event -> showErrorToast(activity, (Event<String>) event);

        try {
            securePreferences = SecurePreferences.getInstance(activity);
        } catch (Exception ex) {
            Logger.logString(TAG, "KGenHelper", "error: " + ex);
        }

    }

    /**
     * The first caller's activity builds the instance, and later activities are not used for
     * construction. Every call, including the first, may still replace the static click listener.
     */
    public static KGenHelper getInstance(BaseActivity activity) {
        if (instance == null) {
            synchronized (KGenHelper.class) {
                if (instance == null) {
                    instance = new KGenHelper(activity);
                }
            }
        }

        if (activity instanceof KGenViewClickListener) {
            KGenViewClickListener = (KGenViewClickListener) activity;
        }
        return instance;
    }

    /**
     * The view model is scoped to this activity's ViewModelStore, so each call with a new activity
     * swaps in that activity's view model. Every fetch below needs it.
     */
    public void setupViewModel(BaseActivity activity) {
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(KGenViewModel.class);
    }

    /**
     * Returns 0 when there is no active tournament or its state is not STARTED, 1 when it has
     * started and the user has not joined it, and 2 when it has started and the user is already in
     * participatedIn.
     */
    public int liveTournamentState() {
        if (activeTournament == null) return 0;

        TourState state = TourState.getTourState(activeTournament.getTournamentStatus());

        if (state != TourState.STARTED) return 0;

        if (!alreadyJoinedInLive())
            return 1;

        else return 2;

    }

    /**
     * Fire-and-forget: the result only updates walletResponse, and a response without SUCCESS
     * leaves the old value in place. It reads sessionResponse, so a session must already exist.
     */
    private void getWalletBalance(BaseActivity activity) {
        viewModel.getWalletBalance().removeObservers(activity);
        // LiveData hands its current value to any new observer, so the held value is cleared
        // before observe to keep an older response out of this observer.
        viewModel.clearLiveData((byte) 13);
        viewModel.getWalletBalance().observe(activity, response -> {
            Map dataMap = (Map) response;

            if (dataMap != null) {
                viewModel.getWalletBalance().removeObservers(activity);

                if (dataMap.containsKey(ApiResult.SUCCESS))
                    walletResponse = (WalletBalanceResponse) dataMap.get(ApiResult.SUCCESS);
            }
        });
        // The request is sent after the observer is attached, so a response posted at once still
        // reaches it.
        viewModel.fetchWalletBalance(sessionResponse.getAccessToken());

    }

    /**
     * Builds a new object on each call, so callers can add their own properties. gamerId is the
     * stored device_id, or "" before startNewSession has saved one.
     */
    private JsonObject getDefaultEventAttributes() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gamerId", securePreferences.getString("device_id", ""));
        jsonObject.addProperty("gameId", kGenConfig.getGameId());
        return jsonObject;
    }

    /**
     * Both outcomes reach setupFestivalOfferButton's listener, which goes on the same way for
     * each. Only a non-empty history is stored for offerRewardHistory.
     */
    private void getOfferRewardHistory(BaseActivity activity, KGenResponseListener listener) {
        viewModel.getOfferRewardHistory().removeObservers(activity);

        // The value left from an earlier fetch is skipped, so only the new history is used.
        Object previous = viewModel.getOfferRewardHistory().getValue();

        viewModel.getOfferRewardHistory().observe(activity, response -> {
            if (response != null && response == previous) return;
            viewModel.getOfferRewardHistory().removeObservers(activity);

            List<KGenReward> offerRewardHistory = (List<KGenReward>) response;
            if (offerRewardHistory != null && !offerRewardHistory.isEmpty()) {
                this.offerRewardHistory = offerRewardHistory;
                listener.onSucceed();
            } else {
                listener.onFailed();
            }
        });

        viewModel.fetchOfferRewardHistory(sessionResponse.getAccessToken(), kGenConfig.getOfferReward().getEventId());
    }

    /**
     * Removing earlier observers first means only this call's listener reacts to the claim
     * response.
     */
    private void grantOfferReward(BaseActivity activity, KGenResponseListener listener) {
        viewModel.getOfferReward().removeObservers(activity);

        viewModel.getOfferReward().observe(activity, response -> {
            // The view model posts the granted KGenReward. A null reward counts as failure. Any
            // non-null reward counts as success, whatever it contains.
            if (response != null)
                listener.onSucceed();
            else listener.onFailed();

        });

        viewModel.claimOfferReward(sessionResponse.getAccessToken(), kGenConfig.getOfferReward().getEventId());

    }

    /**
     * On success, the tournament is kept in lastTournament, which beginResultFlow checks and
     * callTournamentResult later queries.
     */
    private void getTournament(BaseActivity activity, String tournamentId, KGenResponseListener listener) {
        viewModel.getTournamentDetails().removeObservers(activity);

        viewModel.clearLiveData((byte) 18);

        viewModel.getTournamentDetails().observe(activity, response -> {
            Map dataMap = (Map) response;
            if (dataMap != null && dataMap.containsKey(ApiResult.SUCCESS)) {
                lastTournament = (Tournament) dataMap.get(ApiResult.SUCCESS);
                if (lastTournament != null) listener.onSucceed();
                else listener.onFailed();
            } else listener.onFailed();
        });

        observerError(activity);

        viewModel.fetchTournamentDetails(tournamentId, sessionResponse.getAccessToken());
    }

    /**
     * Returns without calling the listener when the activity is finishing or destroyed, or when
     * the view model has no session. Callers waiting on the listener then hear nothing.
     */
    public void getActiveTournaments(BaseActivity activity, KGenResponseListener listener) {
        if (activity.isDestroyed() || activity.isFinishing()) return;

        if (viewModel.getSessionResponse().getValue() == null)
            return;

        // The token comes from the view model's session value, not from the sessionResponse field,
        // though startNewSession sets both from the same response.
        String accessToken = ((SessionResponse) viewModel.getSessionResponse().getValue()).getAccessToken();

        viewModel.getActiveTournaments().removeObservers(activity);
        viewModel.clearLiveData((byte) 14);
        viewModel.getActiveTournaments().observe(activity, response -> {
            Map dataMap = (Map) response;

            Logger.logString(TAG, "getActiveTournaments tournaments", String.valueOf(dataMap == null));
            // A map without SUCCESS is ignored, and the observer stays attached for the next
            // value.
            if (dataMap != null && dataMap.containsKey(ApiResult.SUCCESS)) {
                viewModel.getActiveTournaments().removeObservers(activity);

                List<Tournament> tournaments = (List<Tournament>) dataMap.get(ApiResult.SUCCESS);

                Logger.logString(TAG, "getActiveTournaments ts", String.valueOf(tournaments == null));
                // Only the first tournament is used. An empty list clears activeTournament, and
                // onFailed in callActiveTournaments is called.
                if (tournaments != null && !tournaments.isEmpty())
                    activeTournament = tournaments.get(0);
                else activeTournament = null;

                if (activeTournament != null) {
                    Logger.logString(TAG, "getActiveTournaments", new Gson().toJson(activeTournament));
                    listener.onSucceed();
                } else listener.onFailed();
            }

        });

        observerError(activity);

        viewModel.fetchActiveTournaments(accessToken);
    }

    /**
     * Like getActiveTournaments, this returns silently when the activity is going away or there is
     * no session.
     */
    public void getParticipatedTournament(BaseActivity activity, KGenResponseListener listener) {
        if (activity.isDestroyed() || activity.isFinishing()) return;

        if (viewModel.getSessionResponse().getValue() == null)
            return;

        String accessToken = ((SessionResponse) viewModel.getSessionResponse().getValue()).getAccessToken();

        viewModel.getParticipatedTournaments().removeObservers(activity);
        viewModel.clearLiveData((byte) 11);
        viewModel.getParticipatedTournaments().observe(activity, response -> {
            Map dataMap = (Map) response;

            if (dataMap != null) {
                viewModel.getParticipatedTournaments().removeObservers(activity);

                if (dataMap.containsKey(ApiResult.SUCCESS)) {
                    // The server list replaces participatedIn, dropping any ids that
                    // handleJoinResult added locally.
                    participatedIn = (List<String>) dataMap.get(ApiResult.SUCCESS);

                    listener.onSucceed();

                    Logger.logString(TAG, "getParticipatedTournament", new Gson().toJson(dataMap));
                } else listener.onFailed();
            }

        });

        observerError(activity);

        viewModel.fetchParticipatedTournaments(accessToken);
    }

    public void noInternetPopup(BaseActivity activity) {
        new Tooltip(activity, "Oops! You appear to be offline. You are missing out the rewards!", true);
    }

    /**
     * The pixel event is tracked before the session and tournament checks, so it is sent even when
     * the method then returns without joining. The dialog may be null, and handleJoinResult
     * dismisses it when the response arrives.
     */
    public void joinActiveTournament(BaseActivity activity, Dialog dialog, String entryPoint) {
        if (NetworkMonitor.isInternetConnected(activity)) {

            trackPixelEvent(PixelEvent.JOIN_TOURNAMENT, entryPoint, 0);

            SessionResponse response = (SessionResponse) viewModel.getSessionResponse().getValue();

            if (response == null || activeTournament == null) return;

            viewModel.getJoinTournamentResponse().removeObservers(activity);

            viewModel.clearLiveData((byte) 0);

            viewModel.getJoinTournamentResponse().observe(activity, message -> handleJoinResult(activity, dialog, (String) message));

            observerError(activity);

            // The active tournament's own buy-in price is sent with the join request.
            viewModel.joinTournament(response.getAccessToken(), activeTournament.getTournamentUid(), activeTournament.getBuyInPrice());

        } else noInternetPopup(activity);


    }

    /**
     * Needs kGenConfig for the client id and secret, the view model, and the event listener, which
     * both callbacks use. When offline it shows the offline tooltip and calls neither callback.
     */
    public void startSession(BaseActivity activity, KGenResponseListener listener) {
        if (activity.isDestroyed() || activity.isFinishing()) return;

        final String clientId = kGenConfig.getClientId();
        final String clientSecret = kGenConfig.getClientSecret();

        if (NetworkMonitor.isInternetConnected(activity)) {

            sendKGenFirebaseEvent("kgen_session_api_call");

            startNewSession(activity, clientId, clientSecret, new KGenResponseListener() {
                @Override
                public void onSucceed() {
                    sendKGenFirebaseEvent("kgen_session_success");
                    Logger.logString(TAG, "startSession", new Gson().toJson(sessionResponse));
                    getWalletBalance(activity);
                    // what -1 with arg1 1 tells the host that the session started.
                    Message message = Message.obtain();
                    message.what = -1;
                    message.arg1 = 1;
                    KGenHelper.this.listener.onEvent(message);
                    listener.onSucceed();
                    // Passing true as the second argument lets callParticipatedTournaments start
                    // the result flow for a tournament the user joined before.
                    callActiveTournaments(activity, true, false);
                }

                @Override
                public void onFailed() {
                    sendKGenFirebaseEvent("kgen_session_fail");
                    Logger.logString(TAG, "onFailed", "start new session");
                    Message message = Message.obtain();
                    message.what = -1;
                    message.arg1 = 0;
                    KGenHelper.this.listener.onEvent(message);
                    listener.onFailed();
                }
            });

        } else noInternetPopup(activity);
    }

    /**
     * Only sends the requests. The observers added by observeWallet receive the responses.
     */
    public void getWalletData() {
        viewModel.clearLiveData((byte) 13);
        viewModel.fetchWalletBalance(sessionResponse.getAccessToken());
        viewModel.fetchWalletTransactionHistory(sessionResponse.getAccessToken());
    }

    /**
     * Both observers share the counter, so the listener fires once after both responses succeed,
     * in either order: the balance arrives (count 1), the history arrives (count 2), then
     * onSucceed. A response without SUCCESS detaches its observer without counting, so the
     * listener is never called.
     */
    public void observeWallet(BaseActivity activity, WalletResponseListener listener) {
        // Counts the two responses; the listener is called once both have arrived.
        int[] count = {0};

        removeWalletData(activity);

        Observer cb2 = response -> {
            Map dataMap = (Map) response;

            if (dataMap != null) {
                viewModel.getWalletTransactionHistory().removeObservers(activity);

                if (dataMap.containsKey(ApiResult.SUCCESS)) {
                    transactionResponse = (WalletTransactionHistoryResponse) dataMap.get(ApiResult.SUCCESS);

                    if (++count[0] == 2) listener.onSucceed(walletResponse, transactionResponse);
                }
            }
        };

        viewModel.getWalletTransactionHistory().observe(activity, cb2);

        Observer cb = response -> {
            Map dataMap = (Map) response;

            if (dataMap != null) {
                viewModel.getWalletBalance().removeObservers(activity);

                if (dataMap.containsKey(ApiResult.SUCCESS)) {
                    walletResponse = (WalletBalanceResponse) dataMap.get(ApiResult.SUCCESS);

                    if (++count[0] == 2) listener.onSucceed(walletResponse, transactionResponse);
                }
            }
        };

        viewModel.getWalletBalance().observe(activity, cb);

    }


    /**
     * Any exception, such as a null container, is only logged.
     */
    public void setupSmallButton(BaseActivity activity, ViewGroup adBanner) {
        try {
            if (walletBinding.getRoot().getParent() != null)
                ((ViewGroup) walletBinding.getRoot().getParent()).removeView(walletBinding.getRoot());

            adBanner.addView(walletBinding.getRoot());


            walletBinding.ivWallet.setOnClickListener(v -> onWalletButtonClick(activity, v));
        } catch (Exception ex) {
            Logger.logString(TAG, "setupSmallButton", "error: " + ex);
        }
    }

    /**
     * Opens tab 1 of the leaderboard and wallet screen first and checks the listener second. The
     * activity has therefore already been started when the IllegalStateException is thrown.
     */
    private void onWalletButtonClick(BaseActivity activity, View view) {

        // Ignore clicks within one second of the previous one
        if (System.currentTimeMillis() < millisToLastClick + 1000) return;
        millisToLastClick = System.currentTimeMillis();

        if (KGenViewClickListener != null) KGenViewClickListener.onViewClicked(view);


        KGenHelper.this.startLeaderBoardWallerActivity(activity, 1);

        if (activity instanceof KGenLeaderboardListener)
            setOnLeaderboardEventListener((KGenLeaderboardListener) activity);
        else
            throw new IllegalStateException("Activity must implement KGenLeaderboardListener");
    }



    /**
     * The join button and the live timer start hidden. setupTournamentUI and
     * startTournamentCountdown show them later.
     */
    public void setupBigButton(BaseActivity activity, ViewGroup adBanner) {
        try {
            if (tournamentBinding.getRoot().getParent() != null)
                ((ViewGroup) tournamentBinding.getRoot().getParent()).removeView(tournamentBinding.getRoot());

            adBanner.addView(tournamentBinding.getRoot());

            tournamentBinding.ctaTournament.setVisibility(View.GONE);
            tournamentBinding.liveTimer.setVisibility(View.GONE);

            tournamentBinding.ivTour.setOnClickListener(v -> onTournamentButtonClick(activity, v));

            tournamentBinding.ctaTournament.setOnClickListener(v -> onBigButtonJoinClick(activity, v));
        } catch (Exception ex) {
            Logger.logString(TAG, "setupBigButton", "error: " + ex);
        }
    }

    private void onBigButtonJoinClick(BaseActivity activity, View view) {
        if (System.currentTimeMillis() < millisToLastClick + 1000) return;
        millisToLastClick = System.currentTimeMillis();

        if (KGenViewClickListener != null) KGenViewClickListener.onViewClicked(view);

        joinActiveTournament(activity, null, "Main_Menu_Join");
    }

    /**
     * A visible join button means a join is possible, so the click joins. A known active
     * tournament without that button means the user is already in. With no active tournament, the
     * list is reloaded and a tooltip is shown.
     */
    private void onTournamentButtonClick(BaseActivity activity, View view) {
        if (System.currentTimeMillis() < millisToLastClick + 1000) return;
        millisToLastClick = System.currentTimeMillis();

        if (KGenViewClickListener != null) KGenViewClickListener.onViewClicked(view);

        if (tournamentBinding.ctaTournament.getVisibility() == View.VISIBLE)
            joinActiveTournament(activity, null, "Main_Menu_Join");
        else if (activeTournament != null) {

            new Tooltip(activity, "You already have joined tournament. Play games to win more.", false);
        } else {

            // Resetting the flag lets the next showJoinPopup show again. callActiveTournaments is
            // told to show its own message when the reload finds nothing.
            joinPopupShown = false;

            callActiveTournaments(activity, false, true);

            new Tooltip(activity, "There are no live tournaments right now. Please check after sometime.", false);
        }
    }

    /**
     * The first call with the offer enabled loads the claim history and then runs the visibility
     * check on a background thread. Later calls show the redeem info popup instead, unless the
     * result dialog was just closed, in which case they only clear that flag.
     */
    public void setupFestivalOfferButton(BaseActivity activity, ViewGroup adBanner) {
        try {
            if (kGenConfig.getOfferReward().isToShowOffer() && !redeemPopupShown) {

                redeemPopupShown = true;

                getOfferRewardHistory(activity, new KGenResponseListener() {
                    @Override
                    public void onSucceed() {
                        setupFestivalButton2(activity, adBanner);
                    }

                    @Override
                    public void onFailed() {
                        setupFestivalButton2(activity, adBanner);
                    }
                });

            } else if (!resultRecentlyClosed) showRedeemInfoPopup(activity);
            else resultRecentlyClosed = false;

        } catch (Exception ex) {
            Logger.logString(TAG, "setupFestivalOfferButton", "error: " + ex);
        }
    }

    // Runs on a background thread because of the network time lookup.
    private void checkFestivalOfferVisibility(BaseActivity activity, ViewGroup adBanner, AtomicBoolean showInfo) {
        long lastOfferShownTime = securePreferences.getLong("last_offer_shown_time", 0L);

        long startTime = kGenConfig.getOfferReward().getStartTime();
        long endTime = kGenConfig.getOfferReward().getEndTime();
        long currentTime = NetworkMonitor.getNetworkTime();


        // The first sighting stores the current time, so passedTime starts at 0 and the full
        // duration counts from this moment.
        if (lastOfferShownTime == 0) {
            securePreferences.saveLong("last_offer_shown_time", currentTime);
            lastOfferShownTime = currentTime;
        }

        long passedTime = currentTime - lastOfferShownTime;

        if (currentTime >= startTime && currentTime <= endTime) {
            // Example: duration 3,600,000 ms, first seen 600,000 ms ago, window ending in
            // 1,000,000 ms gives min(3,000,000, 1,000,000) = 1,000,000 ms left.
            long timeLeft = Math.min(kGenConfig.getOfferReward().getDuration() - passedTime, endTime - currentTime);
            if (timeLeft > 0 && offerRewardNotClaimed()) {
                // The view work is posted to the UI thread because this method runs on an executor
                // thread.
                activity.runOnUiThread(() -> {
                    if (festivalBtnBinding.getRoot().getParent() != null)
                        ((ViewGroup) festivalBtnBinding.getRoot().getParent()).removeView(festivalBtnBinding.getRoot());

                    adBanner.addView(festivalBtnBinding.getRoot());


                    festivalBtnBinding.getRoot().setOnClickListener(v -> onFestivalButtonClick(activity, v));

                    initFestivalOfferTimer(timeLeft);

                });


                int count;

                // The stored count carries over only while KGenStatics.dayChanged reports the same
                // day as the last popup. Otherwise counting starts again from 0.
                if (!KGenStatics.dayChanged(securePreferences.getLong("reward_popup_time", 0L), currentTime))
                    count = securePreferences.getInt("reward_popup_count", 0);
                else count = 0;

                // Counts 0 and 1 pass and are stored as 1 and 2. Once the count reaches 2, no more
                // reward popups appear that day.
                if (count < 2) {
                    Logger.logString(TAG, "showRewardPopup", "count: " + count);
                    securePreferences.saveInt("reward_popup_count", ++count);
                    securePreferences.saveLong("reward_popup_time", currentTime);

                    // When set, showFestivalOrRedeem shows the festival dialog instead of the
                    // redeem info popup.
                    showInfo.set(true);
                }

            }
        } else securePreferences.saveLong("last_offer_shown_time", 0L);

        // This flag is read and cleared here on the executor thread, while onResultDialogClicked
        // sets it on the UI thread.
        if (!resultRecentlyClosed)
            activity.runOnUiThread(() -> showFestivalOrRedeem(showInfo, activity));
        else resultRecentlyClosed = false;
    }

    private void onFestivalButtonClick(BaseActivity activity, View view) {
        if (System.currentTimeMillis() < millisToLastClick + 1000) return;
        millisToLastClick = System.currentTimeMillis();

        if (KGenViewClickListener != null) KGenViewClickListener.onViewClicked(view);

        showFestivalOfferDialog(activity, true);
    }

    /**
     * A festival dialog uses the offer's title and brand name, and a redeem dialog uses "Redeem
     * Voucher" with an empty subtitle. Both use the offer image, and nothing happens if one is
     * already showing.
     */
    public void showFestivalOfferDialog(BaseActivity activity, boolean festival) {
        if (festivalOfferDialog != null && festivalOfferDialog.isShowing()) return;

        festivalOfferDialog = new FestivalOfferDialog(activity, R.style.Theme_Transparent, festival);
        festivalOfferDialog.setOfferImage(kGenConfig.getOfferReward().getImage());

        String title = festival ? kGenConfig.getOfferReward().getTitle() : "Redeem Voucher";
        String subTitle = festival ? kGenConfig.getOfferReward().getBrandName() : "";

        festivalOfferDialog.setListener(title, subTitle, v -> onFestivalOfferAction(festival, activity, v));

        sendKGenFirebaseEvent("kgen_reward_popup_shown");
        KGenStatics.showDialog(activity, festivalOfferDialog, R.style.Theme_Transparent);
    }

    /**
     * what 11 is the redeem action. Any other message only drops the dialog reference. Clicks are
     * disabled at once, and only a failed grant turns them back on.
     */
    private void onFestivalOfferAction(boolean festival, BaseActivity activity, Message message) {
        if (System.currentTimeMillis() < millisToLastClick + 1000) return;
        millisToLastClick = System.currentTimeMillis();

        festivalOfferDialog.disableClick();

        if (message.what == 11) {

            sendKGenFirebaseEvent("kgen_reward_popup_redeem");


            String entryPoint = festival ? "Seasonal_popup" : "Info_popup";

            // The amount falls back to 0 when the wallet balance has not been loaded yet.
            int balance = 0;
            if (walletResponse != null) {
                balance = walletResponse.getEarnedBalance();
            }

            trackPixelEvent(PixelEvent.REDEEM, entryPoint, balance);

            // A festival offer is granted first and only then starts registration. A redeem dialog
            // goes straight to registration.
            if (festival) {
                CustomLoaderDialog dialog = new CustomLoaderDialog(activity);
                dialog.initialize("Leading. Please wait..");
                dialog.start();

                grantOfferReward(activity, new KGenResponseListener() {
                    @Override
                    public void onSucceed() {
                        // The offer is claimed: its popup and button go away.
                        KGenStatics.dismissDialog(festivalOfferDialog);
                        dialog.stop();
                        removeOfferUI();

                        startRegistrationProcess(activity, true, new KGenRegistrationResponseListener() {
                            @Override
                            public void onSuccess(String redirectionUrl) {
                                redirectTo(activity, redirectionUrl);
                            }

                            @Override
                            public void onFailure(String error) {
                                new Tooltip(activity, error, false);
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        dialog.stop();
                        festivalOfferDialog.enableClick();
                        new Tooltip(activity, "Something went wrong. Please try again.", false);
                    }
                });
            } else {
                KGenStatics.dismissDialog(festivalOfferDialog);

                startRegistrationProcess(activity, true, new KGenRegistrationResponseListener() {
                    @Override
                    public void onSuccess(String redirectionUrl) {
                        redirectTo(activity, redirectionUrl);
                    }

                    @Override
                    public void onFailure(String error) {
                        new Tooltip(activity, error, false);
                    }
                });
            }

        } else {
            festivalOfferDialog = null;
        }
    }

    /**
     * The flag comes from checkFestivalOfferVisibility and is set only when a reward popup is
     * still allowed today.
     */
    private void showFestivalOrRedeem(AtomicBoolean festival, BaseActivity activity) {
        if (festival.get())
            showFestivalOfferDialog(activity, true);
        else showRedeemInfoPopup(activity);
    }

    /**
     * Loads the balance first when none is cached, because showRedeemInfo reads walletResponse. A
     * failed load shows nothing.
     */
    public void showRedeemInfoPopup(BaseActivity activity) {
        try {

            if (walletResponse == null) {

                fetchWalletBalance(activity, new KGenResponseListener() {
                    @Override
                    public void onSucceed() {
                        showRedeemInfo(activity);
                    }

                    @Override
                    public void onFailed() {
                        // Nothing to do
                    }
                });
            } else showRedeemInfo(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call builds and starts a new countdown. When it finishes, the button and dialog go away
     * and redeemPopupShown is cleared, so the next setupFestivalOfferButton runs the check again.
     */
    public void initFestivalOfferTimer(long timeLeft) {
        festivalBtnBinding.getRoot().setVisibility(View.VISIBLE);

        // Ticks once a second; the festival button and the festival dialog show the time left as HH:MM:SS.
        festivalTimer = new CountDownTimer(timeLeft, 1000L) {
            @Override
            public void onTick(long millis) {
                // KGenStatics formats the remaining milliseconds, and the same text goes to the
                // button and to any open festival dialog.
                String timestamp = KGenStatics.convertMillisToTimeStamp(millis);
                festivalBtnBinding.tvTimer.setText(timestamp);
                setTimerInFestival(timestamp);
            }

            @Override
            public void onFinish() {
                removeOfferUI();
                KGenStatics.dismissDialog(festivalOfferDialog);
                redeemPopupShown = false;
            }
        };

        festivalTimer.start();
    }

    /**
     * Only the last history entry counts. Example: a window from 1,000 to 5,000 with a last claim
     * at 3,000 returns false, while a claim at 500 returns true. No history returns true.
     */
    private boolean offerRewardNotClaimed() {

        if (offerRewardHistory != null && !offerRewardHistory.isEmpty()) {
            long lastOneClaimedOn = KGenStatics.convertUTCToMillis(offerRewardHistory.get(offerRewardHistory.size() - 1).getCreatedAt());

            return lastOneClaimedOn < kGenConfig.getOfferReward().getStartTime() || lastOneClaimedOn > kGenConfig.getOfferReward().getEndTime();
        } else return true;

    }

    private void removeOfferUI() {
        festivalBtnBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * A new single-thread executor per call runs the check off the main thread, because
     * getNetworkTime is looked up there.
     */
    private void setupFestivalButton2(BaseActivity activity, ViewGroup adBanner) {
        AtomicBoolean showReward = new AtomicBoolean(false);

        Executors.newSingleThreadExecutor().submit(() -> checkFestivalOfferVisibility(activity, adBanner, showReward));
    }

    /**
     * A new user always gets the popup, and the daily count is set to 1. Other users get it at
     * most three times a day. Either way a what 17 event follows, sent when the popup closes or at
     * once when none is shown.
     */
    public void showJoinPopup(BaseActivity activity) {
        if (joinPopupShown) return;

        try {

            // Without a session in the view model, joinPopupShown stays false and only the what 17
            // event is sent.
            if (viewModel.getSessionResponse().getValue() != null) {

                if (sessionResponse.getNewUser()) {
                    sendKGenFirebaseEvent("kgen_wc_bonus_popup_show");

                    securePreferences.saveInt("daily_popup_count", 1);
                    securePreferences.saveLong("daily_popup_time", System.currentTimeMillis());


                    joinPopupShown = true;
                } else {

                    long lastShown = securePreferences.getLong("daily_popup_time", 0L);
                    long currentTime = System.currentTimeMillis();

                    int count;

                    if (!KGenStatics.dayChanged(lastShown, currentTime))
                        count = securePreferences.getInt("daily_popup_count", 0);
                    else count = 0;

                    // Counts 0, 1 and 2 pass and are stored as 1, 2 and 3. The fourth attempt on
                    // the same day shows nothing.
                    if (count < 3) {
                        Logger.logString(TAG, "showJoinPopup", "count: " + count);
                        securePreferences.saveInt("daily_popup_count", ++count);
                        securePreferences.saveLong("daily_popup_time", currentTime);
                        joinPopupShown = true;
                    }
                }
            }

            if (joinPopupShown) {

                joinPopup = getJoinTournamentDialog(activity, sessionResponse.getNewUser());

                joinPopup.setOnDismissListener(v -> {
                    Message message = Message.obtain();
                    message.what = 17;
                    listener.onEvent(message);
                });

                KGenStatics.showDialog(activity, joinPopup, R.style.Theme_Transparent);

            } else {
                Message message = Message.obtain();
                message.what = 17;
                listener.onEvent(message);
            }
        } catch (Exception ex) {
            Logger.logString(TAG, "showJoinPopup", "error: " + ex);
        }

    }

    /**
     * Only runs when the earned balance has reached the nudge threshold, and at most twice a day,
     * using its own info_popup counters separate from the reward popup.
     */
    private void showRedeemInfo(BaseActivity activity) {
        if (walletResponse.getEarnedBalance() >= walletResponse.getEarnedKCashNudgeThreshold()) {

            long lastShownTime = securePreferences.getLong("info_popup_time", 0L);
            long currentTime = System.currentTimeMillis();

            int count;

            if (!KGenStatics.dayChanged(lastShownTime, currentTime))
                count = securePreferences.getInt("info_popup_count", 0);
            else count = 0;


            if (count < 2) {
                Logger.logString(TAG, "showJoinPopup", "count: " + count);
                securePreferences.saveInt("info_popup_count", ++count);
                securePreferences.saveLong("info_popup_time", currentTime);

                showFestivalOfferDialog(activity, false);
            }

        }

    }

    /**
     * Popup type 4 sends the slot 1 event, type 5 the slot 2 event, and any other type the slot 3
     * event. A second call while the dialog is showing does nothing.
     */
    public void showResultPopup(BaseActivity activity, TournamentResult result, int joiningAmount) {
        if (resultDialog != null && resultDialog.isShowing()) return;

        resultDialog = new TournamentResultDialog(activity, result, joiningAmount);
        resultDialog.attachListener(message -> onResultDialogClicked(activity, message));

        byte type = resultDialog.getPopUpType();

        String slot;
        if (type == 4) slot = "kgen_result_pop_up_slot_1";
        else if (type == 5)
            slot = "kgen_result_pop_up_slot_2";
        else
            slot = "kgen_result_pop_up_slot_3";

        sendKGenFirebaseEvent("kgen_result_pop_up_show"); // Tournament Result pop-up show event
        sendKGenFirebaseEvent(slot); // Tournament Result different slot events

        KGenStatics.showDialog(activity, resultDialog, R.style.Theme_Transparent);
    }


    /**
     * what 4 redeems, what 0 reloads the active tournament, and any other value joins the current
     * tournament. resultRecentlyClosed is set in every case, so the next offer check skips its
     * popup.
     */
    private void onResultDialogClicked(BaseActivity activity, Message message) {

        KGenStatics.dismissDialog(resultDialog);

        resultRecentlyClosed = true;

        switch (message.what) {
            case 4:
                int balance = 0;
                if (walletResponse != null) {
                    balance = walletResponse.getEarnedBalance();
                }

                trackPixelEvent(PixelEvent.REDEEM, "Tournament_Win_Popup", balance);

                // Setting the flag makes any showJoinPopup after the reload return at once.
                joinPopupShown = true;
                callActiveTournaments(activity, false, false);

                startRegistrationProcess(activity, false, new KGenRegistrationResponseListener() {
                    @Override
                    public void onSuccess(String redirectionUrl) {
                        redirectTo(activity, redirectionUrl);
                    }

                    @Override
                    public void onFailure(String error) {
                        new Tooltip(activity, error, false);
                    }
                });
                sendKGenFirebaseEvent("kgen_result_redeem");
                break;
            case 0:
                callActiveTournaments(activity, false, false);
                break;
            default:

                // The loader goes to joinActiveTournament, and handleJoinResult dismisses it. If
                // the reload reports failure, it is stopped here.
                KGenStatics.dismissDialog(joinPopup);
                CustomLoaderDialog dialog = new CustomLoaderDialog(activity);
                dialog.initialize("Joining. Please wait.");
                dialog.start();

                getActiveTournaments(activity, new KGenResponseListener() {
                    @Override
                    public void onSucceed() {
                        joinActiveTournament(activity, dialog, "Tournament_Win_Popup");
                    }

                    @Override
                    public void onFailed() {
                        dialog.stop();
                    }
                });

                sendKGenFirebaseEvent("kgen_result_join_tournament");
                break;
        }
    }

    public void setKStoreUrl(String kStoreUrl){
        this.kStoreRedirectUrl = kStoreUrl;
    }
    public String getKStoreUrl(){
        return this.kStoreRedirectUrl;
    }

    /**
     * A new KGenRegistrationHelper is built for each call and given the session currently held by
     * the view model.
     */
    public void startRegistrationProcess(BaseActivity activity, boolean festival, KGenRegistrationResponseListener listener) {
        if(NetworkMonitor.isInternetConnected(activity)) {
            KGenRegistrationHelper kGenRegistrationHelper = new KGenRegistrationHelper(activity);
            kGenRegistrationHelper.startRegistrationProcess((SessionResponse) viewModel.getSessionResponse().getValue(), festival, listener);
        }
        else noInternetPopup(activity);
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW. Failures, such as no app being able to
     * open it, are only logged.
     */
    public void redirectTo(BaseActivity activity, String redirectUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            activity.startActivity(intent);
        } catch (Exception ex) {
            Logger.logString(TAG, "redirectTo", "error: " + ex.getMessage());
        }
    }

    /**
     * The list is sent as a JSON string in obj with what 1. It is dropped when no leaderboard
     * listener is set.
     */
    public void makeOuterCall(List<String> list, OuterResponseListener listener) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = new Gson().toJson(list);

        if (leaderboardListener != null)
            leaderboardListener.onLeaderboardCalled(message, listener);
    }

    /**
     * Tab 1 is used by the wallet button and tab 0 by the leaderboard redirect after a score
     * update.
     */
    public void startLeaderBoardWallerActivity(BaseActivity activity, int tabIndex) {
        if (NetworkMonitor.isInternetConnected(activity)) {
            Intent intent = new Intent(activity, KGenLeaderboardWalletActivity.class);
            intent.putExtra("tabIndex", tabIndex);
            activity.startActivity(intent);
        } else noInternetPopup(activity);
    }

    /**
     * A linear scan of participatedIn for the active id. Any exception during the scan is printed,
     * and the method returns false.
     */
    public boolean alreadyJoinedInLive() {
        if (activeTournament == null) return false;

        try {
            for (String id : participatedIn) {

                if (id.equals(activeTournament.getTournamentUid()))
                    return true;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public void showInfoPopup(BaseActivity activity, KGenDialogClickListener listener) {
        InfoDialog dialog = new InfoDialog();
        dialog.show(activity, listener);
    }

    /**
     * A COMPLETED tournament produces what 8 with arg1 1. Otherwise, and also when the fetch
     * fails, a what 0 join prompt is sent unless the user is already in the live tournament.
     */
    private void beginResultFlow(BaseActivity activity, String tournamentId) {
        getTournament(activity, tournamentId, new KGenResponseListener() {
            @Override
            public void onSucceed() {
                if (lastTournament != null && lastTournament.getTournamentStatus().equalsIgnoreCase(TourState.COMPLETED.name())) {
                    Message message = Message.obtain();
                    message.what = 8;
                    message.arg1 = 1;
                    listener.onEvent(message);
                } else if (!alreadyJoinedInLive()) {
                    Message message = Message.obtain();
                    message.what = 0;
                    // arg1 is 1 for a returning user and 0 for a new one.
                    message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;

                    listener.onEvent(message);
                }

            }

            @Override
            public void onFailed() {
                if (!alreadyJoinedInLive()) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;
                    listener.onEvent(message);
                }
            }
        });
    }

    /**
     * Set by getTournament and by switchTournament. callTournamentResult does nothing while it is
     * null.
     */
    private Tournament lastTournament;

    /**
     * Runs on the UI thread so the observer and loader can be created from any thread. The request
     * is sent 2 seconds later, and the loader shows at once, replacing any loader still visible.
     */
    public void callTournamentResult(BaseActivity activity) {
        activity.runOnUiThread(() -> {
            Logger.logString(TAG, "callTournamentResult", "called");

            if (NetworkMonitor.isInternetConnected(activity) && lastTournament != null) {
                Logger.logString(TAG, "callTournamentResult", "called true");

                viewModel.getTournamentResult().removeObservers(activity);
                viewModel.clearLiveData((byte) 2);
                viewModel.getTournamentResult().observe(activity, response -> onTournamentResult(activity, (Map) response));

                observerError(activity);

                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    sendKGenFirebaseEvent("kgen_tournament_result_api_call");
                    // lastTournament is read when the delayed task runs, not when it is posted.
                    viewModel.fetchTournamentResult(lastTournament.getTournamentUid(), sessionResponse.getAccessToken());
                }, 2000L);

                if (loaderDialog != null && loaderDialog.isShowing())
                    KGenStatics.dismissDialog(loaderDialog);

                loaderDialog = new CustomLoaderDialog(activity);
                loaderDialog.initialize("Loading Result. Please wait.");
                loaderDialog.start();
            }
        });
    }

    /**
     * Any non-null response stops the loader. A result that is not COMPLETED shows nothing. A
     * missing result or a null response reloads the active tournament instead.
     */
    private void onTournamentResult(BaseActivity activity, Map dataMap) {
        if (dataMap != null) {
            loaderDialog.stop();

            TournamentResult result = (TournamentResult) dataMap.get(ApiResult.SUCCESS);

            if (result != null) {
                sendKGenFirebaseEvent("kgen_tournament_result_api_success");
                Logger.logString(TAG, "onChanged", new Gson().toJson(dataMap));

                if (TourState.getTourState(result.getTournamentStatus()) == TourState.COMPLETED)
                    showResultPopup(activity, result, lastTournament.getBuyInPrice());

                viewModel.getTournamentResult().removeObservers(activity);
            } else {
                sendKGenFirebaseEvent("kgen_tournament_result_api_fail");
                Logger.logString(TAG, "onChanged", "null tournament");
                callActiveTournaments(activity, false, false);
            }
        } else {
            Logger.logString(TAG, "onChanged", "null tournament result");
            callActiveTournaments(activity, false, false);
        }
    }

    /**
     * A null value is ignored so that the clear before observe does not count as an answer. Any
     * message not starting with "Error" counts as a success, and the message is shown as a tooltip
     * either way.
     */
    private void handleJoinResult(BaseActivity activity, Dialog dialog, String data) {
        if (data == null) return;

        viewModel.getJoinTournamentResponse().removeObservers(activity);

        if (dialog != null) KGenStatics.dismissDialog(dialog);
        if (!data.startsWith("Error")) {
            tournamentBinding.ctaTournament.setVisibility(View.GONE);

            // The id is added locally and saved as last_tour_id, so callParticipatedTournaments
            // sees the new tournament as already handled.
            if (activeTournament != null && !participatedIn.contains(activeTournament.getTournamentUid())) {
                participatedIn.add(activeTournament.getTournamentUid());

                if (activeTournament != null)
                    securePreferences.saveString("last_tour_id", activeTournament.getTournamentUid());
            }

            removeJoiningUI();
            sendKGenFirebaseEvent("kgen_tournament_join_successfully");
        }
        viewModel.getJoinTournamentResponse().removeObservers(activity);
        new Tooltip(activity, data, false);
    }

    private void removeJoiningUI() {
        try {

            KGenStatics.dismissDialog(joinPopup);
            tournamentBinding.ctaTournament.setVisibility(View.GONE);
        } catch (Exception ex) {
            Logger.logString(TAG, "removeJoiningUI", "error: " + ex);
        }
    }

    /**
     * Sends nothing when offline or when there is no active tournament. The first response shows a
     * 3-second tooltip whose action opens the leaderboard tab.
     */
    public void updateScore(BaseActivity activity, int score) {
        if (NetworkMonitor.isInternetConnected(activity)) {
            if (activeTournament == null) return;
            viewModel.getUpdateScoreResponse().removeObservers(activity);

            viewModel.clearLiveData((byte) 5);

            Observer cb = response -> {

                String data = (String) response;

                new Tooltip(activity, activity.getString(R.string.kgen_leader_board_redirect), "KGeN Leaderboard", 3000, () -> onLeaderboardRedirect(activity));
                Logger.Log(TAG, "updateScore: " + data +" : "+score);

                viewModel.getUpdateScoreResponse().removeObservers(activity);
            };

            viewModel.getUpdateScoreResponse().observe(activity, cb);

            Logger.Log(TAG, sessionResponse.getUserId() + "\n" + activeTournament.getTournamentUid() + "\n" + score);

            observerError(activity);

            viewModel.updateScore(
                    sessionResponse.getAccessToken(),
                    sessionResponse.getUserId(),
                    activeTournament.getTournamentUid(),
                    getkGenConfig().getGameId(),
                    score
            );
        } else noInternetPopup(activity);
    }

    /**
     * Like the wallet button, this starts the activity before checking the interface, so the
     * exception comes after the screen has opened.
     */
    private void onLeaderboardRedirect(BaseActivity activity) {
        startLeaderBoardWallerActivity(activity, 0);

        if (activity instanceof KGenLeaderboardListener)
            setOnLeaderboardEventListener((KGenLeaderboardListener) activity);
        else
            throw new IllegalStateException("Activity must implement KGenLeaderboardListener");
    }

    /**
     * what 0 only closes the dialog, and any other value asks to join. When participatedIn is
     * empty, it is loaded first, so a user who is already in is not asked to join again.
     */
    private void onJoinDialogClicked(BaseActivity activity, boolean userMayBeNotRegistered, JoinTournamentDialog dialog, Message message) {
        if (System.currentTimeMillis() < millisToLastClick + 1000) return;
        millisToLastClick = System.currentTimeMillis();

        String entryPoint = userMayBeNotRegistered ? "Esports_New_Join_popup" : "Tournament_Join_popup";

        if (NetworkMonitor.isInternetConnected(activity)) {

            if (participatedIn.isEmpty()) {

                getParticipatedTournament(activity, new KGenResponseListener() {
                    @Override
                    public void onSucceed() {
                        if (alreadyJoinedInLive()) {
                            removeJoiningUI();
                            KGenStatics.dismissDialog(dialog);
                        } else if (message.what != 0)
                            joinActiveTournament(activity, dialog, entryPoint);
                    }

                    @Override
                    public void onFailed() {
                        if (message.what != 0)
                            joinActiveTournament(activity, dialog, entryPoint);
                    }
                });
            } else {
                // When the user is already in, a join click reports success and clears the join UI
                // without sending a new join request.
                if (alreadyJoinedInLive()) {
                    if (message.what != 0) {
                        trackPixelEvent(PixelEvent.JOIN_TOURNAMENT, entryPoint, 0);

                        new Tooltip(activity, "Joined Tournament Successfully.", false);
                    }
                    removeJoiningUI();
                    sendKGenFirebaseEvent("kgen_tournament_join_successfully");

                    KGenStatics.dismissDialog(dialog);
                } else if (message.what != 0) {
                    joinActiveTournament(activity, dialog, entryPoint);
                }
            }
        } else if (message.what != 0) {
            noInternetPopup(activity);
        }

        if (message.what == 0)
            KGenStatics.dismissDialog(dialog);

    }


    /**
     * Shows the countdown without the status icon.
     */
    private void showLiveTimerOnly() {
        tournamentBinding.liveTimer.setVisibility(View.VISIBLE);
        tournamentBinding.ivTourStatus.setVisibility(View.GONE);
    }

    /**
     * Shows both the countdown and the status icon.
     */
    private void showLiveTimerAndStatus() {
        tournamentBinding.liveTimer.setVisibility(View.VISIBLE);
        tournamentBinding.ivTourStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Has the same effect as showLiveTimerOnly.
     */
    private void hideTourStatusIcon() {
        tournamentBinding.liveTimer.setVisibility(View.VISIBLE);
        tournamentBinding.ivTourStatus.setVisibility(View.GONE);
    }

    /**
     * Starts the countdown that fits the current state of the active tournament.
     */
    private void startTournamentCountdown(BaseActivity activity, long currentTime) {
        if (activeTournament == null) {
            return;
        }

        TourState state = TourState.getTourState(activeTournament.getTournamentStatus());

        Logger.logString(TAG, "setupTimer", "state: " + state);

        // Before the start, the countdown runs to the start time.
        if (state == TourState.IN_LOBBY || state == TourState.SCHEDULED) {
            long startTime = KGenStatics.convertUTCToMillis(activeTournament.getStartsAtTimestamp());

            if (tournamentTimer != null) tournamentTimer.cancel();
            activity.runOnUiThread(() -> showLiveTimerOnly());

            tournamentTimer = new StartsInCountdownTimer(this, startTime - currentTime, activity);
            tournamentTimer.start();

            Logger.Log(TAG, "startTime: " + KGenStatics.convertMillisToLocal(startTime));
            Logger.Log(TAG, "currentTime: " + KGenStatics.convertMillisToLocal(currentTime));
        } else if (state == TourState.STARTED) {
            long endTime = KGenStatics.convertUTCToMillis(activeTournament.getLocksAtTimestamp());

            if (tournamentTimer != null) tournamentTimer.cancel();
            activity.runOnUiThread(() -> showLiveTimerAndStatus());

            tournamentTimer = new EndsInCountdownTimer(this, endTime - currentTime, activity);
            tournamentTimer.start();

            Logger.Log(TAG, "endTime: " + KGenStatics.convertMillisToLocal(endTime));
            Logger.Log(TAG, "currentTime: " + KGenStatics.convertMillisToLocal(currentTime));
        } else if (state == TourState.VALIDATING) {
            long startTime = KGenStatics.convertUTCToMillis(activeTournament.getEndsAtTimestamp());

            if (tournamentTimer != null) tournamentTimer.cancel();
            activity.runOnUiThread(() -> hideTourStatusIcon());

            // While validating, the countdown runs to the end time plus 70 seconds. Example: an
            // end 30 s ago and a current time 30 s later give -30,000 + 70,000 = 40,000 ms.
            tournamentTimer = new ResultInCountdownTimer(this, startTime - currentTime + (60 * 1000 + 10 * 1000), activity);
            tournamentTimer.start();

            Logger.Log(TAG, "startTime: " + KGenStatics.convertMillisToLocal(startTime + (60 * 1000 + 10 * 1000)));
            Logger.Log(TAG, "currentTime: " + KGenStatics.convertMillisToLocal(currentTime));
        } else {
            if (tournamentTimer != null) tournamentTimer.cancel();
            activity.runOnUiThread(() -> onTourStateChanged(state));
        }
    }

    /**
     * Hides the tournament controls, shows the state text, resets the stored
     * tournament id and notifies the event listener.
     */
    private void onTourStateChanged(TourState state) {
        tournamentBinding.ivTourStatus.setVisibility(View.GONE);
        tournamentBinding.ctaTournament.setVisibility(View.GONE);

        tournamentBinding.ivTourTimer.setText(state.getState());

        if (KGenTournamentTimerListener != null)
            KGenTournamentTimerListener.onTick(state.getState());

        // Clearing the stored id stops callParticipatedTournaments from matching the ended
        // tournament as the previous one.
        securePreferences.saveString("last_tour_id", "");

        Message message = Message.obtain();
        message.what = 8;
        message.arg1 = 0;
        listener.onEvent(message);
    }

    /**
     * Truncates to whole seconds, and hours are not capped. Example: 3,725,000 ms gives 3,725 s,
     * shown as 01:02:05, and 90,000 s is shown as 25:00:00.
     */
    private void showRemainingTime(long millis) {
        long seconds = millis / 1000L;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);

        tournamentBinding.ivTourTimer.setText(time);

        if (KGenTournamentTimerListener != null)
            KGenTournamentTimerListener.onTick(time);
    }

    /**
     * Each of the three timers ticks every second into showRemainingTime and, when it finishes,
     * reloads the active tournament. That reload calls setupTimer again, so the countdown for the
     * next state begins.
     */
    private static class StartsInCountdownTimer extends CountDownTimer {
        private final KGenHelper helper;
        private final BaseActivity activity;

        StartsInCountdownTimer(KGenHelper helper, long millisInFuture, BaseActivity activity) {
            super(millisInFuture, 1000L);
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            helper.showRemainingTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            helper.callActiveTournaments(activity, false, false);
        }
    }

    private static class EndsInCountdownTimer extends CountDownTimer {
        private final KGenHelper helper;
        private final BaseActivity activity;

        EndsInCountdownTimer(KGenHelper helper, long millisInFuture, BaseActivity activity) {
            super(millisInFuture, 1000L);
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            helper.showRemainingTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            helper.callActiveTournaments(activity, false, false);
        }
    }

    private static class ResultInCountdownTimer extends CountDownTimer {
        private final KGenHelper helper;
        private final BaseActivity activity;

        ResultInCountdownTimer(KGenHelper helper, long millisInFuture, BaseActivity activity) {
            super(millisInFuture, 1000L);
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            helper.showRemainingTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            helper.callActiveTournaments(activity, false, false);
        }
    }

    /**
     * Removes the shared observer before adding it again, so it is never registered twice even
     * when many fetches call this.
     */
    private void observerError(BaseActivity activity) {
        viewModel.getErrorMessage().removeObserver(eventObserver);
        viewModel.getErrorMessage().observe(activity, eventObserver);
    }

    /**
     * Unlike getWalletBalance, this reports back. A map without SUCCESS gives onFailed and
     * detaches the observer. A null value also gives onFailed but leaves the observer attached.
     */
    private void fetchWalletBalance(BaseActivity activity, KGenResponseListener listener) {
        viewModel.getWalletBalance().removeObservers(activity);

        viewModel.clearLiveData((byte) 13);

        Observer cb = response -> {
            Map dataMap = (Map) response;

            if (dataMap != null) {
                viewModel.getWalletBalance().removeObservers(activity);

                if (dataMap.containsKey(ApiResult.SUCCESS)) {
                    walletResponse = (WalletBalanceResponse) dataMap.get(ApiResult.SUCCESS);

                    listener.onSucceed();
                    return;
                }
            }
            listener.onFailed();

        };

        viewModel.getWalletBalance().observe(activity, cb);

        viewModel.fetchWalletBalance(sessionResponse.getAccessToken());
    }


    // The network time is fetched off the main thread; the countdown starts on the UI thread.
    private void setupTimer(BaseActivity activity) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            long currentTime = NetworkMonitor.getNetworkTime();
            activity.runOnUiThread(() -> startTournamentCountdown(activity, currentTime));
        });
        executor.shutdown();

    }

    /**
     * The buy-in shown falls back to 50 when there is no active tournament.
     */
    @NonNull
    public JoinTournamentDialog getJoinTournamentDialog(BaseActivity activity, boolean userMayBeNotRegistered) {

        JoinTournamentDialog dialog = new JoinTournamentDialog(
                activity,
                userMayBeNotRegistered,
                activeTournament == null ? 50 : activeTournament.getBuyInPrice(),
                kGenConfig.getWelcomeBonus()
        );

        dialog.setListener(message -> onJoinDialogClicked(activity, userMayBeNotRegistered, dialog, message));

        return dialog;
    }

    /**
     * With no tournament, the join button and timer are hidden. When the flag is false and a
     * tournament exists, the method changes nothing.
     */
    private void setupTournamentUI(BaseActivity activity, boolean showJoinTournamentButton) {
        if (activeTournament == null) {
            tournamentBinding.ctaTournament.setVisibility(View.GONE);
            tournamentBinding.liveTimer.setVisibility(View.GONE);
            return;
        }

        if (showJoinTournamentButton) {
            int buyInPrice = activeTournament.getBuyInPrice();

            Drawable coinDrawable = ContextCompat.getDrawable(activity, R.drawable.kgen_kcash_green);
            if (coinDrawable != null) {
                // The coin is drawn at 1.2 times its own size, so a 20 by 20 drawable becomes 24
                // by 24.
                int coinWidth = (int) (coinDrawable.getIntrinsicWidth() * 1.2f);
                int coinHeight = (int) (coinDrawable.getIntrinsicHeight() * 1.2f);
                coinDrawable.setBounds(0, 0, coinWidth, coinHeight);
                ImageSpan imageSpan = new ImageSpan(coinDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);

                // The string resource puts a placeholder word where the coin goes, and the span
                // below replaces exactly that word's characters with the image.
                String rawText = activity.getString(R.string.kgen_currency_text, "image_placeholder", buyInPrice);

                SpannableString spannable = new SpannableString(rawText);
                int placeholderStart = rawText.indexOf("image_placeholder");
                int placeholderEnd = placeholderStart + "image_placeholder".length();
                spannable.setSpan(imageSpan, placeholderStart, placeholderEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tournamentBinding.ctaTournament.setText(spannable);
            } else {
                // Fallback without image
                tournamentBinding.ctaTournament.setText(String.format(Locale.getDefault(), "JOIN for %d KCash", buyInPrice));
            }
            tournamentBinding.ctaTournament.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaches the shared observer and clears the error, so each error is taken once until
     * observerError adds the observer again. The event itself is not read.
     */
    private void showErrorToast(BaseActivity activity, Event<String> event) {
        viewModel.getErrorMessage().removeObserver(eventObserver);

        viewModel.clearError();
    }

    /**
     * Reuses the stored device id, or generates one on first run, and saves it before the request
     * so getDefaultEventAttributes can read it.
     */
    private void startNewSession(BaseActivity activity, String clientId, String clientSecret, KGenResponseListener listener) {


        String deviceId = getKGenUserId();

        if (deviceId.isEmpty())
            deviceId = KGenStatics.generateUniqueId(activity);

        Logger.logString(TAG, "startNewSession", deviceId);

        securePreferences.saveString("device_id", deviceId);

        SessionRequest request = new SessionRequest.Builder()
                .setUserId(deviceId)
                .build();

        Logger.logString(TAG, "startSession: request is: ", new Gson().toJson(request));

        viewModel.getSessionResponse().removeObservers(activity);

        viewModel.getSessionResponse().observe(activity, data -> {
                    SessionResponse response = (SessionResponse) data;
                    if (response != null) {
                        sessionResponse = response;
                        // With local detection on, only the first session on this install keeps
                        // newUser true. That session stores false, so every later session reports
                        // false.
                        if (response.getNewUser() && kGenConfig.isUserDetectedLocally()) {

                            boolean newUser = securePreferences.getBoolean("is_new_user", true);

                            if (newUser)
                                securePreferences.saveBoolean("is_new_user", false);
                            sessionResponse.setNewUser(newUser);
                        }

                        listener.onSucceed();
                    } else listener.onFailed();

                    // The observer is removed after the first value, whether it succeeded or not.
                    viewModel.getSessionResponse().removeObservers(activity);
                }
        );

        observerError(activity);

        viewModel.createSession(request, clientId, clientSecret);
    }

    /**
     * Sends an empty tournament id when there is no active tournament.
     */
    public void getLeaderBoardData() {
        if (activeTournament != null) {
            viewModel.fetchTournamentLeaderboard(activeTournament.getTournamentUid(), sessionResponse.getAccessToken());
        } else viewModel.fetchTournamentLeaderboard("", sessionResponse.getAccessToken());
    }

    /**
     * Only attaches the observer. getLeaderBoardData sends the request. A map without SUCCESS
     * reaches onError with "Null response".
     */
    public void observeLeaderBoard(BaseActivity activity, @NonNull KGenRepository.LeaderboardCallback listener) {
        if (viewModel == null) return;

        viewModel.getLeaderboardData().removeObservers(activity);
        viewModel.clearLiveData((byte) 12);
        viewModel.getLeaderboardData().observe(activity, response -> {
            Map dataMap = (Map) response;

            if (dataMap != null) {
                removeLeaderBoardData(activity);

                Logger.logString(TAG, "getLeaderBoardData", new Gson().toJson(dataMap));

                if (dataMap.containsKey(ApiResult.SUCCESS))
                    listener.onSuccess((TournamentLeaderboardResponse) dataMap.get(ApiResult.SUCCESS));
                else listener.onError("Null response");
            }
        });

        observerError(activity);
    }

    public void removeLeaderBoardData(BaseActivity activity) {
        viewModel.getLeaderboardData().removeObservers(activity);
    }

    public void removeWalletData(BaseActivity activity) {
        viewModel.getWalletBalance().removeObservers(activity);
        viewModel.getWalletTransactionHistory().removeObservers(activity);
    }

    public void setOnKGenEventListener(KGenEventListener listener) {
        this.listener = listener;
    }

    public void setOnLeaderboardEventListener(KGenLeaderboardListener leaderboardListener) {
        this.leaderboardListener = leaderboardListener;
    }

    public String getKGenUserId() {
        return securePreferences.getString("device_id", "");
    }

    public void setKGenConfig(KGenConfig kGenConfig) {
        this.kGenConfig = kGenConfig;
    }

    public KGenConfig getkGenConfig() {
        return kGenConfig;
    }

    public boolean isSessionNull() {
        return sessionResponse == null;
    }

    /**
     * Posted to the UI thread so the timer callbacks and background threads can call it. On
     * success it restarts the countdown and updates an open result dialog's joining amount before
     * checking the joined list.
     */
    public void callActiveTournaments(BaseActivity activity, boolean showJoinTournamentButton, boolean showMessage) {

        activity.runOnUiThread(() -> {
            getActiveTournaments(activity, new KGenResponseListener() {
                @Override
                public void onFailed() {
                    Logger.logString(TAG, "onFailed", "getActiveTournaments");
                    // On failure, the tournament is cleared and its controls are hidden, and the
                    // joined list is still checked so a finished tournament's result can be shown.
                    activeTournament = null;
                    tournamentBinding.liveTimer.setVisibility(View.GONE);
                    tournamentBinding.ctaTournament.setVisibility(View.GONE);

                    callParticipatedTournaments(activity, showJoinTournamentButton);

                    if (showMessage)
                        new Tooltip(activity, "No Live Tournament available. Please try again later.", false);
                }

                @Override
                public void onSucceed() {
                    Logger.logString(TAG, "onSucceed", "getActiveTournaments");

                    setupTimer(activity);

                    if (resultDialog != null && resultDialog.isShowing() && activeTournament != null)
                        resultDialog.updateJoiningAmount(activeTournament.getBuyInPrice());

                    if (sessionResponse.getNewUser() && activeTournament != null) {
                        Message message = Message.obtain();
                        message.what = 0;
                        // This branch requires a new user, so arg1 is always 0 here.
                        message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;

                        listener.onEvent(message);
                    }

                    callParticipatedTournaments(activity, showJoinTournamentButton);
                }

            });
        });
    }

    /**
     * Compares the latest joined id, the stored last_tour_id and the active tournament. Example:
     * stored "T1", list ["T2","T1"], active "T2" runs the result flow for T1 and then stores "T2".
     * With list ["T2"] and stored "T2", only what 17 is sent.
     */
    private void callParticipatedTournaments(BaseActivity activity, boolean checkResult) {
        getParticipatedTournament(activity, new KGenResponseListener() {
            @Override
            public void onSucceed() {
                if (!participatedIn.isEmpty()) {
                    String latestId = participatedIn.get(0);
                    String previousId = securePreferences.getString("last_tour_id", "");
                    if (activeTournament != null) {// a tournament is running now.
                        if (activeTournament.getTournamentUid().equals(latestId)) {

                            setupTournamentUI(activity, false);

                            if (latestId.equals(previousId)) {
                                Message message = Message.obtain();
                                message.what = 17;
                                listener.onEvent(message);
                            } else {
                                if (participatedIn.size() > 1 && participatedIn.get(1).equals(previousId) && checkResult) {
                                    beginResultFlow(activity, participatedIn.get(1));
                                    // This empty value is overwritten at once by the active id
                                    // stored below.
                                    securePreferences.saveString("last_tour_id", "");
                                } else {
                                    Message message = Message.obtain();
                                    message.what = 17;
                                    listener.onEvent(message);
                                }
                                securePreferences.saveString("last_tour_id", activeTournament.getTournamentUid());
                            }

                        } else {
                            // The active tournament is not the latest joined one, so the join
                            // button is shown.
                            setupTournamentUI(activity, true);

                            if (latestId.equals(previousId) && checkResult) {
                                beginResultFlow(activity, latestId);
                                securePreferences.saveString("last_tour_id", "");
                            } else if (!alreadyJoinedInLive()) {
                                Message message = Message.obtain();
                                message.what = 0;
                                message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;
                                listener.onEvent(message);
                            }
                        }
                    } else {// No tournament is running at the moment
                        // There is no active tournament, so this call only hides the tournament
                        // controls.
                        setupTournamentUI(activity, true);

                        if (latestId.equals(previousId) && checkResult) {
                            beginResultFlow(activity, latestId);
                            securePreferences.saveString("last_tour_id", "");
                        } else if (!alreadyJoinedInLive()) {
                            Message message = Message.obtain();
                            message.what = 0;
                            message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;
                            listener.onEvent(message);
                        }
                    }

                } else {
                    // With no joins at all, the join button appears whenever a tournament is
                    // active.
                    setupTournamentUI(activity, activeTournament != null);

                    if (!alreadyJoinedInLive()) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;
                        listener.onEvent(message);
                    }
                }
            }

            @Override
            public void onFailed() {
                setupTournamentUI(activity, true);

                if (!alreadyJoinedInLive()) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.arg1 = !sessionResponse.getNewUser() ? 1 : 0;
                    listener.onEvent(message);
                }
            }
        });
    }


    /**
     * Forwards the event name to the static listener's onFirebaseEventCalled. The event is dropped
     * when no listener is set.
     */
    public static void sendKGenFirebaseEvent(String eventName) {
        if (KGenViewClickListener != null)
            KGenViewClickListener.onFirebaseEventCalled(eventName);
    }

    public void attacheTimer(KGenTournamentTimerListener listener) {
        this.KGenTournamentTimerListener = listener;
    }

    /**
     * onSucceed means the daily reward can be claimed: there are no earlier claims, or the last
     * one falls on a different day from the given time according to KGenStatics.dayChanged. A time
     * of -1 or a null history gives onFailed.
     */
    public void handleNetworkTimeResult(BaseActivity activity, long time, KGenResponseListener listener) {

        networkTime = time;

        if (time == -1) {
            listener.onFailed();
            return;
        }

        viewModel.getDailyRewardHistory().removeObservers(activity);

        Observer cb = response -> {
            // The view model posts the event's claims as a list, oldest first.
            List<KGenReward> rewards = (List<KGenReward>) response;

            if (rewards == null) {
                listener.onFailed();
                return;
            }

            viewModel.getDailyRewardHistory().removeObservers(activity);

            if (rewards == null || rewards.isEmpty()) {
                listener.onSucceed();
                return;
            }

            Logger.logString(TAG, "handleNetworkTimeResult", getDays(rewards));

            // Only the last, newest claim is compared with the given time.
            long lastClaimedOn = KGenStatics.convertUTCToMillis(rewards.get(rewards.size() - 1).getCreatedAt());

            if (KGenStatics.dayChanged(lastClaimedOn, time)) listener.onSucceed();
            else listener.onFailed();
        };

        viewModel.getDailyRewardHistory().observe(activity, cb);
        viewModel.fetchDailyRewardHistory(sessionResponse.getAccessToken(), kGenConfig.getDailyReward().getEventId());

    }

    /**
     * Converts each claim time to local time and serializes the list, for logging only.
     */
    private String getDays(List<KGenReward> rewards) {
        List<Object> days = new ArrayList<>();
        for (KGenReward reward : rewards) {
            days.add(KGenStatics.convertUTCToLocal(reward.getCreatedAt()));
        }
        return new Gson().toJson(days);
    }

    /**
     * Removes everything in the container before adding the reward layout, which shows the
     * configured reward amount.
     */
    public void setupDailyRewardView(ViewGroup adBanner) {
        KgenDailyRewardLayoutBinding binding = KgenDailyRewardLayoutBinding.inflate(LayoutInflater.from(adBanner.getContext()));

        adBanner.removeAllViews();
        adBanner.addView(binding.getRoot());

        binding.tvTotalBalance.setText(String.valueOf(kGenConfig.getDailyReward().getAmount()));
    }

    /**
     * A null reward is taken to mean the reward was already claimed today, and that message is
     * shown.
     */
    public void grantDailyReward(BaseActivity activity) {
        viewModel.getDailyReward().removeObservers(activity);

        Observer cb = response -> {
            // The view model posts the granted KGenReward.
            KGenReward reward = (KGenReward) response;

            if (reward != null) {
                sendKGenFirebaseEvent("kgen_daily_reward_granted");
                new Tooltip(activity, String.format(Locale.getDefault(), "%d KCash successfully added to your wallet.", reward.getRewardAmount()), false);
            }
            else new Tooltip(activity, "You have already redeemed bonus once today.", false);
        };

        viewModel.getDailyReward().observe(activity, cb);

        viewModel.claimDailyReward(sessionResponse.getAccessToken(), kGenConfig.getDailyReward().getEventId());

    }

    public WalletBalanceResponse getWalletResponse() {
        return walletResponse;
    }

    /**
     * The event name comes from the config. entryPoint is added for JOIN_TOURNAMENT and REDEEM,
     * and amount only for REDEEM. Any exception, such as a missing session or config, is printed
     * and the event is not sent.
     */
    public void trackPixelEvent(PixelEvent event, String entryPoint, int amount) {
        try {
            Logger.logString(TAG, "trackPixelEvent: ", event.name());
            Logger.logString(TAG, "entry point: ", entryPoint);
            String eventName = "";

            JsonObject attributes = getDefaultEventAttributes();

            switch (event) {
                case JOIN_TOURNAMENT:
                    eventName = kGenConfig.getEvent().getJoinTournament();
                    attributes.addProperty("entryPoint", entryPoint);

                    break;

                case REDEEM:
                    eventName = kGenConfig.getEvent().getRedeemEarning();
                    attributes.addProperty("entryPoint", entryPoint);

                    attributes.addProperty("amount", amount);
                    break;
                case GET_OTP:
                    eventName = kGenConfig.getEvent().getGetOtp();
                    break;
                case VERIFY_OTP:
                    eventName = kGenConfig.getEvent().getVerifyOtp();
                    break;

            }


            Logger.logString(TAG, "trackPixelEvent", attributes.toString());
            viewModel.trackEventDrop(eventName, sessionResponse.getAccessToken(), attributes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lets other classes pass clicks to the same listener that this helper's own buttons use.
     */
    public static void viewClicked(@NonNull View view) {
        if (KGenViewClickListener != null) KGenViewClickListener.onViewClicked(view);
    }

    @Nullable
    public Tournament getActiveTournament() {
        return activeTournament;
    }

    /**
     * Moves the active tournament into lastTournament so callTournamentResult can query it, and
     * leaves nothing active until the next reload.
     */
    public void switchTournament() {
        lastTournament = activeTournament;
        activeTournament = null;
    }

    /**
     * Does nothing when no festival dialog has been created.
     */
    public void setTimerInFestival(String formattedTime) {
        if (festivalOfferDialog != null) {
            festivalOfferDialog.setTimer(formattedTime);
        }
    }

}
