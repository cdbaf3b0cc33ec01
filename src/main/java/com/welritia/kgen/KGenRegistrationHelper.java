/*
 * Links a mobile number to a session and then runs a wallet withdrawal and a redirect-link request
 * for one activity, chaining dialogs and ViewModel requests. startRegistrationProcess stores the
 * session; when a store URL is already saved it goes straight to the verify dialog, otherwise it
 * looks up the linked number and shows either the verify dialog or the register dialog, which
 * requests an OTP and opens the OTP dialog. Each request method removes old observers on its
 * LiveData, clears that result in the ViewModel, attaches a new observer and then sends the call;
 * each handler removes its observer once a non-null result arrives. A verified OTP leads to
 * withdrawal, then a redirect link, which is saved and handed to the listener's onSuccess.
 */
package com.welritia.kgen;

import android.os.Message;

import com.welritia.indianrummyoffline.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;
import com.welritia.kgen.model.ApiResult;
import com.welritia.kgen.model.LinkedMobileNumberResponse;
import com.welritia.kgen.model.OtpRequestBody;
import com.welritia.kgen.model.OtpRequestResponse;
import com.welritia.kgen.model.OtpVerificationRequestBody;
import com.welritia.kgen.model.PixelEvent;
import com.welritia.kgen.model.SessionResponse;
import com.welritia.kgen.repository.KGenRepository;
import com.welritia.kgen.screen.dialog.CustomLoaderDialog;
import com.welritia.kgen.screen.dialog.OTPDialog;
import com.welritia.kgen.screen.dialog.RegisterMobileNumDialog;
import com.welritia.kgen.screen.dialog.VerifyOtpDialog;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;
import com.welritia.kgen.utilities.NetworkMonitor;
import com.welritia.kgen.utilities.Tooltip;
import com.welritia.kgen.viewmodel.KGenRegistrationViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KGenRegistrationHelper {

    /**
     * Owner for every LiveData observer and the context for every dialog and tooltip this helper
     * shows.
     */
    private final BaseActivity activity;
    private final KGenRegistrationViewModel viewModel;
    /**
     * Set only by startRegistrationProcess with a non-null value; each public request method
     * returns without doing anything while it is still null, and its listener is never called.
     */
    private SessionResponse sessionResponse ;
    /**
     * Obtained through KGenHelper.getInstance; it supplies and stores the saved store URL and
     * records pixel events at the Get_OTP and Verify_OTP steps.
     */
    private final KGenHelper kGenHelper ;
    /**
     * One loader shared by every step, so each start must be matched by a stop on both the success
     * and failure paths or it stays on screen.
     */
    private final CustomLoaderDialog customLoader;


    // --- UI Flow Management ---
    public KGenRegistrationHelper(BaseActivity activity) {
        this.activity = activity;

        // Initialize ViewModel scoped to the calling Activity
        this.viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(KGenRegistrationViewModel.class);
        // Created and given its message once here; later steps only start and stop it.
        customLoader = new CustomLoaderDialog(activity);
        customLoader.initialize("Loading, please wait...");
        kGenHelper = KGenHelper.getInstance(activity);
    }

    /**
     * Initializes the flow with the session response and starts the UI process.
     */
    public void startRegistrationProcess(SessionResponse sessionResponse, boolean isRedirectLinkRemove, KGenRegistrationResponseListener responseListener) {
        // A null session only shows a tooltip, so the listener receives neither onSuccess nor
        // onFailure.
        if (sessionResponse != null) {
            this.sessionResponse = sessionResponse;
            String getKStoreUrl = kGenHelper.getKStoreUrl();
            if(getKStoreUrl.isEmpty()){
                // No stored store URL. Fetch and check mobile number.
                observeLinkedMobileResponse(responseListener);
            }else {
                // With no OTP body, verifyOtpAndWithdraw skips verification; isRedirectLinkRemove
                // true requests only a redirect link, while false runs the withdrawal first and
                // then the redirect link.
                showVerifyOtpDialog(null, null, false, isRedirectLinkRemove, responseListener);
            }

        } else {
            showTooltip("Something went wrong. Please try again later.");
        }
    }

    private void showTooltip(String message) {
        new Tooltip(activity, message, false);
    }

    private void observeLinkedMobileResponse(KGenRegistrationResponseListener kGenRegistrationResponseListener) {

        // Start loading, fetch status, and set up observer
        showLoader();
        // LiveData hands its current value to a new observer at once, so old observers are removed
        // and the stored result cleared first; otherwise a result from an earlier lookup could be
        // taken as this one's answer.
        viewModel.getLinkedMobileResponse().removeObservers(activity);
        viewModel.clearData((byte) 15);

        viewModel.getLinkedMobileResponse().observe(activity, response -> {
            // Runs on every emission, so the loader is also stopped by a null value even though
            // the observer then stays attached.
            hideLoader();
            if (response != null) {
                // Detaching after the first non-null result means each lookup is answered once and
                // later updates do not reopen dialogs.
                viewModel.getLinkedMobileResponse().removeObservers(this.activity);

                // A map without SUCCESS goes to onFailure; a SUCCESS whose linked phone is null or
                // empty goes to registration instead.
                if (response.containsKey(ApiResult.SUCCESS)) {
                    LinkedMobileNumberResponse linkedMobileNumberResponse = (LinkedMobileNumberResponse) response.get(ApiResult.SUCCESS);

                    if (linkedMobileNumberResponse != null &&
                            linkedMobileNumberResponse.getLinkedPhone() != null &&
                            !linkedMobileNumberResponse.getLinkedPhone().isEmpty()) {
                        // Linked number exists and is not empty. Continue with withdrawal.
                        showVerifyOtpDialog(null, null, false, false, kGenRegistrationResponseListener);

                    } else {
                        // Not linked. Show registration dialog.
                        showRegisterMobileDialog(kGenRegistrationResponseListener);
                    }
                } else {
                    kGenRegistrationResponseListener.onFailure("Something went wrong, please try again!");
                }
            }
        });
        // sessionResponse is non-null here because startRegistrationProcess is the only caller and
        // assigns it just before.
        viewModel.fetchLinkedMobileNumber(this.sessionResponse.getAccessToken());
    }

    /**
     * The dialog's message carries an OtpRequestBody in msg.obj, which onRegisterMobileMessage
     * sends as the OTP request.
     */
    private void showRegisterMobileDialog(KGenRegistrationResponseListener kGenRegistrationResponseListener) {

        RegisterMobileNumDialog registerMobileNumDialog = new RegisterMobileNumDialog(activity, R.style.Theme_Transparent);
        registerMobileNumDialog.setListener(msg -> onRegisterMobileMessage(registerMobileNumDialog, kGenRegistrationResponseListener, msg));

        KGenStatics.showDialog(activity, registerMobileNumDialog, R.style.Theme_Transparent);
    }

    /**
     * Shows the verification progress dialog and starts OTP verification, withdrawal or redirect.
     */
    private void showVerifyOtpDialog(OtpVerificationRequestBody otpVerificationRequestBody, OTPDialog otpDialog, boolean isGetOtp, boolean isWithdraw, KGenRegistrationResponseListener kGenRegistrationResponseListener) {
        // The dialog is shown before any request starts so each stage can change its text and
        // close button while the request runs.
        VerifyOtpDialog verifyOtpDialog = new VerifyOtpDialog(activity, R.style.Theme_Transparent);

        KGenStatics.showDialog(activity, verifyOtpDialog, R.style.Theme_Transparent);
        verifyOtpAndWithdraw(otpVerificationRequestBody, verifyOtpDialog, otpDialog, isWithdraw, kGenRegistrationResponseListener);
        // The OTP entry path tracks this event in onOtpMessage and passes isGetOtp as false. The
        // direct paths from startRegistrationProcess skip this event.
        if(isGetOtp){
            kGenHelper.trackPixelEvent(PixelEvent.VERIFY_OTP, "Verify_OTP", 0);
        }
    }

    /**
     * Shows the dialog for entering the OTP to the linked mobile number.
     */
    private void showOtpDialog(OtpRequestBody otpRequestBody, OtpRequestResponse otpRequestResponse, KGenRegistrationResponseListener kGenRegistrationResponseListener) {
        // Both arguments are dereferenced here, so a null body or response throws; the phone
        // number, country code and auth code from them seed the dialog.
        OTPDialog otpDialog = new OTPDialog(activity, R.style.Theme_Transparent);

        // OTPDialog reports resend (what == 8) or verify requests back through the listener
        otpDialog.setListener(otpRequestBody.getPhoneNumber(), otpRequestBody.getCountryCode(), otpRequestResponse.getAuthCode(), msg -> onOtpMessage(otpRequestBody, otpDialog, kGenRegistrationResponseListener, msg));

        KGenStatics.showDialog(activity, otpDialog, R.style.Theme_Transparent);
    }


    private void verifyOtpAndWithdraw(OtpVerificationRequestBody otpVerificationRequestBody, VerifyOtpDialog verifyOtpDialog, OTPDialog otpDialog, boolean isWithdraw, KGenRegistrationResponseListener kGenRegistrationResponseListener) {

        // Close stays disabled through OTP verification and is re-enabled by onOtpVerified; on the
        // path without a body it is re-enabled just below and disabled again by the next stage.
        verifyOtpDialog.setCloseClickEnable(false);
        if (otpVerificationRequestBody != null) {
            // Text stages follow the call sites: 0 while verifying, 1 while withdrawing in
            // performWalletWithdrawal, 2 while generating the redirect link in
            // generateRedirectLink.
            verifyOtpDialog.setText((byte) 0);
            callVerifyOtpApi(activity, otpVerificationRequestBody, receivedCode -> onOtpVerified(verifyOtpDialog, otpDialog, kGenRegistrationResponseListener, receivedCode));


        } else {
            verifyOtpDialog.setCloseClickEnable(true);

            if(isWithdraw){
                generateRedirectLink(verifyOtpDialog, kGenRegistrationResponseListener);
            } else {
                performWalletWithdrawal(verifyOtpDialog, kGenRegistrationResponseListener);
            }

        }
    }


    /**
     * Stage 1 of the verify dialog; the same dialog is carried on to the redirect-link stage when
     * onWalletWithdrawn sees a result.
     */
    private void performWalletWithdrawal(VerifyOtpDialog verifyOtpDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener) {
        verifyOtpDialog.setCloseClickEnable(false);
        verifyOtpDialog.setText((byte) 1);
        withdrawFromWallet(activity, result -> onWalletWithdrawn(verifyOtpDialog, kGenRegistrationResponseListener, result));
    }

    /**
     * Returns silently when the activity is finishing or destroyed or no session is stored, so the
     * listener may never be called and the caller's dialog stays as it is.
     */
    public void withdrawFromWallet(BaseActivity baseActivity, KGenSingleMessageListener KGenSingleMessageListener) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }
        if (sessionResponse == null) {
            return;
        }
        String accessToken = sessionResponse.getAccessToken();

        viewModel.getWithdrawalResponse().removeObservers(baseActivity);
        viewModel.clearData((byte) 10);

        // The listener receives the SUCCESS string, or null for any other result, through
        // onWithdrawalResult.
        viewModel.getWithdrawalResponse().observe(baseActivity, response -> onWithdrawalResult(baseActivity, KGenSingleMessageListener, (Map<ApiResult, Object>) response));

        // Calling the ViewModel method with the access token
        viewModel.withdrawFromWallet(accessToken);
    }

    /**
     * Shared by getOtp and resendOtp because both use the same OTP LiveData, so starting a resend
     * replaces any getOtp observer still attached.
     */
    private static final byte GET_OTP = 16;

    /**
     * Same guards as withdrawFromWallet; on success or error the callback runs through
     * onOtpResponse, and stopping the loader is left to that callback.
     */
    public void getOtp(BaseActivity baseActivity, OtpRequestBody otpRequestBody, KGenRepository.OtpRequestCallback otpRequestCallback) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }
        if (sessionResponse == null) {
            return;
        }
        String accessToken = sessionResponse.getAccessToken();
        viewModel.getOtpResponse().removeObservers(baseActivity);
        viewModel.clearData(GET_OTP);

        viewModel.getOtpResponse().observe(baseActivity, response -> onOtpResponse(baseActivity, otpRequestCallback, (Map<ApiResult, Object>) response));

        // Started here as well as by onRegisterMobileMessage; the callback in
        // onRegisterMobileMessage stops it on both outcomes.
        customLoader.start();
        viewModel.requestOtp(accessToken, otpRequestBody);

    }

    /**
     * Unlike getOtp this does not start the loader; resendOtpRequest starts it and
     * onResendOtpRequested stops it.
     */
    public void resendOtp(BaseActivity baseActivity, OtpRequestBody otpRequestBody, KGenSingleMessageListener KGenSingleMessageListener) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }
        if (sessionResponse == null) {
            return;
        }
        String accessToken = sessionResponse.getAccessToken();
        viewModel.getOtpResponse().removeObservers(baseActivity);
        viewModel.clearData(GET_OTP);

        viewModel.getOtpResponse().observe(baseActivity, response -> onResendOtpResponse(baseActivity, KGenSingleMessageListener, (Map<ApiResult, Object>) response));

        viewModel.resendOtp(accessToken, otpRequestBody);

    }

    /**
     * The listener gets the SUCCESS string through onVerifyOtpResult, or null after a failure,
     * which onOtpVerified treats as a rejected code.
     */
    public void callVerifyOtpApi(BaseActivity baseActivity, OtpVerificationRequestBody otpVerificationRequestBody, KGenSingleMessageListener KGenSingleMessageListener) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }
        if (sessionResponse == null) {
            return;
        }
        String accessToken = sessionResponse.getAccessToken();
        viewModel.getOtpVerificationResponse().removeObservers(baseActivity);
        viewModel.clearData((byte) 9);

        viewModel.getOtpVerificationResponse().observe(baseActivity, response -> onVerifyOtpResult(baseActivity, KGenSingleMessageListener, (Map<ApiResult, Object>) response));

        Logger.logString("KGenRegistrationHelper", "callVerifyOtpApi", new Gson().toJson(otpVerificationRequestBody));

        viewModel.verifyOtp(accessToken, otpVerificationRequestBody);
    }

    /**
     * Same guards as the other request methods; the store URL sent comes from the KGenHelper
     * config, not from the saved store URL that startRegistrationProcess checks.
     */
    public void generateRedirectUri(BaseActivity baseActivity, KGenSingleMessageListener KGenSingleMessageListener) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }
        if (sessionResponse == null) {
            return;
        }
        String accessToken = sessionResponse.getAccessToken();
        viewModel.getRedirectUriResponse().removeObservers(baseActivity);
        viewModel.clearData((byte) 11);
        viewModel.getRedirectUriResponse().observe(baseActivity, response -> onRedirectUriGenerated(KGenSingleMessageListener, baseActivity, (Map<ApiResult, Object>) response));
        String storeUrl = KGenHelper.getInstance(baseActivity).getkGenConfig().getStoreUrl();

        viewModel.generateRedirectUri(accessToken, storeUrl);
    }

    /**
     * Stage 2 of the verify dialog; close stays disabled until onRedirectLinkGenerated runs.
     */
    private void generateRedirectLink(VerifyOtpDialog verifyOtpDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener) {
        verifyOtpDialog.setCloseClickEnable(false);
        verifyOtpDialog.setText((byte) 2);

        generateRedirectUri(activity, redirectLink -> onRedirectLinkGenerated(verifyOtpDialog, kGenRegistrationResponseListener, redirectLink));

    }


    private void hideLoader() {
        customLoader.stop();
    }

    private void showLoader() {
        customLoader.start();
    }

    /**
     * msg.obj must be an OtpRequestBody; close is disabled while the request runs and re-enabled
     * on either outcome, but the dialog is dismissed only on success so the user can retry after
     * an error.
     */
    private void onRegisterMobileMessage(RegisterMobileNumDialog registerMobileNumDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener, Message msg) {
        showLoader();
        registerMobileNumDialog.setCloseClickEnable(false);
        kGenHelper.trackPixelEvent(PixelEvent.GET_OTP, "Get_OTP", 0);
        getOtp(activity, (OtpRequestBody) msg.obj, new KGenRepository.OtpRequestCallback() {
            @Override
            public void onError(String message) {
                registerMobileNumDialog.setCloseClickEnable(true);
                hideLoader();
                new Tooltip(activity, message, false);
            }

            @Override
            public void onSuccess(OtpRequestResponse response) {
                registerMobileNumDialog.setCloseClickEnable(true);
                hideLoader();
                registerMobileNumDialog.dismiss();
                showOtpDialog((OtpRequestBody) msg.obj, response, kGenRegistrationResponseListener);
            }
        });
    }

    /**
     * On failure the FAILED text, if any, is shown as a tooltip and null is forwarded; a null
     * response is ignored and the observer stays attached.
     */
    private void onVerifyOtpResult(BaseActivity baseActivity, KGenSingleMessageListener KGenSingleMessageListener, Map<ApiResult, Object> response) {
        if (response != null) {
            viewModel.getOtpVerificationResponse().removeObservers(baseActivity);
            if (response.containsKey(ApiResult.SUCCESS)) {
                KGenSingleMessageListener.message((String) response.get(ApiResult.SUCCESS));
            } else {
                String error = (String) response.get(ApiResult.FAILED);
                if (error != null) {
                    new Tooltip(baseActivity, error, false);
                }
                KGenSingleMessageListener.message(null);
            }
        }
    }

    /**
     * Every non-success result reaches onError with the fixed text "Any Error", which
     * onRegisterMobileMessage shows as a tooltip.
     */
    private void onOtpResponse(BaseActivity baseActivity, KGenRepository.OtpRequestCallback otpRequestCallback, Map<ApiResult, Object> response) {
        Logger.logString("KGenHelper1234_KGenRepository", "getOtp obs", "data " + response);

        if (response != null) {
            viewModel.getOtpResponse().removeObservers(baseActivity);
            if (response.containsKey(ApiResult.SUCCESS)) {
                otpRequestCallback.onSuccess((OtpRequestResponse) response.get(ApiResult.SUCCESS));
            } else {
                otpRequestCallback.onError("Any Error");
            }
        }
    }

    /**
     * Forwards the SUCCESS string or null; only null versus non-null matters to onWalletWithdrawn.
     */
    private void onWithdrawalResult(BaseActivity baseActivity, KGenSingleMessageListener KGenSingleMessageListener, Map<ApiResult, Object> response) {
        if (response != null) {
            viewModel.getWithdrawalResponse().removeObservers(baseActivity);
            if (response.containsKey(ApiResult.SUCCESS)) {
                KGenSingleMessageListener.message((String) response.get(ApiResult.SUCCESS));
            } else {
                KGenSingleMessageListener.message(null);
            }
        }
    }

    /**
     * On failure the verify dialog is not dismissed; its close button is re-enabled so the user
     * can close it after onFailure.
     */
    private void onWalletWithdrawn(VerifyOtpDialog verifyOtpDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener, String result) {
        verifyOtpDialog.setCloseClickEnable(true);
        if (result != null) {
            generateRedirectLink(verifyOtpDialog, kGenRegistrationResponseListener);
        } else {
            hideLoader();
            kGenRegistrationResponseListener.onFailure("Something went wrong, please try again!");
        }
    }

    /**
     * A failure is passed on as null, and onRedirectLinkGenerated treats null as failure.
     */
    private void onRedirectUriGenerated(KGenSingleMessageListener KGenSingleMessageListener, BaseActivity baseActivity, Map<ApiResult, Object> response) {
        if (response != null) {
            KGenSingleMessageListener.message((String) response.get(ApiResult.SUCCESS));
            // The observer is removed after the listener runs, unlike the other handlers, which
            // remove it first.
            viewModel.getRedirectUriResponse().removeObservers(baseActivity);
        }
    }

    /**
     * On success the link is stored through setKStoreUrl, the value startRegistrationProcess reads
     * back through getKStoreUrl when choosing its path.
     */
    private void onRedirectLinkGenerated(VerifyOtpDialog verifyOtpDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener, String redirectLink) {
        verifyOtpDialog.setCloseClickEnable(true);
        if (redirectLink != null) {
            kGenHelper.setKStoreUrl(redirectLink);
            // onSuccess waits for the dialog's timer callback instead of firing at once.
            verifyOtpDialog.startOpeningLinkTimer(storeUrl -> onRedirectLinkSuccess(kGenRegistrationResponseListener, redirectLink, verifyOtpDialog, storeUrl));
        } else {
            hideLoader();
            kGenRegistrationResponseListener.onFailure("Something went wrong, please try again!");
        }
    }

    /**
     * onSuccess receives the generated redirect link, not the string passed in by the timer, and
     * the verify dialog is dismissed after the listener returns.
     */
    private static void onRedirectLinkSuccess(KGenRegistrationResponseListener kGenRegistrationResponseListener, String redirectUrl, VerifyOtpDialog verifyOtpDialog, String storeUrl) {
        kGenRegistrationResponseListener.onSuccess(redirectUrl);
        verifyOtpDialog.dismiss();
    }

    /**
     * A verified code closes the OTP dialog and reuses the verify dialog for withdrawal; a
     * rejected code clears the OTP fields and closes only the verify dialog, leaving the OTP
     * dialog open for another try.
     */
    private void onOtpVerified(VerifyOtpDialog verifyOtpDialog, OTPDialog otpDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener, String receivedCode) {
        verifyOtpDialog.setCloseClickEnable(true);
        if (receivedCode != null) {
            if (otpDialog != null) {
                KGenStatics.dismissDialog(otpDialog);
            }
            performWalletWithdrawal(verifyOtpDialog, kGenRegistrationResponseListener);
        } else {
            if (otpDialog != null) {
                otpDialog.resetFields();
            }
            KGenStatics.dismissDialog(verifyOtpDialog);
        }
    }

    private void onResendOtpResponse(BaseActivity baseActivity, KGenSingleMessageListener KGenSingleMessageListener, Map<ApiResult, Object> response) {
        Logger.logString("KGenHelper1234_KGenRepository", "resendOtp", "data " + response);
        if (response != null) {
            viewModel.getOtpResponse().removeObservers(baseActivity);
            // The listener receives the new auth code on success and null on failure.
            if (response.containsKey(ApiResult.SUCCESS)) {
                // The value under SUCCESS must be a non-null OtpRequestResponse here, since
                // getAuthCode is called on it directly.
                OtpRequestResponse otpRequestResponse = (OtpRequestResponse) response.get(ApiResult.SUCCESS);
                KGenSingleMessageListener.message(otpRequestResponse.getAuthCode());
            } else {
                KGenSingleMessageListener.message(null);
            }
        }
    }

    /**
     * Any what other than 8 is treated as a verify request, with msg.obj an
     * OtpVerificationRequestBody; without a connection only a tooltip is shown and the OTP dialog
     * stays open.
     */
    private void onOtpMessage(OtpRequestBody otpRequestBody, OTPDialog otpDialog, KGenRegistrationResponseListener kGenRegistrationResponseListener, Message msg) {
        if (NetworkMonitor.isInternetConnected(activity)) {
            if(msg.what == 8){
                resendOtpRequest(otpRequestBody, otpDialog);
            } else {
                kGenHelper.trackPixelEvent(PixelEvent.VERIFY_OTP, "Verify_OTP", 0);
                showVerifyOtpDialog((OtpVerificationRequestBody) msg.obj, otpDialog, false, false, kGenRegistrationResponseListener);
            }
        } else {
            showTooltip("Please check your connection");
        }
    }

    /**
     * A new body built from the first request's phone number and country code is sent, and close
     * is disabled until onResendOtpRequested runs.
     */
    private void resendOtpRequest(OtpRequestBody otpRequestBody, OTPDialog otpDialog) {
        showLoader();
        otpDialog.setCloseClickEnable(false);
        resendOtp(activity, new OtpRequestBody(otpRequestBody.getPhoneNumber(), otpRequestBody.getCountryCode()), authCode -> onResendOtpRequested(otpDialog, authCode));
    }

    /**
     * Fields are cleared whatever the outcome, but the auth code is replaced only on success;
     * after a failed resend the dialog keeps the previous auth code.
     */
    private void onResendOtpRequested(OTPDialog otpDialog, String authCode) {
        hideLoader();
        otpDialog.resetFields();
        otpDialog.setCloseClickEnable(true);
        if (authCode != null) {
            otpDialog.setAuthCode(authCode);
        }
    }

    /**
     * Groups lengths by key, creating the list on first use; duplicates are kept, so adding ("a",
     * 10) twice gives ["a" -> [10, 10]].
     */
    private void addNumberLength(Map<String, List<Integer>> numberLengths, String key, int length) {
        numberLengths.computeIfAbsent(key, k -> new ArrayList<>()).add(length);
    }
}
