/*
 * Declares the Retrofit HTTP endpoints for esports tournaments, loyalty rewards, wallet, OTP phone
 * linking, analytics and server-to-server sessions. Each method only builds a Call, and nothing is
 * sent until the caller runs execute() or enqueue(); a Call can be run only once. Every method
 * except getOrCreateSession authenticates with the user-jwt-token header. getOrCreateSession
 * instead sends client id and secret headers with a SessionRequest body. Response bodies are
 * mapped to the model types by the converter the Retrofit instance was built with.
 */
package com.welritia.kgen.interfaces;

import com.welritia.kgen.model.HistoricParticipationResponse;
import com.welritia.kgen.model.JoinTournamentRequest;
import com.welritia.kgen.model.KGenDailyRewardHistory;
import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.model.LinkedMobileNumberResponse;
import com.welritia.kgen.model.OtpRequestBody;
import com.welritia.kgen.model.OtpRequestResponse;
import com.welritia.kgen.model.OtpVerificationRequestBody;
import com.welritia.kgen.model.RewardClaimResponse;
import com.welritia.kgen.model.ScoreUpdateRequest;
import com.welritia.kgen.model.SessionRequest;
import com.welritia.kgen.model.SessionResponse;
import com.welritia.kgen.model.SingleMessageResponse;
import com.welritia.kgen.model.Tournament;
import com.welritia.kgen.model.TournamentLeaderboardResponse;
import com.welritia.kgen.model.TournamentResult;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIServices {

    /**
     * The eventID value comes after the token here. Retrofit URL-encodes it into the path and
     * throws IllegalArgumentException if it is null.
     */
    @POST("/fe/loyalty/event-reward-user-claims/events/{eventID}")
    Call<KGenReward> claimDailyRewards(@Header("user-jwt-token") String token, @Path("eventID") String eventId);

    /**
     * Shares its path with getClaimableRewards, and only the HTTP method tells them apart, so
     * changing either verb would make the two requests identical.
     */
    @POST("/fe/esports/rewards/claim")
    Call<SingleMessageResponse> claimRewards(@Header("user-jwt-token") String token);

    @POST("/fe/users/k-store/generate-redirect-uri")
    Call<SingleMessageResponse> generateRedirectUri(@Header("user-jwt-token") String token);

    /**
     * Retrofit leaves out a header whose value is null, so a null token sends the request without
     * user-jwt-token instead of failing before it is sent.
     */
    @GET("/fe/esports/tournaments/active")
    Call<List<Tournament>> getActiveTournaments(@Header("user-jwt-token") String token);

    @GET("/fe/esports/rewards/claim")
    Call<RewardClaimResponse> getClaimableRewards(@Header("user-jwt-token") String token);

    @GET("/fe/loyalty/event-reward-user-claims/user")
    Call<KGenDailyRewardHistory> getDailyRewardHistory(@Header("user-jwt-token") String token);

    @GET("/fe/esports/statistics/historic")
    Call<List<HistoricParticipationResponse>> getHistoricParticipation(@Header("user-jwt-token") String token);

    @GET("/fe/users/account/linked-mobile-number")
    Call<LinkedMobileNumberResponse> getLinkedMobileNumber(@Header("user-jwt-token") String token);

    /**
     * Unlike every other path here, this one has no leading slash, so Retrofit resolves it against
     * the full base URL, path included. The leading-slash paths replace the base URL's path and
     * keep only its host. With a base URL whose path is /api/, this goes to /api/s2s/session,
     * while getWalletBalance goes to /fe/wallet/balance.
     */
    @POST("s2s/session")
    Call<SessionResponse> getOrCreateSession(@Header("x-client-id") String clientId, @Header("x-client-secret") String clientSecret, @Body SessionRequest sessionRequest);

    @GET("/fe/esports/tournaments/participated")
    Call<List<String>> getParticipatedTournaments(@Header("user-jwt-token") String token);

    /**
     * The tournament UID comes before the token here and in the next two methods, the reverse of
     * joinTournament. Both are Strings, so swapped arguments still compile and put the token into
     * the path segment.
     */
    @GET("/fe/esports/tournaments/{tournamentUID}")
    Call<Tournament> getTournamentDetails(@Path("tournamentUID") String tournamentUid, @Header("user-jwt-token") String token);

    @GET("/fe/esports/tournaments/{tournamentUID}/leaderboard")
    Call<TournamentLeaderboardResponse> getTournamentLeaderboard(@Path("tournamentUID") String tournamentUid, @Header("user-jwt-token") String token);

    @GET("/fe/esports/tournaments/{tournamentUID}/result")
    Call<TournamentResult> getTournamentResult(@Path("tournamentUID") String tournamentUid, @Header("user-jwt-token") String token);

    @GET("/fe/wallet/balance")
    Call<WalletBalanceResponse> getWalletBalance(@Header("user-jwt-token") String token);

    @GET("/fe/wallet/transactions")
    Call<WalletTransactionHistoryResponse> getWalletTransactionHistory(@Header("user-jwt-token") String token);

    /**
     * Takes the token, then the tournament UID, then the JoinTournamentRequest body;
     * updateTournamentScore uses the same order with a ScoreUpdateRequest.
     */
    @POST("/fe/esports/tournaments/{tournamentUID}/join")
    Call<SingleMessageResponse> joinTournament(@Header("user-jwt-token") String token, @Path("tournamentUID") String tournamentUid, @Body JoinTournamentRequest joinTournamentRequest);

    @POST("/fe/esports/tournaments/{tournamentUID}/leave")
    Call<SingleMessageResponse> leaveTournament(@Header("user-jwt-token") String token, @Path("tournamentUID") String tournamentUid);

    /**
     * requestOtp and resendOtp take the same OtpRequestBody and return the same response type, and
     * differ only in path.
     */
    @POST("/fe/users/auth/otp/register")
    Call<OtpRequestResponse> requestOtp(@Header("user-jwt-token") String token, @Body OtpRequestBody otpRequestBody);

    @POST("/fe/users/auth/otp/resend")
    Call<OtpRequestResponse> resendOtp(@Header("user-jwt-token") String token, @Body OtpRequestBody otpRequestBody);

    /**
     * Takes the path id first and the token second, then a free-form Gson JsonObject as the body,
     * so the caller decides which fields go with the event.
     */
    @POST("/fe/analytics/px-tracker/events/{eventID}/drop")
    Call<SingleMessageResponse> trackEventDrop(@Path("eventID") String eventId, @Header("user-jwt-token") String token, @Body JsonObject jsonObject);

    @POST("/fe/esports/tournaments/{tournamentUID}/score")
    Call<SingleMessageResponse> updateTournamentScore(@Header("user-jwt-token") String token, @Path("tournamentUID") String tournamentUid, @Body ScoreUpdateRequest scoreUpdateRequest);

    @POST("/fe/users/auth/otp/verify")
    Call<SingleMessageResponse> verifyOtp(@Header("user-jwt-token") String token, @Body OtpVerificationRequestBody otpVerificationRequestBody);

    /**
     * Sends only the token, with no body, so the request carries no amount.
     */
    @POST("/fe/wallet/withdraw")
    Call<SingleMessageResponse> withdrawFromWallet(@Header("user-jwt-token") String token);
}
