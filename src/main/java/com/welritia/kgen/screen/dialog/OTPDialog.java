/*
 * Collects a six-digit one-time code in six inputs, pairs it with a four-digit auth code and sends
 * both to a KGenEventListener for verification. setListener stores the phone number, country code,
 * auth code and listener. Showing the dialog starts a 30-second timer that locks the resend
 * button, setAuthCode stores a new auth code and restarts that timer, and dismissal cancels it.
 * Submit posts code 3 with an OtpVerificationRequestBody, resend posts code 8, and resetFields
 * clears the inputs.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenOtpDialogBinding;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.model.OtpVerificationRequestBody;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;
import com.welritia.kgen.utilities.NetworkMonitor;
import com.welritia.kgen.utilities.Tooltip;

public class OTPDialog extends Dialog {

    private AppCompatActivity activity;
    private KGenEventListener listener;
    private KgenOtpDialogBinding binding;
    private String code, authCode, number;
    private EditText[] otpField;
    private CountDownTimer countDownTimer;
    /**
     * Resend stays disabled until the first countdown ends; close is allowed until
     * setCloseClickEnable turns it off.
     */
    private boolean isResendOtpClickable = false, isCloseClickable = true;

    /**
     * Countdown length in milliseconds, 30 seconds, ticking once a second.
     */
    private final long startTimeInMillis = 30000;

    public OTPDialog(@NonNull AppCompatActivity activity, int themeResId) {
        super(activity, themeResId);

        this.activity = activity;
        binding = KgenOtpDialogBinding.inflate(LayoutInflater.from(activity));

        /* Set content view on dialog customize layout */
        setContentView(binding.getRoot());

        /* Set cancelable and cancelable on touch outside */
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initListener();
        initClickListener();

        // The timer starts on show, not in the constructor, so it counts from when the user sees
        // the dialog; cancelling it on dismiss stops ticks from writing into a closed dialog.
        setOnShowListener(dialog -> startTimer());

        setOnDismissListener(dialog -> {
            if (countDownTimer != null)
                countDownTimer.cancel();
        });
    }

    private String getOtp() {
        StringBuilder otp = new StringBuilder();
        // Digits are joined in field order, so empty fields shorten the result and fail the length
        // check in validateCode.
        for (EditText otpDigit : otpField)
            otp.append(otpDigit.getText().toString().trim());
        return otp.toString();
    }

    private void hideSoftInput() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = getCurrentFocus();
            if (v != null)
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClickListener() {
        binding.close.setOnClickListener(v -> {
            if (isCloseClickable) {
                hideSoftInput();
                KGenHelper.viewClicked(v);
                KGenStatics.dismissDialog(this);
            }
        });

        binding.tvOTP.setOnClickListener(v -> {
            KGenHelper.viewClicked(v);
            String otp = getOtp();
            // Both codes must be all digits of the exact length, and validateCode has already
            // parsed both, so the parseInt calls below cannot throw.
            if (validateCode(otp, 6) && validateCode(authCode, 4)) {
                Message message = Message.obtain();
                message.what = 3;
                message.obj = new OtpVerificationRequestBody(number, code, Integer.parseInt(authCode), Integer.parseInt(otp));

                Logger.logString("OTPDialog", "initClickListener", "submitting OTP verification");
                listener.onEvent(message);
            } else {
                new Tooltip(activity, "Code validation failed. Please enter valid code.", false);
            }
        });

        binding.tvResendOtp.setOnClickListener(v -> {
            KGenHelper.viewClicked(v);
            if (NetworkMonitor.isInternetConnected(activity)) {
                // Offline taps show a tooltip at any time, while online taps do nothing until the
                // countdown has finished.
                if (isResendOtpClickable) {
                    Message message = Message.obtain();
                    message.what = 8;
                    listener.onEvent(message);
                }
            } else {
                new Tooltip(activity, "Please check your connection", false);
            }
        });
    }

    private void initListener() {
        binding.tvResendOtp.setText(Html.fromHtml(activity.getResources().getString(R.string.kgen_resend_otp), 0));

        otpField = new EditText[]{binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4, binding.etOtp5, binding.etOtp6};
        setUpOTPInputs();
    }

    private void setUpOTPInputs() {
        for (int i = 0; i < otpField.length; i++) {
            final int index = i;

            otpField[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing into a field moves focus to the next one, and the last field keeps
                    // focus; clearing a field fires this with empty text, so resetFields does not
                    // move focus.
                    if (!s.toString().isEmpty() && index < otpField.length - 1) {
                        otpField[index + 1].requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            otpField[i].setOnKeyListener((v, keyCode, event) -> {
                // Delete on an already empty field steps back and clears the previous digit;
                // returning false still lets the field handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (otpField[index].getText().toString().isEmpty() && index > 0) {
                        otpField[index - 1].requestFocus();
                        otpField[index - 1].setText("");
                    }
                }
                return false;
            });

            otpField[i].setOnEditorActionListener((v, actionId, event) -> {
                // Next on an empty field keeps focus there and consumes the action, so the user
                // cannot skip a digit with the keyboard.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (otpField[index].getText().toString().isEmpty()) {
                        otpField[index].requestFocus();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    private void startTimer() {
        isResendOtpClickable = false;
        // Cancelling first keeps only one timer alive when setAuthCode restarts it while one is
        // running.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(startTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each second the resend label shows the remaining time formatted by
                // KGenStatics.getTimer.
                binding.tvResendOtp.setText(Html.fromHtml(activity.getResources().getString(R.string.kgen_resend_otp_with_timer, KGenStatics.getTimer(millisUntilFinished)),
                        0));
            }

            @Override
            public void onFinish() {
                isResendOtpClickable = true;
                binding.tvResendOtp.setText(Html.fromHtml(activity.getResources().getString(R.string.kgen_resend_otp), 0));
            }
        }.start();
    }

    private boolean validateCode(String otpDigit, int length) {
        boolean isValid;
        try {
            // A null or non-numeric string throws and counts as invalid, and the length test then
            // rejects inputs like 123 for a four-digit code.
            Integer.parseInt(otpDigit);
            isValid = otpDigit.length() == length;
        } catch (Exception e) {
            e.printStackTrace();
            isValid = false;
        }
        return isValid;
    }

    public void resetFields() {
        for (EditText otpDigit : otpField)
            otpDigit.setText("");

        // Focus returns to the first field so the next entry starts from the beginning.
        otpField[0].requestFocus();
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
        // A new auth code resets the countdown, locking resend for another 30 seconds.
        startTimer();
    }

    public void setCloseClickEnable(boolean isCloseClickEnable) {
        this.isCloseClickable = isCloseClickEnable;
    }

    public void setListener(String number, String code, String id, KGenEventListener listener) {
        this.listener = listener;
        this.number = number;
        this.code = code;
        this.authCode = id;

        // Country code and number are joined without a separator, so "+44" and "123" show as
        // "+44123".
        binding.message.setText(activity.getString(R.string.kgen_otp_dialog_description, code.concat(number)));
    }

}
