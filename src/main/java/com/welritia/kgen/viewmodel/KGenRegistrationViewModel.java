/*
 * Drives a registration and wallet flow against a remote service by passing each request to one
 * KGenRepository and publishing each callback's outcome in a LiveData for the UI to observe. Most
 * results are published as a single-entry map keyed by ApiResult, where SUCCESS carries the
 * payload and FAILED usually carries null; the wallet balance is published as the raw response
 * instead. Most flows also route failures to a shared error LiveData through MathUtil.showError,
 * and clearError resets it. clearData lets a step drop its own stale results and those of later
 * steps before a new attempt.
 */
package com.welritia.kgen.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import com.welritia.indianrummyoffline.MathUtil;
import androidx.lifecycle.MutableLiveData;
import com.welritia.kgen.model.ApiResult;
import com.welritia.kgen.model.LinkedMobileNumberResponse;
import com.welritia.kgen.model.OtpRequestBody;
import com.welritia.kgen.model.OtpRequestResponse;
import com.welritia.kgen.model.OtpVerificationRequestBody;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.repository.KGenRepository;
import com.welritia.kgen.utilities.Logger;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class KGenRegistrationViewModel extends ViewModel {

    /**
     * Holds the WalletBalanceResponse itself rather than a status map, so observers see no failure
     * state here; errors go only to errorMessage.
     */
    private final MutableLiveData walletBalance = new MutableLiveData();

    /**
     * These result holders are raw-typed, and once set each holds a map with one ApiResult key;
     * null means cleared or not yet requested.
     */
    private final MutableLiveData linkedMobileResponse = new MutableLiveData();
    private final MutableLiveData otpResponse = new MutableLiveData();
    private final MutableLiveData withdrawalResponse = new MutableLiveData();
    private final MutableLiveData otpVerificationResponse = new MutableLiveData();
    private final MutableLiveData redirectUriResponse = new MutableLiveData();
    private final MutableLiveData eventDropResponse = new MutableLiveData();
    /**
     * Several flows write here, so a message may come from any failing request and stays until
     * clearError resets it.
     */
    private final MutableLiveData errorMessage = new MutableLiveData();


    private final KGenRepository kGenRepository;

    /**
     * Each instance creates and owns one repository, so all of its requests go through the same
     * object.
     */
    public KGenRegistrationViewModel() {
        kGenRepository = new KGenRepository();
    }

    // Each component clears its own responses and everything after it in the chain.
    public void clearData(byte comp){
        // Case order, not numeric order, sets the chain. 15 clears all five results, 10 clears
        // the withdrawal and redirect results, 11 only the redirect result, and any other value
        // clears nothing.
        switch (comp){
            case 15:
                // setValue notifies observers even when the value is unchanged, so this guard
                // skips a redundant null dispatch; the later cases always dispatch null.
                if(linkedMobileResponse.getValue() != null){
                    linkedMobileResponse.setValue(null);
                }
                // fall through
            case 16:
                // Entering at 16 clears the OTP, verification, withdrawal and redirect results but
                // keeps the linked-number result; entering at 9 also keeps the OTP result.
                otpResponse.setValue(null);
                // fall through
            case 9:
                otpVerificationResponse.setValue(null);
                // fall through
            case 10:
                withdrawalResponse.setValue(null);
                // fall through
            case 11:
                redirectUriResponse.setValue(null);
        }
    }

    public void clearError(){
        errorMessage.setValue(null);
    }

    public void fetchLinkedMobileNumber(String mobileNumber) {
        // The map is created once per call, before the request, and the callback fills it;
        // observers tell the outcome by which key is present.
        HashMap<ApiResult, LinkedMobileNumberResponse> status = new HashMap<>();
        kGenRepository.getLinkedMobileNumber(mobileNumber, new KGenRepository.LinkedMobileCallback() {
            @Override
            public void onSuccess(LinkedMobileNumberResponse response) {
                // If Gson cannot serialize the response, the fallback log records only whether it
                // was null.
                try {
                    Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess",
                            new Gson().toJson(response));
                }catch (Exception e){
                    Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess",
                            "is null? " + (response == null));
                }
                status.put(ApiResult.SUCCESS, response);
                // postValue, unlike the setValue used elsewhere, may be called off the main
                // thread; it delivers on the main thread later, and if several posts land before
                // then only the last is seen.
                linkedMobileResponse.postValue(status);
            }

            @Override
            public void onError(String error) {
                Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onError", error);
                // No message reaches errorMessage here, so the failure is visible only through the
                // FAILED key.
                status.put(ApiResult.FAILED, null);
                linkedMobileResponse.postValue(status);
            }
        });
    }

    public void fetchWalletBalance(String mobileNumber) {
        kGenRepository.getWalletBalance(mobileNumber, new KGenRepository.WalletBalanceCallback() {
            @Override
            public void onSuccess(WalletBalanceResponse response) {
                // setValue must run on the main thread, so this and the other setValue callbacks
                // below are expected to arrive there.
                walletBalance.setValue(response);
            }

            @Override
            public void onError(String errorMessage) {
                MathUtil.showError(errorMessage, KGenRegistrationViewModel.this.errorMessage);
            }
        });
    }

    public void generateRedirectUri(String mobileNumber, String accountNumber) {
        kGenRepository.generateRedirectUri(mobileNumber, accountNumber, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String url) {
                // A fresh map per callback makes each emission a new object with exactly one key.
                HashMap<ApiResult, String> status = new HashMap<>();
                status.put(ApiResult.SUCCESS, url);
                redirectUriResponse.setValue(status);
            }

            @Override
            public void onError(String message) {
                // The failure replaces the URL before the error is raised, so an observer never
                // sees a stale URL next to the error.
                HashMap<ApiResult, String> status = new HashMap<>();
                status.put(ApiResult.FAILED, null);
                redirectUriResponse.setValue(status);
                MathUtil.showError(message, errorMessage);
            }
        });
    }

    /**
     * Returned as read-only LiveData; inside this class the field changes through clearError and
     * is handed to MathUtil.showError.
     */
    public LiveData getErrorMessage() {
        return errorMessage;
    }

    public LiveData getEventDropResponse() {
        return eventDropResponse;
    }

    /**
     * Returns the writable holder typed as a map from ApiResult to Object, matching what the
     * callbacks store.
     */
    public MutableLiveData<Map<ApiResult, Object>> getLinkedMobileResponse() {
        return linkedMobileResponse;
    }

    /**
     * Unlike the LiveData getters, this and the other MutableLiveData getters let a caller set or
     * clear the result directly.
     */
    public MutableLiveData getOtpResponse() {
        return otpResponse;
    }

    public MutableLiveData getOtpVerificationResponse() {
        return otpVerificationResponse;
    }

    public LiveData getRedirectUriResponse() {
        return redirectUriResponse;
    }

    public LiveData getWalletBalance() {
        return walletBalance;
    }

    public MutableLiveData getWithdrawalResponse() {
        return withdrawalResponse;
    }

    public void requestOtp(String mobileNumber, OtpRequestBody body) {
        // As in fetchLinkedMobileNumber, the map is created per call and filled by the callback.
        HashMap<ApiResult, OtpRequestResponse> status = new HashMap<>();
        kGenRepository.requestOtp(mobileNumber, body, new KGenRepository.OtpRequestCallback() {
            @Override
            public void onSuccess(OtpRequestResponse response) {
                Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess",
                        new Gson().toJson(response));
                status.put(ApiResult.SUCCESS, response);
                // Success raises no error, and any earlier message in errorMessage stays until
                // clearError is called.
                otpResponse.setValue(status);
            }

            @Override
            public void onError(String error) {
                Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess", error);
                status.put(ApiResult.FAILED, null);
                otpResponse.setValue(status);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    public void resendOtp(String mobileNumber, OtpRequestBody body) {
        // Publishes to the same otpResponse as requestOtp, so observers cannot tell a resend from
        // a first request by this value alone.
        kGenRepository.resendOtp(mobileNumber, body, new KGenRepository.OtpRequestCallback() {
            @Override
            public void onSuccess(OtpRequestResponse response) {
                HashMap<ApiResult, OtpRequestResponse> status = new HashMap<>();
                status.put(ApiResult.SUCCESS, response);
                otpResponse.setValue(status);
            }

            @Override
            public void onError(String error) {
                HashMap<ApiResult, OtpRequestResponse> status = new HashMap<>();
                status.put(ApiResult.FAILED, null);
                otpResponse.setValue(status);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    public void verifyOtp(String mobileNumber, OtpVerificationRequestBody body) {
        kGenRepository.verifyOtp(mobileNumber, body, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String message) {
                HashMap<ApiResult, String> status = new HashMap<>();
                status.put(ApiResult.SUCCESS, message);
                otpVerificationResponse.setValue(status);
            }

            @Override
            public void onError(String message) {
                HashMap<ApiResult, String> status = new HashMap<>();
                // Unlike the other flows, the failure keeps its message in the map and leaves
                // errorMessage untouched, so observers of otpVerificationResponse must read the
                // error from here.
                status.put(ApiResult.FAILED, message);
                otpVerificationResponse.setValue(status);
            }
        });
    }

    public void withdrawFromWallet(String mobileNumber) {
        kGenRepository.withdrawFromWallet(mobileNumber, new KGenRepository.SingleMessageCallback() {
            @Override
            public void onSuccess(String message) {
                HashMap<ApiResult, String> status = new HashMap<>();
                status.put(ApiResult.SUCCESS, message);
                // For example, a successful withdrawal publishes {SUCCESS=message}; a later
                // clearData(10) resets it to null together with the redirect result.
                withdrawalResponse.setValue(status);
            }

            @Override
            public void onError(String message) {
                HashMap<ApiResult, String> status = new HashMap<>();
                status.put(ApiResult.FAILED, null);
                // Observers of withdrawalResponse see FAILED mapped to null; the message itself
                // reaches the UI only through errorMessage.
                withdrawalResponse.setValue(status);
                MathUtil.showError(message, errorMessage);
            }
        });
    }

}
