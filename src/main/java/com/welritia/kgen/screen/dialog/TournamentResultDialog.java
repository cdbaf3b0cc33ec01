/*
 * Shows a tournament outcome popup whose variant is chosen once in the constructor from the reward
 * compared with the entry fee. It then reports button taps to an attached listener as Messages.
 * The constructor computes popUpType, fills the texts through initText (which may call
 * initJoinText), and then wires the clicks. Close always sends what 0, and join sends the popup
 * type. updateJoiningAmount can later redraw the join label with a new fee, but the popup type
 * keeps its first value.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.welritia.indianrummyoffline.BaseActivity;
import androidx.core.content.res.ResourcesCompat;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenTrResultDialogBinding;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.model.TournamentResult;

import java.util.Locale;

public class TournamentResultDialog extends Dialog {
    private final KgenTrResultDialogBinding binding;
    private final Activity activity;
    private final TournamentResult result;
    private final int rank;
    private final int winAmount;
    /**
     * Not final because updateJoiningAmount can replace it after construction.
     */
    private int entryFee;
    private final byte popUpType;
    private KGenEventListener listener;

    public TournamentResultDialog(BaseActivity activity, TournamentResult result, int entryFee) {
        super(activity, R.style.Theme_Transparent);
        this.activity = activity;
        this.result = result;
        this.entryFee = entryFee;
        this.rank = result.getRank();
        this.winAmount = result.getReward();
        // A zero reward gives 6, a reward of exactly eight entry fees gives 4, and anything else
        // gives 5. With fee 10, a reward of 80 gives 4, 30 gives 5 and 0 gives 6. The zero check
        // runs first, so fee 0 with reward 0 gives 6, not 4.
        this.popUpType = winAmount == 0 ? (byte) 6 : winAmount == (8 * this.entryFee) ? (byte) 4 : (byte) 5;
        this.binding = KgenTrResultDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initText();
        initClickListener();
    }

    private void initClickListener() {
        binding.close.setOnClickListener(view -> handleCloseClick(view));
        binding.tvJoin.setOnClickListener(view -> handleJoinClick(view));
    }

    private void initJoinText() {
        // There are two spaces after JOIN, and index 5 (the second space) is covered by the
        // currency icon below. For fee 50 the label reads "JOIN", a space, the icon, then "50".
        SpannableString spannableString = new SpannableString("JOIN  " + entryFee);
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.kgen_kcash_symbol, activity.getTheme());
        if (drawable != null) {
            // Sizes the icon from the label's text size: its height equals that size and its width
            // is 80 percent of it.
            drawable.setBounds(0, 0, (int) (binding.tvJoin.getTextSize() * 0.8), (int) binding.tvJoin.getTextSize());
            ImageSpan img;
            // The ALIGN_CENTER constant needs API 29; older devices use ImageSpan's default
            // alignment, which is bottom alignment.
            if (Build.VERSION.SDK_INT >= 29)
                img = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
            else
                img = new ImageSpan(drawable);
            spannableString.setSpan(img, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // If the drawable is unavailable, the label still shows, with a plain space where the icon
        // would be.
        binding.tvJoin.setText(spannableString);
    }

    private void initText() {
        switch (popUpType) {
            // Full prize of eight entry fees: shows the amount with an icon, the rank text, and a
            // redeem label instead of a fee.
            case 4:
                binding.title.setText(activity.getString(R.string.kgen_congratulations));
                Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.kgen_org, null);
                int width = (int) activity.getResources().getDimension(com.welritia.indianrummyoffline.R.dimen._12sdp);
                if (drawable != null) {
                    drawable.setBounds(0, 0, width, width);
                    binding.tvResultAmount.setCompoundDrawables(drawable, null, null, null);
                    binding.tvResultAmount.setText(String.valueOf(winAmount));
                } else {
                    // Without the icon, the amount is labelled in text instead, e.g. reward 80
                    // shows "80 KCash".
                    binding.tvResultAmount.setText(String.format(Locale.getDefault(), "%d KCash", winAmount));
                }
                binding.tvResultDes.setText(activity.getString(R.string.kgen_win_rank, rank));
                binding.tvJoin.setText(activity.getString(R.string.kgen_redeem));
                break;
            // Any other non-zero reward: the info rows are hidden and the join button shows the
            // fee with its icon.
            case 5:
                binding.tvInfo.setVisibility(View.GONE);
                binding.info.setVisibility(View.GONE);
                binding.title.setText(activity.getString(R.string.kgen_congratulations));
                binding.tvResultAmount.setText(String.valueOf(winAmount));
                binding.tvResultDes.setText(activity.getString(R.string.kgen_win_without_rank));
                initJoinText();
                break;
            // Zero reward: the result and amount rows are hidden, the loss text is shown, and the
            // join button still offers the fee.
            case 6:
                binding.tvResult.setVisibility(View.GONE);
                binding.tvInfo.setVisibility(View.GONE);
                binding.info.setVisibility(View.GONE);
                binding.tvResultAmount.setVisibility(View.GONE);
                binding.title.setText(activity.getString(R.string.kgen_tournament_results));
                binding.tvResultDes.setText(activity.getString(R.string.kgen_loss));
                initJoinText();
                break;
            default:
                break;
        }

    }

    /**
     * Close sends what 0 whatever the variant; attachListener must have run first because the
     * listener is called without a null check.
     */
    private void handleCloseClick(View view) {
        KGenHelper.viewClicked(view);
        Message message = Message.obtain();
        message.what = 0;
        listener.onEvent(message);
    }

    private void handleJoinClick(View view) {
        KGenHelper.viewClicked(view);
        Message message = Message.obtain();
        // Sends the variant (4, 5 or 6) so the receiver can tell redeem from rejoin.
        message.what = popUpType;
        listener.onEvent(message);
    }

    public void attachListener(KGenEventListener listener) {
        this.listener = listener;
    }

    public byte getPopUpType() {
        return popUpType;
    }

    /**
     * Acts only when the fee actually changes. Type 4 keeps its redeem label, so only types 5 and
     * 6 redraw the join text. popUpType is not recomputed from the new fee.
     */
    public void updateJoiningAmount(int fees) {
        if (entryFee != fees) {
            entryFee = fees;
            if (popUpType != 4)
                initJoinText();
        }
    }
}
