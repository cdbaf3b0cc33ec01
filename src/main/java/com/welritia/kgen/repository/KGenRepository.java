/*
 * Wraps the Retrofit API service for tournaments, OTP linking, wallet, rewards, sessions and event
 * tracking, and reports each call's outcome through a small per-endpoint callback interface with
 * an onSuccess and an onError(String). Each public method builds any request body, enqueues the
 * call and returns at once, so results arrive later in Retrofit's Callback rather than as a return
 * value. Most handlers pass the response to the shared MathUtil.isResponseValid check, require a
 * non-null body, and hand the body or one of its fields to onSuccess; otherwise they report a
 * fixed error string. A few endpoints instead decode status codes or the error body into specific
 * messages, and some of those map an error status to success. The only instance state is the API
 * service held in a final field, and no order between calls is enforced here.
 */
package com.welritia.kgen.repository;

import androidx.annotation.NonNull;

import com.welritia.indianrummyoffline.MathUtil;
import com.welritia.kgen.interfaces.APIServices;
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
import com.welritia.kgen.utilities.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KGenRepository {

    /**
     * Obtained from KGenClient when the repository is constructed and never reassigned, so every
     * request made by this instance goes through the same service object.
     */
    private final APIServices apiService = KGenClient.getApiService();

    /**
     * Fetch all active tournaments.
     *
     * @param jwt      JWT token for authorization.
     * @param callback Callback to handle success or error.
     */
    public void fetchActiveTournaments(String jwt, TournamentCallback callback) {

        Logger.logString("KGenRepository", "fetchActiveTournaments", "requesting active tournaments");

        // enqueue runs the request asynchronously and this method returns before either callback
        // runs, so callers must wait for the TournamentCallback rather than read any result here.
        apiService.getActiveTournaments(jwt).enqueue(new Callback<List<Tournament>>() {
            @Override
            public void onResponse(@NonNull Call<List<Tournament>> call, @NonNull Response<List<Tournament>> response) {

                Logger.logString("KGenRepository", "onResponse:fetchActiveTournaments", response.toString());
                // Gson serialises a null body to the text "null", so this log line still runs on
                // error responses without throwing.
                Logger.logString("KGenRepository", "onResponse:fetchActiveTournaments", new Gson().toJson(response.body()));

                // This handler tests isSuccessful (a 2xx status) directly instead of using the
                // shared MathUtil check used by most other methods, and it needs a non-null list
                // before reporting success.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    // Reached both for non-2xx statuses and for a 2xx response whose body is null;
                    // both cases end in the same generic error.
                    Logger.logString("KGenRepository", "onResponse", "why is this coming!?");
                    callback.onError("Error fetching active tournaments");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Tournament>> call, @NonNull Throwable t) {
                // Retrofit calls onFailure when no HTTP response was obtained, for example on a
                // network error or an exception while building or converting the call, so no
                // status code is available here.
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Fetch details of a specific tournament.
     *
     * @param jwt          JWT token for authorization.
     * @param tournamentId ID of the tournament.
     * @param callback     Callback to handle success or error.
     */
    public void getTournamentDetails(String jwt, String tournamentId, TournamentDetailsCallback callback) {
        // The tournament id is sent as part of the request to the service, and the whole
        // Tournament body is handed to the callback unchanged.
        apiService.getTournamentDetails(jwt, tournamentId).enqueue(new Callback<Tournament>() {
            @Override
            public void onResponse(@NonNull Call<Tournament> call, @NonNull Response<Tournament> response) {

                // The check is given the class name and handler name as tags; a response is
                // reported as success only when that check passes and the body is non-null.
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getTournamentDetails") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Error fetching tournament details");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Tournament> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Join a specific tournament.
     *
     * @param jwt          JWT token for authorization.
     * @param tournamentId ID of the tournament.
     * @param callback     Callback to handle success or error.
     */
    public void joinTournament(String jwt, String tournamentId, int entryFee, SingleMessageCallback callback) {
        // The entry fee travels in the request body while the tournament id is passed separately
        // to the service call, so both must describe the same tournament.
        JoinTournamentRequest request = new JoinTournamentRequest(entryFee);

        apiService.joinTournament(jwt, tournamentId, request).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {

                // When the shared check fails, the outcome is chosen by HTTP status below rather
                // than by the body, so the text the caller receives depends only on the status
                // code and, for 500, on the error body.
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:joinTournament")) {
                    // A valid response with a null body is reported through onError for this
                    // request. leaveTournament and updateScore fire neither callback in that case.
                    SingleMessageResponse responseBody = response.body();
                    if (responseBody != null) {
                        callback.onSuccess(responseBody.getMessage());
                    } else {
                        callback.onError("Error: Empty response while joining tournament");
                    }
                } else {
                    // Handle error response
                    switch (response.code()) {
                        // A 500 can still mean success here: the error body is searched for the
                        // existing-participation marker before an error is reported.
                        case 500:
                            try {
                                ResponseBody errorBody = response.errorBody();
                                // Stays as this default only when there is no error body; since
                                // this text does not contain the participation marker, that path
                                // always ends in onError.
                                String errorMessage = INTERNAL_SERVER_ERROR;
                                if (errorBody != null) {
                                    // An OkHttp response body can be read only once, so the text
                                    // is kept in errorMessage and reused for both the log line and
                                    // the marker check.
                                    errorMessage = errorBody.string(); // Read the raw error body
                                    Logger.logString("KGenRepository", "onResponse joinTournament 000.5 ", errorMessage);
                                }

                                // Plain substring match on the raw text, so a body such as
                                // {"errCode":"EXISTING_PARTICIPATION_FOUND"} or any text embedding
                                // that marker is treated as an earlier successful join.
                                if (errorMessage.contains(EXISTING_PARTICIPATION_FOUND)) {
                                    callback.onSuccess("You have already to join this tournament");
                                } else {
                                    callback.onError("Error: Internal Server Error. Please try again");
                                }

                                Logger.logString("KGenRepository", "onResponse", errorMessage);

                            } catch (Exception e) {
                                // Reading the error body can throw IOException; any exception on
                                // this path is printed and reported as a generic server error, so
                                // the callback still fires once.
                                e.printStackTrace();
                                callback.onError("Error: INTERNAL_SERVER_ERROR");
                            }
                            break;
                        // Status codes are mapped to fixed error strings; the server's own error
                        // body is not read for these cases.
                        case 400:
                            callback.onError("Error: TOURNAMENT_IS_NOT_LIVE");
                            break;
                        case 404:
                            callback.onError("Error: TOURNAMENT_NOT_FOUND");
                            break;
                        case 409:
                            // A 409 conflict is reported through onSuccess, so callers see a
                            // repeat join the same way as a fresh one.
                            callback.onSuccess("Tournament joined successfully.");
                            break;
                        // Any other status, for example 401 or 503, falls through here and the
                        // numeric code is appended to the message.
                        default:
                            callback.onError("Error: An unexpected error occurred with code: " + response.code());

                            break;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                // Handle failure
                callback.onError("Error: Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Marker text searched for inside a 500 error body by joinTournament to recognise a join that
     * already exists.
     */
    private static final String EXISTING_PARTICIPATION_FOUND = "EXISTING_PARTICIPATION_FOUND";
    /**
     * Default text for errorMessage when a 500 response carries no error body.
     */
    private static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";


    /**
     * The OTP request body is sent as given, and the whole OtpRequestResponse is passed to the
     * callback on success.
     */
    public void requestOtp(String jwt, OtpRequestBody body, OtpRequestCallback callback) {
        apiService.requestOtp(jwt, body).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<OtpRequestResponse> call, @NonNull Response<OtpRequestResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:requestOtp") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Failed to generate OTP");
                }

            }

            @Override
            public void onFailure(@NonNull Call<OtpRequestResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * The event uid selects the event on the service side and the JsonObject payload is sent
     * unchanged; on success the response's msg field, not its message field, is forwarded.
     */
    public void trackEventDrop(String jwt, String eventUid, JsonObject eventPayload, SingleMessageCallback callback) {
        apiService.trackEventDrop(jwt, eventUid, eventPayload).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:trackEventDrop") && response.body() != null) {
                    callback.onSuccess(response.body().getMsg());
                } else {

                    // The error body is only logged here; its content does not change the message
                    // given to onError.
                    try {
                        if (response.errorBody() != null) {
                            Logger.logString("KGenRepository", "onResponse:trackEventDrop", response.errorBody().string());
                        }
                    } catch (IOException e) {
                        Logger.logString("KGenRepository", "onResponse", e.getMessage());

                    }

                    // Runs whether or not reading the error body succeeded, so a failed read still
                    // produces exactly one onError call.
                    callback.onError("Failed to track event drop");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                Logger.logString("KGenRepository", "onResponse:trackEventDrop", t.getMessage());
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }


    /**
     * Same handling as requestOtp, but it goes to a separate service endpoint and uses its own
     * error text.
     */
    public void resendOtp(String jwt, OtpRequestBody body, OtpRequestCallback callback) {
        apiService.resendOtp(jwt, body).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<OtpRequestResponse> call, @NonNull Response<OtpRequestResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:resendOtp") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Failed to resend OTP");
                }

            }

            @Override
            public void onFailure(@NonNull Call<OtpRequestResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * The fallback string is used only when the server answers with a 5xx status; it is passed
     * through onSuccess as if it were the generated URI.
     */
    public void generateRedirectUri(String jwt, String fallback,SingleMessageCallback callback) {
        apiService.generateRedirectUri(jwt).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call,
                                   @NonNull Response<SingleMessageResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:generateRedirectUri") && response.body() != null) {
                    // For this endpoint the useful value is the url field of SingleMessageResponse
                    // rather than its msg or message fields.
                    callback.onSuccess(response.body().getUrl());
                } else if (String.valueOf(response.code()).startsWith("5")) {
                    callback.onSuccess(fallback);
                } else {
                    // Reached for 4xx statuses and for a passing response with a null body, since
                    // a status such as 200 does not start with "5".
                    callback.onError("Failed to generate redirect URI");
                }


            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }


    /**
     * On success the msg field is forwarded; on failure the error body is parsed as JSON to
     * extract the most specific message available.
     */
    public void verifyOtp(String jwt, OtpVerificationRequestBody body, SingleMessageCallback callback) {

        Logger.logString("KGenHelper1234_KGenRepository", "verifyOtp", "verifying OTP");


        apiService.verifyOtp(jwt, body).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {
                Logger.logString("KGenHelper1234_KGenRepository", "verifyOtp onResponse:verifyOtp", response.toString());
                Logger.logString("KGenHelper1234_KGenRepository", "verifyOtp onResponse code: ", String.valueOf(response.code()));

                // Uses isSuccessful directly rather than the shared check, so any 2xx with a body
                // counts as a verified OTP.
                if (response.isSuccessful() && response.body() != null) {
                    // All three message fields are logged because this endpoint's successful body
                    // is read through msg, and the others help when that field is empty.
                    Logger.logString("KGenHelper1234_KGenRepository", "onResponse getMsg: ", response.body().getMsg());
                    Logger.logString("KGenHelper1234_KGenRepository", "onResponse getMessage: ", response.body().getMessage());
                    Logger.logString("KGenHelper1234_KGenRepository", "onResponse getUrl: ", response.body().getUrl());
                    // if success, we recieve getMsg in body
                    callback.onSuccess(response.body().getMsg());
                } else {
                    try {
                        // The error body is expected to be a JSON object with "error" and
                        // "errCode" keys; getString throws if either key is missing, and that
                        // throw lands in the catch below.
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            String errorBodyStr = errorBody.string();
                            // For example, {"error":"Request failed: {\"message\":\"Invalid
                            // OTP\"}","errCode":"INTERNAL_SERVER_ERROR"} gives errorMessage as the
                            // quoted text and errorCode INTERNAL_SERVER_ERROR.
                            JSONObject jsonObject = new JSONObject(errorBodyStr);
                            String errorMessage = jsonObject.getString("error");
                            String errorCode = jsonObject.getString("errCode");

                            Logger.logString("KGenRepository", "onResponse +errorString ", errorMessage);
                            // if errCode is INTERNAL_SERVER_ERROR, look for the message in the error string
                            if (errorCode.equals("INTERNAL_SERVER_ERROR")) {
                                // Extract the JSON part
                                int startIndex = errorMessage.indexOf("{");
                                // Adding 1 makes the end index exclusive and just past the last
                                // brace; if no closing brace exists the result is 0.
                                int endIndex = errorMessage.lastIndexOf("}") + 1;

                                // Only the opening brace is tested; when a closing brace is absent
                                // endIndex is 0, substring throws, and the catch reports the
                                // generic failure text.
                                if (startIndex != -1) {
                                    // With errorMessage "Request failed: {\"message\":\"Invalid
                                    // OTP\"}", the cut starts at the first brace and keeps
                                    // everything through the last brace, leaving
                                    // {"message":"Invalid OTP"}.
                                    String actualJson = errorMessage.substring(startIndex, endIndex);

                                    // Parse the inner JSON
                                    JSONObject errorJson = new JSONObject(actualJson);
                                    // For the example above this yields "Invalid OTP", which
                                    // becomes the text the caller shows.
                                    String finalErrorMessage = errorJson.getString("message");

                                    callback.onError(finalErrorMessage);
                                } else {
                                    callback.onError("OTP verification failed");
                                }
                            } else {
                                // For any other errCode the top-level error text is forwarded as
                                // is.
                                callback.onError(errorMessage);
                            }


                        } else {
                            // With no error body there is nothing to parse, so a fixed
                            // server-error text is reported instead.
                            callback.onError("Error: INTERNAL_SERVER_ERROR");
                        }

                        // Logged after every branch that did not throw, including the
                        // non-server-error ones, so this line does not by itself mean the errCode
                        // was INTERNAL_SERVER_ERROR.
                        Logger.logString("KGenRepository", "onResponse +errorMessage ", "INTERNAL_SERVER_ERROR");

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Covers invalid JSON, missing keys and out-of-range substring bounds, so
                        // a malformed error body still produces exactly one onError call.
                        callback.onError("OTP verification failed");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Passes the whole LinkedMobileNumberResponse to the callback when the shared check passes and
     * the body is present.
     */
    public void getLinkedMobileNumber(String jwt, LinkedMobileCallback callback) {
        apiService.getLinkedMobileNumber(jwt).enqueue(new Callback<LinkedMobileNumberResponse>() {
            @Override
            public void onResponse(@NonNull Call<LinkedMobileNumberResponse> call, @NonNull Response<LinkedMobileNumberResponse> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getLinkedMobileNumber") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Failed to retrieve linked mobile number.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<LinkedMobileNumberResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * The result is a list of tournament uid strings, not full Tournament objects; those come from
     * fetchActiveTournaments or getTournamentDetails.
     */
    public void fetchParticipatedTournaments(String jwt, TournamentUIDCallback callback) {
        apiService.getParticipatedTournaments(jwt).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:fetchParticipatedTournaments") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Error fetching participated tournaments");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Returns the full list of past participation records in a single call.
     */
    public void getHistoricParticipation(String jwt, HistoricParticipationCallback callback) {
        apiService.getHistoricParticipation(jwt).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<List<HistoricParticipationResponse>> call, @NonNull Response<List<HistoricParticipationResponse>> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getHistoricParticipation") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Failed to retrieve participation history.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<HistoricParticipationResponse>> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Mirrors joinTournament's status handling without its 500 or 409 special cases; here every
     * non-passing status ends in onError.
     */
    public void leaveTournament(String jwt, String tournamentUid, SingleMessageCallback callback) {
        apiService.leaveTournament(jwt, tournamentUid).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:leaveTournament")) {
                    SingleMessageResponse responseBody = response.body();
                    // The message field is forwarded on success, matching joinTournament and
                    // unlike trackEventDrop, which reads msg.
                    if (responseBody != null) {
                        callback.onSuccess(responseBody.getMessage());
                    }
                } else {
                    // Handle error response
                    switch (response.code()) {
                        case 400:
                            callback.onError("Error: TOURNAMENT_IS_NOT_LIVE");

                            break;
                        case 404:
                            // A 404 covers two cases the status alone cannot tell apart, so both
                            // are named in the one message.
                            callback.onError("Error: TOURNAMENT_NOT_FOUND or TOURNAMENT_PARTICIPATION_NOT_FOUND");

                            break;
                        default:
                            // Any other status, such as 500, is reported with its numeric code.
                            callback.onError("An unexpected error occurred with code: " + response.code());

                            break;
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Builds a nested request body from separate values, so the caller passes raw fields rather
     * than a ready ScoreUpdateRequest.
     */
    public void updateScore(String jwt,String environment, String tournamentId, String gameId, int score, SingleMessageCallback callback) {
        // The tournament id goes into the metadata as well as the request path, so both carry the
        // same value.
        ScoreUpdateRequest.Metadata metadata = new ScoreUpdateRequest.Metadata(environment, tournamentId, gameId);
        ScoreUpdateRequest.Score scoreObj = new ScoreUpdateRequest.Score(score);
        // The integer score is wrapped twice, in Score and then in Payload, to form the request's
        // nested JSON structure.
        ScoreUpdateRequest.Payload payload = new ScoreUpdateRequest.Payload(scoreObj);

        ScoreUpdateRequest scoreUpdateRequest = new ScoreUpdateRequest(metadata, payload);

        // Logs the exact JSON Gson produces for the request, which shows the nested metadata and
        // payload layout sent to the server.
        Logger.logString("KGenRepository", "updateScoreRequest: ", new Gson().toJson(scoreUpdateRequest));

        apiService.updateTournamentScore(jwt, tournamentId, scoreUpdateRequest).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:updateScore")) {
                    SingleMessageResponse responseBody = response.body();
                    if (responseBody != null) {
                        Logger.logString("KGenRepository", "onResponse", responseBody.getMessage());
                        callback.onSuccess(responseBody.getMessage());
                    }
                } else {
                    // Handle error response
                    switch (response.code()) {
                        // Only 404 gets a specific message here; every other failing status,
                        // including 400, goes to the default branch.
                        case 404:
                            callback.onError("Error: TOURNAMENT_NOT_FOUND or TOURNAMENT_PARTICIPATION_NOT_FOUND");
                            break;
                        default:
                            callback.onError("An unexpected error occurred with code: " + response.code());
                            break;
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Takes no reward id, so it asks the service to claim whatever is pending for the token's
     * account; on success the message field is forwarded.
     */
    public void claimRewards(String jwt, SingleMessageCallback callback) {
        apiService.claimRewards(jwt).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:claimRewards") && response.body() != null) {
                    callback.onSuccess(response.body().getMessage());
                } else {
                    callback.onError("Error claiming rewards");
                }

            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Requires both a passing shared check and a non-null body, then still distinguishes status
     * 200 from other statuses.
     */
    public void withdrawFromWallet(String jwt, SingleMessageCallback callback) {
        apiService.withdrawFromWallet(jwt).enqueue(new Callback<SingleMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleMessageResponse> call, @NonNull Response<SingleMessageResponse> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:withdrawFromWallet") && response.body() != null) {
                    // A passing response with any status other than exactly 200, for example 201
                    // or 202, reports its msg through onError instead of onSuccess.
                    if (response.code() == 200) {
                        callback.onSuccess(response.body().getMsg());
                    } else {
                        callback.onError(response.body().getMsg());
                    }
                } else {
                    // Reached when the shared check fails or the body is null, giving one fixed
                    // text with no server detail.
                    callback.onError("Withdrawal failed");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SingleMessageResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Hands the whole WalletBalanceResponse to the callback; no fields are read here.
     */
    public void getWalletBalance(String jwt, WalletBalanceCallback callback) {
        apiService.getWalletBalance(jwt).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(@NonNull Call<WalletBalanceResponse> call, @NonNull Response<WalletBalanceResponse> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getWalletBalance") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Error retrieving wallet balance");
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletBalanceResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Same pattern as getWalletBalance, passing the whole transaction history response through.
     */
    public void getWalletTransactionHistory(String jwt, WalletTransactionHistoryCallback callback) {
        apiService.getWalletTransactionHistory(jwt).enqueue(new Callback<WalletTransactionHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<WalletTransactionHistoryResponse> call, @NonNull Response<WalletTransactionHistoryResponse> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getWalletTransactionHistory") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Error retrieving transaction history");
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletTransactionHistoryResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Fetches the list of rewards available to claim; claiming itself is done by claimRewards or
     * claimDailyRewards.
     */
    public void getClaimableRewards(String jwt, ClaimableRewardsCallback callback) {
        apiService.getClaimableRewards(jwt).enqueue(new Callback<RewardClaimResponse>() {
            @Override
            public void onResponse(@NonNull Call<RewardClaimResponse> call, @NonNull Response<RewardClaimResponse> response) {
                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getClaimableRewards") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Error fetching claimable rewards");
                }
            }

            @Override
            public void onFailure(@NonNull Call<RewardClaimResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * The tournament id selects which leaderboard is returned, and the whole response is passed
     * on.
     */
    public void getTournamentLeaderboard(String jwt, String tournamentId, LeaderboardCallback callback) {
        apiService.getTournamentLeaderboard(jwt, tournamentId).enqueue(new Callback<TournamentLeaderboardResponse>() {
            @Override
            public void onResponse(@NonNull Call<TournamentLeaderboardResponse> call, @NonNull Response<TournamentLeaderboardResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getTournamentLeaderboard") && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Error fetching leaderboard details");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TournamentLeaderboardResponse> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    public void getTournamentResult(String jwt, String tournamentUid, TournamentResultCallback callback) {
        apiService.getTournamentResult(jwt, tournamentUid).enqueue(new Callback<TournamentResult>() {
            @Override
            public void onResponse(@NonNull Call<TournamentResult> call, @NonNull Response<TournamentResult> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:getTournamentResult") && response.body() != null) {
                    // The success body is logged as JSON before the callback runs, so the log
                    // appears before any UI reacting to the result.
                    Logger.logString("KGenRepository", "onResponse is success", new Gson().toJson(response.body()));
                    callback.onSuccess(response.body());
                } else {
                    // The error body is read only for logging; the caller always gets the same
                    // fixed text whatever the server sent.
                    try {
                        if (response.errorBody() != null) {
                            Logger.logString("KGenRepository", "onResponse in try", response.errorBody().string());
                        }
                    } catch (IOException e) {
                        Logger.logString("KGenRepository", "onResponse in error", e.getMessage());

                    }

                    callback.onError("Error fetching tournament result");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TournamentResult> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Unwraps the history response and hands only its reward list to the callback.
     */
    public void getDailyRewardHistory(String jwt, DailyRewardHistoryCallback callback) {
        apiService.getDailyRewardHistory(jwt).enqueue(new Callback<KGenDailyRewardHistory>() {
            @Override
            public void onResponse(@NonNull Call<KGenDailyRewardHistory> call,
                                   @NonNull Response<KGenDailyRewardHistory> response) {
                Logger.logString("KGenRepository", "onResponse:getDailyRewardHistory", response.toString());
                // Guarded so that toString is never called on a null body.
                if (response.body() != null) {
                    Logger.logString("KGenRepository", "onResponse:getDailyRewardHistory", response.body().toString());
                }

                // Uses isSuccessful directly rather than the shared check, like
                // fetchActiveTournaments and verifyOtp.
                if (response.isSuccessful() && response.body() != null) {
                    // The callback receives whatever getRewardList returns, not the wrapping
                    // KGenDailyRewardHistory object.
                    callback.onSuccess(response.body().getRewardList());
                } else {
                    callback.onError("Error retrieving daily reward history");
                }
            }

            @Override
            public void onFailure(@NonNull Call<KGenDailyRewardHistory> call, @NonNull Throwable t) {
                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * The reward id identifies which daily reward to claim, and the claimed KGenReward is returned
     * whole on success.
     */
    public void claimDailyRewards(String jwt, String rewardId, DailyRewardCallback callback) {
        apiService.claimDailyRewards(jwt, rewardId).enqueue(new Callback<KGenReward>() {
            @Override
            public void onResponse(@NonNull Call<KGenReward> call, @NonNull Response<KGenReward> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:claimDailyRewards") && response.body() != null) {
                    callback.onSuccess(response.body());

                } else {

                    // These log calls are diagnostic only; any exception while reading, including
                    // one from a null error body, is caught and printed so that onError below
                    // still runs.
                    try {

                        Logger.logString("KGenRepository", "onResponse", response.message());
                        Logger.logString("KGenRepository", "onResponse", response.raw().toString());
                        Logger.logString("KGenRepository", "onResponse", response.errorBody().string());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Always called on this path, after the logging attempt, so the caller hears
                    // about the failure exactly once.
                    callback.onError("Error claiming daily reward");
                }
            }

            @Override
            public void onFailure(@NonNull Call<KGenReward> call, @NonNull Throwable t) {
                String errorMessage = "Network failure: " + t.getMessage();

                callback.onError(errorMessage);
            }
        });
    }

    /**
     * The session uid and request body are both sent to the service call, which returns the
     * resulting SessionResponse.
     */
    public void createSession(String jwt, String sessionUid, SessionRequest sessionRequest, SessionResponseCallback callback) {
        apiService.getOrCreateSession(jwt, sessionUid, sessionRequest).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<SessionResponse> call, @NonNull Response<SessionResponse> response) {

                if (MathUtil.isResponseValid(response, "KGenRepository", "onResponse:createSession")) {
                    // Unlike the other handlers there is no null check on the body here, so
                    // onSuccess may receive null if the service answers with an empty body.
                    callback.onSuccess(response.body());
                } else {
                    try {
                        Logger.logString("KGenRepository", "onResponse", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Logger.logString("KGenRepository", "onResponse", response.message());

                    // The HTTP status message from the response is passed as the error text, so
                    // its content depends on what the server and protocol supply.
                    callback.onError(response.message());
                }

            }

            @Override
            public void onFailure(@NonNull Call<SessionResponse> call, @NonNull Throwable t) {
                // Both the message and the full throwable description are logged, because
                // getMessage alone can be null for some exceptions.
                Logger.logString("KGenRepository", "onFailure", t.getMessage());
                Logger.logString("KGenRepository", "onFailure", t.toString());

                callback.onError("Network failure: " + t.getMessage());
            }
        });
    }

    /**
     * Interfaces for callbacks.
     */
    public interface TournamentCallback {
        /**
         * Each callback interface pairs a typed onSuccess with a string onError, and the handlers
         * above call one of the two for each completed request.
         */
        void onSuccess(List<Tournament> tournaments);

        void onError(String error);
    }

    /**
     * Receives the uid list from fetchParticipatedTournaments.
     */
    public interface TournamentUIDCallback {
        void onSuccess(List<String> tournamentUids);

        void onError(String error);
    }

    public interface TournamentDetailsCallback {
        void onSuccess(Tournament tournament);

        void onError(String error);
    }

    /**
     * Shared by every method whose result reduces to one string: joinTournament, leaveTournament,
     * updateScore, trackEventDrop, generateRedirectUri, verifyOtp, claimRewards and
     * withdrawFromWallet. The string may be a message, msg, url or fallback value depending on the
     * method.
     */
    public interface SingleMessageCallback {
        void onSuccess(String message);

        void onError(String error);
    }

    public interface LeaderboardCallback {
        void onSuccess(TournamentLeaderboardResponse leaderboard);

        void onError(String error);
    }

    public interface WalletBalanceCallback {
        void onSuccess(WalletBalanceResponse walletBalance);

        void onError(String error);
    }

    public interface LinkedMobileCallback {
        void onSuccess(LinkedMobileNumberResponse response);

        void onError(String error);
    }

    public interface HistoricParticipationCallback {
        void onSuccess(List<HistoricParticipationResponse> history);

        void onError(String error);
    }

    public interface WalletTransactionHistoryCallback {
        void onSuccess(WalletTransactionHistoryResponse response);

        void onError(String error);
    }

    public interface ClaimableRewardsCallback {
        void onSuccess(RewardClaimResponse response);

        void onError(String error);
    }

    public interface TournamentResultCallback {
        void onSuccess(TournamentResult result);

        void onError(String error);
    }

    /**
     * Receives the reward list unwrapped from KGenDailyRewardHistory by getDailyRewardHistory.
     */
    public interface DailyRewardHistoryCallback {
        void onSuccess(List<KGenReward> rewards);

        void onError(String error);
    }

    public interface OtpRequestCallback {
        void onSuccess(OtpRequestResponse response);

        void onError(String error);
    }

    /**
     * Receives the single reward returned by claimDailyRewards.
     */
    public interface DailyRewardCallback {
        void onSuccess(KGenReward response);

        void onError(String error);
    }

    /**
     * Used by createSession, whose onSuccess may be given a null response.
     */
    public interface SessionResponseCallback {
        void onSuccess(SessionResponse response);

        void onError(String error);

    }

    /**
     * Holds the error and errCode pair, the same two keys verifyOtp reads from a JSON error body;
     * as a non-static inner class each instance is tied to an enclosing repository.
     */
    public class MyErrorBody {
        public String error;
        public String errCode;

        /**
         * The private constructor stops other classes from creating instances directly.
         */
        private MyErrorBody() {
        }

        public String getErrCode() {
            return errCode;
        }

        public String getError() {
            return error;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setError(String error) {
            this.error = error;
        }

        @NonNull
        @Override
        public String toString() {
            // Serialises the current field values with Gson, so a null field is left out of the
            // resulting JSON text.
            return new Gson().toJson(this);
        }
    }
}
