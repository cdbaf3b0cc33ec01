/*
 * Connects screens to KGenRepository: each public command passes its arguments to one repository
 * call with an anonymous callback, and that callback publishes the outcome on a LiveData field
 * that screens read through the matching getter. Results arrive later, so a caller issues the
 * command and then observes, and each field keeps only its latest value. Failures mostly also go
 * to the shared errorMessage field, which clearError resets, while clearLiveData nulls groups of
 * result fields so a screen does not react to a result left from an earlier request. Because
 * setValue is used throughout, each callback has to run on the main thread.
 */
package com.welritia.kgen.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import com.welritia.indianrummyoffline.MathUtil;
import androidx.lifecycle.MutableLiveData;
import com.welritia.kgen.model.ApiResult;
import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.model.RewardClaimResponse;
import com.welritia.kgen.model.SessionRequest;
import com.welritia.kgen.model.SessionResponse;
import com.welritia.kgen.model.Tournament;
import com.welritia.kgen.model.TournamentLeaderboardResponse;
import com.welritia.kgen.model.TournamentResult;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.welritia.kgen.repository.KGenRepository;
import com.welritia.kgen.utilities.KGenStatics;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds one MutableLiveData per request type. Tournament, leaderboard and wallet results are
 * posted as a map with a single ApiResult key, and the other results are posted as raw values.
 * Errors are routed to errorMessage through MathUtil.showError.
 */
public class KGenViewModel extends ViewModel {
    /**
     * The fields are raw MutableLiveData, so only the posting method fixes each value type, and
     * observers must cast; this one carries a HashMap<ApiResult, List<Tournament>>.
     */
    private final MutableLiveData activeTournaments = new MutableLiveData();
    private final MutableLiveData participatedTournaments = new MutableLiveData();
    private final MutableLiveData leaderboardData = new MutableLiveData();
    private final MutableLiveData claimableRewardsData = new MutableLiveData();
    private final MutableLiveData walletBalance = new MutableLiveData();
    private final MutableLiveData dailyRewardHistory = new MutableLiveData();
    private final MutableLiveData dailyReward = new MutableLiveData();
    private final MutableLiveData offerRewardHistory = new MutableLiveData();
    private final MutableLiveData offerReward = new MutableLiveData();
    private final MutableLiveData walletTransactionHistory = new MutableLiveData();
    private final MutableLiveData sessionResponse = new MutableLiveData();
    private final MutableLiveData linkedMobileResponse = new MutableLiveData();
    private final MutableLiveData historicData = new MutableLiveData();
    private final MutableLiveData tournamentDetails = new MutableLiveData();
    private final MutableLiveData tournamentResult = new MutableLiveData();
    private final MutableLiveData otpResponse = new MutableLiveData();
    private final MutableLiveData joinTournamentResponse = new MutableLiveData();
    private final MutableLiveData updateScoreResponse = new MutableLiveData();
    private final MutableLiveData leaveTournamentResponse = new MutableLiveData();
    private final MutableLiveData withdrawalResponse = new MutableLiveData();
    private final MutableLiveData otpVerificationResponse = new MutableLiveData();
    private final MutableLiveData redirectUriResponse = new MutableLiveData();
    private final MutableLiveData claimRewardsMessage = new MutableLiveData();
    private final MutableLiveData eventDropResponse = new MutableLiveData();
    /**
     * Shared across requests, so an observer of this field alone cannot tell which request failed.
     */
    private final MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Created once in the constructor, so every request from this instance goes through the same
     * repository object.
     */
    private final KGenRepository kGenRepository;

    /**
     * The no-argument constructor lets a ViewModelProvider's default factory build this class
     * without a custom factory.
     */
    public KGenViewModel() {
        this.kGenRepository = new KGenRepository();
    }

