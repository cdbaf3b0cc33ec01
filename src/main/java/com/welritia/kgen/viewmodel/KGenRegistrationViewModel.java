package com.welritia.kgen.viewmodel;

import androidx.lifecycle.OooO0O0;

import com.welritia.indianrummyoffline.BaseViewModel;
import com.welritia.indianrummyoffline.MathUtil;
import com.welritia.indianrummyoffline.MutableSignalLiveData;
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

/**
 * Each step of the wallet linking and withdrawal flow has its own observable result. Most results
 * are published as a single-entry map whose key gives the outcome and whose value carries the
 * payload.
 */
public class KGenRegistrationViewModel extends BaseViewModel {

    private final MutableSignalLiveData walletBalance = new MutableSignalLiveData();

    private final MutableSignalLiveData linkedMobileResponse = new MutableSignalLiveData();
    private final MutableSignalLiveData otpResponse = new MutableSignalLiveData();
    private final MutableSignalLiveData withdrawalResponse = new MutableSignalLiveData();
    private final MutableSignalLiveData otpVerificationResponse = new MutableSignalLiveData();
    private final MutableSignalLiveData redirectUriResponse = new MutableSignalLiveData();
    private final MutableSignalLiveData eventDropResponse = new MutableSignalLiveData();
    private final MutableSignalLiveData errorMessage = new MutableSignalLiveData();


    private final KGenRepository kGenRepository;

    public KGenRegistrationViewModel() {
        kGenRepository = new KGenRepository();
    }

    // Each component clears its own responses and everything after it in the chain.
    public void clearData(byte comp){
        // Case order, not numeric order, sets the chain. 15 clears all four results, 10 clears
        // only the withdrawal result, and any other value clears nothing.
        switch (comp){
            case 15:
                if(linkedMobileResponse.getValue() != null){
                    linkedMobileResponse.setValue(null);
                }
                // fall through
            case 16:
                otpResponse.setValue(null);
                // fall through
            case 9:
                otpVerificationResponse.setValue(null);
                // fall through
            case 10:
                withdrawalResponse.setValue(null);
        }
    }

    public void clearError(){
        errorMessage.setValue(null);
    }

    public void fetchLinkedMobileNumber(String mobileNumber) {
        HashMap<ApiResult, LinkedMobileNumberResponse> status = new HashMap<>();
        kGenRepository.getLinkedMobileNumber(mobileNumber, new KGenRepository.LinkedMobileCallback() {
            @Override
            public void onSuccess(LinkedMobileNumberResponse response) {
                // Serialisation happens only for logging. The catch keeps a failure there from
                // stopping the result from being posted; the fallback records only whether the
                // response was null.
                try {
                    Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess",
                            new Gson().toJson(response));
                }catch (Exception e){
                    Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess",
                            "is null? " + (response == null));
                }
                status.put(ApiResult.SUCCESS, response);
                linkedMobileResponse.postValueSafely(status);
            }

            @Override
            public void onError(String error) {
                Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onError", error);
                status.put(ApiResult.SUCCESS, null);
                linkedMobileResponse.postValueSafely(status);
            }
        });
    }

    public void fetchWalletBalance(String mobileNumber) {
        kGenRepository.getWalletBalance(mobileNumber, new KGenRepository.WalletBalanceCallback() {
            @Override
            public void onSuccess(WalletBalanceResponse response) {
                // This holds the raw response rather than a map. On error the previous balance is
                // left in place and only the error message changes.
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
                redirectUriResponse.setValue(url);
            }

            @Override
            public void onError(String message) {
                // The URL is cleared before the error is raised, so an observer never sees a stale
                // URL next to the error.
                redirectUriResponse.setValue(null);
                MathUtil.showError(message, errorMessage);
            }
        });
    }

    public OooO0O0 getErrorMessage() {
        return errorMessage;
    }

    public OooO0O0 getEventDropResponse() {
        return eventDropResponse;
    }

    public MutableSignalLiveData getLinkedMobileResponse() {
        return linkedMobileResponse;
    }

    public MutableSignalLiveData getOtpResponse() {
        return otpResponse;
    }

    public MutableSignalLiveData getOtpVerificationResponse() {
        return otpVerificationResponse;
    }

    public OooO0O0 getRedirectUriResponse() {
        return redirectUriResponse;
    }

    public OooO0O0 getWalletBalance() {
        return walletBalance;
    }

    public MutableSignalLiveData getWithdrawalResponse() {
        return withdrawalResponse;
    }

    public void requestOtp(String mobileNumber, OtpRequestBody body) {
        HashMap<ApiResult, OtpRequestResponse> status = new HashMap<>();
        kGenRepository.requestOtp(mobileNumber, body, new KGenRepository.OtpRequestCallback() {
            @Override
            public void onSuccess(OtpRequestResponse response) {
                Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess",
                        new Gson().toJson(response));
                status.put(ApiResult.SUCCESS, response);
                otpResponse.setValue(status);
            }

            @Override
            public void onError(String error) {
                Logger.logString(KGenRegistrationViewModel.class.getSimpleName(), "onSuccess", error);
                status.put(ApiResult.SUCCESS, null);
                otpResponse.setValue(status);
                MathUtil.showError(error, errorMessage);
            }
        });
    }

    public void resendOtp(String mobileNumber, OtpRequestBody body) {
        kGenRepository.resendOtp(mobileNumber, body, new KGenRepository.OtpRequestCallback() {
            @Override
            public void onSuccess(OtpRequestResponse response) {
                // Unlike requestOtp, each callback builds its own map. Results go to the same
                // otpResponse, so one observer handles both first sends and resends.
                HashMap<ApiResult, OtpRequestResponse> status = new HashMap<>();
                status.put(ApiResult.SUCCESS, response);
                otpResponse.setValue(status);
            }

            @Override
            public void onError(String error) {
                HashMap<ApiResult, OtpRequestResponse> status = new HashMap<>();
                // A failed resend is keyed FAILED with no payload. The text reaches the user only
                // through errorMessage.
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
                // Both outcomes carry the server message and only the key tells them apart. No
                // errorMessage is raised here, so the observer must show a failure itself.
                HashMap<ApiResult, String> status = new HashMap<>();
                status.put(ApiResult.SUCCESS, message);
                otpVerificationResponse.setValue(status);
            }

            @Override
            public void onError(String message) {
                HashMap<ApiResult, String> status = new HashMap<>();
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
                withdrawalResponse.setValue(status);
            }

            @Override
            public void onError(String message) {
                HashMap<ApiResult, String> status = new HashMap<>();
                // A failure carries no payload here. The message is routed to errorMessage, so
                // observers of this result must not expect text under FAILED.
                status.put(ApiResult.FAILED, null);
                withdrawalResponse.setValue(status);
                MathUtil.showError(message, errorMessage);
            }
        });
    }

}
