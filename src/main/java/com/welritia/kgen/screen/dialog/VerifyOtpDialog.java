/*
 * Displays a progress dialog with a Lottie animation while an OTP is verified and a wallet
 * redirect is prepared; back presses and outside touches cannot dismiss it. Callers switch its
 * texts through setText and can start a five-second countdown that notifies a listener when it
 * ends. The wallet response is read once, when the dialog is built, and supplies the balance shown
 * in the texts. Any dismissal stops the animation and cancels a running countdown, so its finish
 * callback cannot fire afterwards.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenVerifyOtpDialogBinding;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.utilities.KGenStatics;

public class VerifyOtpDialog extends Dialog {
    private final BaseActivity activity;
    private KgenVerifyOtpDialogBinding binding;
    private boolean isCloseClickable = true;
    /**
     * A snapshot taken in the constructor and never reassigned, so later balance changes do not
     * show unless a new dialog is built.
     */
    private WalletBalanceResponse response;
    /**
     * The countdown lasts 5000 ms; the first label in startOpeningLinkTimer hard-codes 5 to match.
     */
    private final long startTimeInMillis = 5 * 1000L;
    private CountDownTimer countDownTimer;

    public VerifyOtpDialog(@NonNull BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        response = KGenHelper.getInstance(activity).getWalletResponse();
        binding = KgenVerifyOtpDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Runs on every dismissal, not only the one from the close button, so cleanup in
        // handleDismiss always happens.
        setOnDismissListener(dialog -> handleDismiss(dialog));

        initClickListener();
    }

    private void initClickListener() {
        binding.close.setOnClickListener(view -> handleCloseClick(view));
    }

    private void handleCloseClick(View view) {
        // When disabled through setCloseClickEnable, taps on close do nothing.
        if (isCloseClickable) {
            KGenHelper.viewClicked(view);
            KGenStatics.dismissDialog(this);
        }
    }

    private void handleDismiss(DialogInterface dialog) {
        // Cancel the running Lottie animation
        LottieAnimationView animation = binding.animation;
        // Recording PLAY_OPTION and clearing the queued composition tasks keeps a composition that
        // loads later from starting playback.
        // (LottieAnimationView.cancelAnimation: a hidden drawable is not resumed when shown again.)
        animation.cancelAnimation();
        // View.clearAnimation removes any view-level Animation, which is separate from the Lottie
        // playback cancelled above.
        binding.animation.clearAnimation();
        // Null until startOpeningLinkTimer has run.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void setCloseClickEnable(boolean closeClickable) {
        isCloseClickable = closeClickable;
    }

    /**
     * Type 0 puts the verifying text in both labels. Types 1 and 2 show the balance line and
     * differ only in the redirect label. Any other value leaves the texts unchanged.
     */
    public void setText(byte type) {
        switch (type) {
            case 0:
                binding.tvRedirect.setText(activity.getResources().getString(R.string.kgen_verifing_otp));
                binding.appCompatTextView.setText(activity.getResources().getString(R.string.kgen_verifing_otp));
                break;
            case 1:
                binding.tvKCash.setVisibility(View.VISIBLE);
                binding.appCompatTextView.setText(activity.getResources().getString(R.string.kgen_redirecting_to_kstore));
                // A missing response or a zero balance fills the placeholder with an empty string
                // instead of "0"; a balance of 120 puts "120" in the text.
                if (response == null || response.getEarnedBalance() == 0) {
                    binding.tvKCash.setText(activity.getResources().getString(R.string.kgen_redirect_to_wallet, ""));
                } else {
                    binding.tvKCash.setText(activity.getResources().getString(R.string.kgen_redirect_to_wallet, String.valueOf(response.getEarnedBalance())));
                }
                binding.tvRedirect.setText(activity.getResources().getString(R.string.kgen_transfer_wallet_balance));
                break;
            case 2:
                binding.tvKCash.setVisibility(View.VISIBLE);
                binding.appCompatTextView.setText(activity.getResources().getString(R.string.kgen_redirecting_to_kstore));
                if (response == null || response.getEarnedBalance() == 0) {
                    binding.tvKCash.setText(activity.getResources().getString(R.string.kgen_redirect_to_wallet, ""));
                } else {
                    binding.tvKCash.setText(activity.getResources().getString(R.string.kgen_redirect_to_wallet, String.valueOf(response.getEarnedBalance())));
                }
                binding.tvRedirect.setText(activity.getResources().getString(R.string.kgen_generating_link));
                break;
            default:

                break;
        }
    }

    public void startOpeningLinkTimer(KGenSingleMessageListener listener) {
        binding.tvRedirect.setText(activity.getResources().getString(R.string.kgen_redirecting_to_kstore));
        binding.tvTimer.setVisibility(View.VISIBLE);
        // Shows 5 at once, before any tick replaces it.
        binding.tvTimer.setText(activity.getString(R.string.kgen_opening_in_link, 5));
        countDownTimer = new CountDownTimer(startTimeInMillis, 1000L) {

            @Override
            public void onTick(long l) {
                // Whole seconds left, by integer division: 4999 ms shows 4 and 1200 ms shows 1;
                // values up to 5 fit in a byte.
                binding.tvTimer.setText(activity.getString(R.string.kgen_opening_in_link, (byte) (l / 1000L)));
            }

            @Override
            public void onFinish() {
                // Fires once, after five seconds, unless dismissing the dialog cancelled the timer
                // first; it passes an empty message.
                listener.message("");
            }
        }.start();
    }
}