    /**
     * The result arrives later on dailyReward; claimOfferReward uses the same repository call, and
     * the two differ only in which field receives the outcome.
     */
    public void claimDailyReward(String userID, String rewardID) {
        kGenRepository.claimDailyRewards(userID, rewardID, new KGenRepository.DailyRewardCallback() {
            @Override
            public void onSuccess(KGenReward response) {
                dailyReward.setValue(response);
            }

            @Override
            public void onError(String error) {
                // A null reward tells the observer that the claim failed.
                dailyReward.setValue(null);
                // Runs after the null is posted, so an observer of both fields sees the reward
                // reset before the error text.
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    public void claimOfferReward(String userID, String rewardID) {
        // Same repository call as claimDailyReward, but the outcome goes to offerReward, which
        // keeps daily and offer screens apart.
        kGenRepository.claimDailyRewards(userID, rewardID, new KGenRepository.DailyRewardCallback() {
            @Override
            public void onSuccess(KGenReward response) {
                offerReward.setValue(response);
            }

            @Override
            public void onError(String error) {
                // A null reward tells the observer that the claim failed.
                offerReward.setValue(null);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Success text goes to claimRewardsMessage; a failure leaves that field at its last value and
     * only updates errorMessage.
     */
    public void claimRewards(String userID) {
        kGenRepository.claimRewards(userID, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String response) {
                claimRewardsMessage.setValue(response);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Observers must treat null as no error; a later failure with the same text is still
     * delivered, because setValue notifies active observers even when the value repeats.
     */
    public void clearError() {
        errorMessage.setValue(null);
    }

    /**
     * The known page codes clear nested sets of fields: 0 clears joinTournamentResponse, 5 adds
     * updateScoreResponse, 13 adds both wallet fields, 12 adds leaderboardData, 11 adds
     * participatedTournaments, 14 adds activeTournaments, and 2 is 14 plus tournamentResult. For
     * example, page 12 nulls leaderboardData, walletBalance, walletTransactionHistory,
     * updateScoreResponse and joinTournamentResponse, then leaves the switch to clear
     * tournamentDetails.
     */
    public void clearLiveData(byte page) {
        switch (page) {
            case 14: {
                activeTournaments.setValue(null);
                participatedTournaments.setValue(null);
                leaderboardData.setValue(null);
                walletBalance.setValue(null);
                walletTransactionHistory.setValue(null);
                updateScoreResponse.setValue(null);
                joinTournamentResponse.setValue(null);
                break;
            }
            case 2: {
                tournamentResult.setValue(null);
                activeTournaments.setValue(null);
                participatedTournaments.setValue(null);
                leaderboardData.setValue(null);
                walletBalance.setValue(null);
                walletTransactionHistory.setValue(null);
                updateScoreResponse.setValue(null);
                joinTournamentResponse.setValue(null);
                break;
            }
            case 13: {
                walletBalance.setValue(null);
                walletTransactionHistory.setValue(null);
                updateScoreResponse.setValue(null);
                joinTournamentResponse.setValue(null);
                break;
            }
            case 11: {
                participatedTournaments.setValue(null);
                leaderboardData.setValue(null);
                walletBalance.setValue(null);
                walletTransactionHistory.setValue(null);
                updateScoreResponse.setValue(null);
                joinTournamentResponse.setValue(null);
                break;
            }
            case 12: {
                leaderboardData.setValue(null);
                walletBalance.setValue(null);
                walletTransactionHistory.setValue(null);
                updateScoreResponse.setValue(null);
                joinTournamentResponse.setValue(null);
                break;
            }
            case 0: {
                joinTournamentResponse.setValue(null);
                break;
            }
            case 5: {
                updateScoreResponse.setValue(null);
                joinTournamentResponse.setValue(null);
                break;
            }
            // Clears nothing inside the switch, but the break still reaches the tournamentDetails
            // reset below, so this page clears only that field.
            case 18: {
                break;
            }
            default:
                // unknown pages leave everything untouched
                return;
        }

        // Reached by each listed page code, including 18, so stale tournament details are dropped
        // whenever a known page clears its data.
        tournamentDetails.setValue(null);
    }

    /**
     * The repository takes userID and gameName before the request object, the reverse of this
     * method's order; on failure sessionResponse becomes null, which observers can read as no
     * session.
     */
    public void createSession(SessionRequest sessionRequest, String userID, String gameName) {
        kGenRepository.createSession(userID, gameName, sessionRequest, new KGenRepository.SessionResponseCallback() {
            @Override
            public void onSuccess(SessionResponse response) {
                sessionResponse.setValue(response);
            }

            @Override
            public void onError(String error) {
                sessionResponse.setValue(null);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * The map is built per call and captured by the callback, so each request posts a fresh map;
     * observers check which ApiResult key it holds.
     */
    public void fetchActiveTournaments(String kGenUserID) {
        HashMap<ApiResult, List<Tournament>> map = new HashMap<>();

        kGenRepository.fetchActiveTournaments(kGenUserID, new KGenRepository.TournamentCallback() {
            @Override
            public void onSuccess(List<Tournament> tournaments) {
                // An empty list counts as a failure: with no tournaments returned, observers get
                // {FAILED=null} rather than {SUCCESS=[]}, yet errorMessage is left alone.
                if (tournaments == null || tournaments.isEmpty())
                    map.put(ApiResult.FAILED, null);
                else
                    map.put(ApiResult.SUCCESS, tournaments);

                // activeTournaments is reset to null by clearLiveData pages 14 and 2, so observers
                // must handle null as well as a map.
                activeTournaments.setValue(map);
            }

            @Override
            public void onError(String error) {
                map.put(ApiResult.FAILED, null);
                activeTournaments.setValue(map);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * A failure leaves claimableRewardsData unchanged, so observers keep the previous response and
     * only errorMessage changes.
     */
    public void fetchClaimableRewards(String kGenUserID) {
        kGenRepository.getClaimableRewards(kGenUserID, new KGenRepository.ClaimableRewardsCallback() {
            @Override
            public void onSuccess(RewardClaimResponse response) {
                claimableRewardsData.setValue(response);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Fetches the user's whole reward history and keeps only one event's entries, oldest first.
     * eventID is the receiver of equals, so it must be non-null; rewards whose event ID is null
     * simply fail the filter.
     */
    public void fetchDailyRewardHistory(String userID, String eventID) {
        kGenRepository.getDailyRewardHistory(userID, new KGenRepository.DailyRewardHistoryCallback() {
            @Override
            public void onSuccess(List<KGenReward> response) {
                // Example: entries with event IDs A, B, A created at 10:05, 09:00 and 09:30,
                // filtered for A, give the two A entries ordered 09:30 then 10:05.
                List<KGenReward> rewards = response.stream().filter(reward -> eventID.equals(reward.getEventID())).sorted(new Comparator<KGenReward>() {
                    @Override
                    public int compare(KGenReward o1, KGenReward o2) {
                        // Long.compare avoids the overflow that subtracting two millisecond values
                        // could hit; the stream's sort is stable, so equal timestamps keep the
                        // server's order.
                        return Long.compare(KGenStatics.convertUTCToMillis(o1.getCreatedAt()), KGenStatics.convertUTCToMillis(o2.getCreatedAt()));
                    }
                }).collect(Collectors.toList());

                // An event with no entries posts an empty list, not null.
                dailyRewardHistory.setValue(rewards);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Same query, filter and ordering as fetchDailyRewardHistory, posted to offerRewardHistory so
     * both lists can be held for different event IDs at once.
     */
    public void fetchOfferRewardHistory(String userID, String eventID) {
        kGenRepository.getDailyRewardHistory(userID, new KGenRepository.DailyRewardHistoryCallback() {
            @Override
            public void onSuccess(List<KGenReward> response) {
                List<KGenReward> rewards = response.stream().filter(reward -> eventID.equals(reward.getEventID())).sorted(new Comparator<KGenReward>() {
                    @Override
                    public int compare(KGenReward o1, KGenReward o2) {
                        return Long.compare(KGenStatics.convertUTCToMillis(o1.getCreatedAt()), KGenStatics.convertUTCToMillis(o2.getCreatedAt()));
                    }
                }).collect(Collectors.toList());

                offerRewardHistory.setValue(rewards);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Unlike the other tournament fetches, a failure here posts {FAILED=null} but sends nothing to
     * errorMessage, so no error text appears for it.
     */
    public void fetchParticipatedTournaments(String kGenUserID) {
        kGenRepository.fetchParticipatedTournaments(kGenUserID, new KGenRepository.TournamentUIDCallback() {
            @Override
            public void onSuccess(List<String> tournamentUIDs) {
                HashMap<ApiResult, List<String>> map = new HashMap<>();
                // The list is posted under SUCCESS even when it is null or empty, unlike
                // fetchActiveTournaments.
                map.put(ApiResult.SUCCESS, tournamentUIDs);

                participatedTournaments.setValue(map);
            }

            @Override
            public void onError(String error) {
                HashMap<ApiResult, List<String>> map = new HashMap<>();
                map.put(ApiResult.FAILED, null);

                participatedTournaments.setValue(map);
            }
        });
    }

    /**
     * Every known clearLiveData page resets tournamentDetails to null, so observers must handle
     * null as well as a SUCCESS or FAILED map.
     */
    public void fetchTournamentDetails(String kgenUserID, String tournamentUid) {
        HashMap<ApiResult, Tournament> map = new HashMap<>();
        kGenRepository.getTournamentDetails(kgenUserID, tournamentUid, new KGenRepository.TournamentDetailsCallback() {
            @Override
            public void onSuccess(Tournament response) {
                map.put(ApiResult.SUCCESS, response);
                tournamentDetails.setValue(map);
            }

            @Override
            public void onError(String error) {
                map.put(ApiResult.FAILED, null);
                tournamentDetails.setValue(map);

                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * A fresh map is built in each callback; on failure observers get {FAILED=null} and
     * errorMessage is set as well.
     */
    public void fetchTournamentLeaderboard(String kGenUserID, String tournamentUID) {
        kGenRepository.getTournamentLeaderboard(kGenUserID, tournamentUID, new KGenRepository.LeaderboardCallback() {
            @Override
            public void onSuccess(TournamentLeaderboardResponse response) {
                HashMap<ApiResult, TournamentLeaderboardResponse> map = new HashMap<>();
                map.put(ApiResult.SUCCESS, response);

                leaderboardData.setValue(map);
            }

            @Override
            public void onError(String error) {
                HashMap<ApiResult, TournamentLeaderboardResponse> map = new HashMap<>();
                map.put(ApiResult.FAILED, null);

                leaderboardData.setValue(map);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Posts maps of the same SUCCESS/FAILED shape as fetchTournamentDetails; clearLiveData page 2
     * is the only code that resets this field.
     */
    public void fetchTournamentResult(String kgenUserID, String tournamentUid) {
        HashMap<ApiResult, TournamentResult> map = new HashMap<>();
        kGenRepository.getTournamentResult(kgenUserID, tournamentUid, new KGenRepository.TournamentResultCallback() {
            @Override
            public void onSuccess(TournamentResult response) {
                map.put(ApiResult.SUCCESS, response);
                tournamentResult.setValue(map);
            }

            @Override
            public void onError(String error) {
                map.put(ApiResult.FAILED, null);
                tournamentResult.setValue(map);

                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Only success touches walletBalance, so no FAILED key is ever posted here; after an error
     * observers keep the prior map, or null after clearLiveData.
     */
    public void fetchWalletBalance(String kGenUserID) {
        kGenRepository.getWalletBalance(kGenUserID, new KGenRepository.WalletBalanceCallback() {
            @Override
            public void onSuccess(WalletBalanceResponse response) {
                HashMap<ApiResult, WalletBalanceResponse> map = new HashMap<>();
                map.put(ApiResult.SUCCESS, response);

                walletBalance.setValue(map);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Same pattern as fetchWalletBalance: success posts {SUCCESS=response}, and failure only
     * updates errorMessage.
     */
    public void fetchWalletTransactionHistory(String kGenUserID) {
        kGenRepository.getWalletTransactionHistory(kGenUserID, new KGenRepository.WalletTransactionHistoryCallback() {
            @Override
            public void onSuccess(WalletTransactionHistoryResponse response) {
                HashMap<ApiResult, WalletTransactionHistoryResponse> map = new HashMap<>();
                map.put(ApiResult.SUCCESS, response);

                walletTransactionHistory.setValue(map);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Getters hand out the fields as LiveData, so observers can read but not post through them.
     */
    public LiveData getActiveTournaments() {
        return activeTournaments;
    }

    public LiveData getClaimRewardsMessage() {
        return claimRewardsMessage;
    }

    public LiveData getClaimableRewardsData() {
        return claimableRewardsData;
    }

    public LiveData getDailyReward() {
        return dailyReward;
    }

    public LiveData getDailyRewardHistory() {
        return dailyRewardHistory;
    }

    public LiveData getErrorMessage() {
        return errorMessage;
    }

    public LiveData getEventDropResponse() {
        return eventDropResponse;
    }

    public LiveData getHistoricData() {
        return historicData;
    }

    public LiveData getJoinTournamentResponse() {
        return joinTournamentResponse;
    }

    /**
     * Returned as the mutable type, so callers outside this class can post to it too. The same
     * applies to the other getters that return MutableLiveData.
     */
    public MutableLiveData getLeaderboardData() {
        return leaderboardData;
    }

    public LiveData getLeaveTournamentResponse() {
        return leaveTournamentResponse;
    }

    public LiveData getLinkedMobileResponse() {
        return linkedMobileResponse;
    }

    public LiveData getOfferReward() {
        return offerReward;
    }

    public LiveData getOfferRewardHistory() {
        return offerRewardHistory;
    }

    public LiveData getOtpResponse() {
        return otpResponse;
    }

    public LiveData getOtpVerificationResponse() {
        return otpVerificationResponse;
    }

    public MutableLiveData getParticipatedTournaments() {
        return participatedTournaments;
    }

    public LiveData getRedirectUriResponse() {
        return redirectUriResponse;
    }

    public LiveData getSessionResponse() {
        return sessionResponse;
    }

    public LiveData getTournamentDetails() {
        return tournamentDetails;
    }

    public LiveData getTournamentResult() {
        return tournamentResult;
    }

    public LiveData getUpdateScoreResponse() {
        return updateScoreResponse;
    }

    public MutableLiveData getWalletBalance() {
        return walletBalance;
    }

    public MutableLiveData getWalletTransactionHistory() {
        return walletTransactionHistory;
    }

    public LiveData getWithdrawalResponse() {
        return withdrawalResponse;
    }

    public void joinTournament(String kgenUserID, String fee, int startTime) {
        kGenRepository.joinTournament(kgenUserID, fee, startTime, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String response) {
                // Success and error text both go to this field as a String, so an observer of
                // joinTournamentResponse alone sees a string either way and needs errorMessage to
                // spot a failure.
                joinTournamentResponse.setValue(response);
            }

            @Override
            public void onError(String error) {
                joinTournamentResponse.setValue(error);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * Success text lands on leaveTournamentResponse; a failure only updates errorMessage, and no
     * clearLiveData page resets this field.
     */
    public void leaveTournament(String kgenUserID, String kgenGameID) {
        kGenRepository.leaveTournament(kgenUserID, kgenGameID, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String response) {
                leaveTournamentResponse.setValue(response);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * properties are passed on to the repository as given; the reply text goes to
     * eventDropResponse and failures only to errorMessage.
     */
    public void trackEventDrop(String kgenUserID, String eventName, JsonObject properties) {
        kGenRepository.trackEventDrop(kgenUserID, eventName, properties, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String response) {
                eventDropResponse.setValue(response);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    /**
     * The score goes out with all three IDs; the reply lands on updateScoreResponse, which every
     * listed clearLiveData page except 0 and 18 resets.
     */
    public void updateScore(String kgenUserID, String tournamentUid, String matchUid, String gameUid, int score) {
        kGenRepository.updateScore(kgenUserID, tournamentUid, matchUid, gameUid, score, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String response) {
                updateScoreResponse.setValue(response);
            }

            @Override
            public void onError(String error) {
                MathUtil.showError(error, errorMessage);
            }
        });
    }
}
