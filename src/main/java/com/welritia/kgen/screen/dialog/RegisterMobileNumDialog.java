/*
 * Collects a mobile number in a dialog that back presses and outside touches cannot dismiss. Once
 * the number passes the checks, it goes to the registered KGenEventListener as a Message with what
 * set to 7 and an OtpRequestBody payload. The close button and the OTP button are the only actions
 * wired here. Close can be switched off through setCloseClickEnable, and setListener must have
 * been called before an OTP tap can succeed.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.databinding.KgenRegisterMobileNumDialogBinding;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.model.OtpRequestBody;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;
import com.welritia.kgen.utilities.NetworkMonitor;
import com.welritia.kgen.utilities.Tooltip;
import com.google.gson.Gson;

public class RegisterMobileNumDialog extends Dialog {
    /**
     * When false, the close button ignores taps, so the dialog has no way to close itself from its
     * own UI.
     */
    private boolean isCloseClickable = true;
    private final KgenRegisterMobileNumDialogBinding binding;
    private final BaseActivity activity;
    private KGenEventListener listener;

    public RegisterMobileNumDialog(@NonNull BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        binding = KgenRegisterMobileNumDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initClickListener();
    }

    /**
     * Hides the keyboard using the focused view's window token; with no focused view there is
     * nothing to hide, and any exception is printed instead of thrown so closing still goes ahead.
     */
    private void hideSoftInput() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            View getCurrentFocus = getCurrentFocus();
            if (getCurrentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClickListener() {
        binding.close.setOnClickListener(view -> handleCloseClick(view));
        binding.tvOTP.setOnClickListener(view -> handleOtpClick(view));
    }

    /**
     * Counts characters only: "1234567890" passes, while "123456789" and "12345678901" fail.
     */
    private boolean isPhoneNumberValid(String mobileNum) {
        return mobileNum.length() == 10;
    }

    private void handleCloseClick(View view) {
        if (isCloseClickable) {
            hideSoftInput();
            KGenHelper.viewClicked(view);
            KGenStatics.dismissDialog(this);
        }
    }

    private void handleOtpClick(View view) {
        KGenHelper.viewClicked(view);
        // getText can return null, so that case gets the same tooltip as empty input instead of
        // reaching toString.
        if (binding.etNum.getText() == null) {
            new Tooltip(activity, "Please enter number.", false);
            return;
        }
        String number = binding.etNum.getText().toString();
        // validateMobileNumber shows its own tooltip on every failing path, so a false result
        // needs nothing more here.
        if (validateMobileNumber(number)) {
            Message message = Message.obtain();
            message.what = 7;
            message.obj = new OtpRequestBody(number, "+91");
            Logger.logString("RegisterMobileNumDialog", "initClickListener", new Gson().toJson(message.obj));
            // The listener is called without a null check, so setListener must run before the user
            // can tap the OTP button.
            listener.onEvent(message);
        }
    }

    private boolean validateMobileNumber(String number) {
        if (number.isEmpty()) {
            new Tooltip(activity, "Please enter number.", false);
            return false;
        }

        // Connectivity is checked before length, so an offline user with a 9-character number sees
        // the connection tooltip, not the invalid-number one.
        if (NetworkMonitor.isInternetConnected(activity)) {
            if (isPhoneNumberValid(number)) {
                return true;
            } else {
                new Tooltip(activity, "Invalid mobile number.", false);
            }
        } else {
            new Tooltip(activity, "Please check your connection", false);
        }
        return false;
    }

    public void setCloseClickEnable(boolean closeClickable) {
        isCloseClickable = closeClickable;
    }


    public void setListener(KGenEventListener listener) {
        this.listener = listener;
    }
}
