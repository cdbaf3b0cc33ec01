/*
 * Builds a join-confirmation dialog for a tournament entry that reports close and join taps to a
 * KGenEventListener and shows the entry fee and bonus with currency icons drawn inline. The
 * constructor inflates the layout and shows the welcome, bonus and terms views only for a first
 * deposit. initJoinText and initBonusText then put an ImageSpan over one placeholder space in each
 * label. The dialog never dismisses itself, so the listener decides what follows code 0 or 1, and
 * setListener must be called before the buttons are tapped.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.content.res.ResourcesCompat;
import com.welritia.indianrummyoffline.StringBuildUtils;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenJoinTournamentDialogBinding;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.utilities.Logger;

public class JoinTournamentDialog extends Dialog {

    private final KgenJoinTournamentDialogBinding binding;
    private KGenEventListener listener;

    public JoinTournamentDialog(@NonNull Context context, Boolean firstDeposit, int joinAmount, int bonus) {
        super(context);

        binding = KgenJoinTournamentDialogBinding.inflate(LayoutInflater.from(context));

        /* Set content view on dialog customize layout */
        setContentView(binding.getRoot());

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if (firstDeposit) {
            binding.tvBonus.setVisibility(View.VISIBLE);
            binding.ivBonus.setVisibility(View.VISIBLE);
            binding.tvWelcome.setVisibility(View.VISIBLE);

            // If the terms string cannot be loaded or parsed, a fixed plain sentence without links
            // is shown and the error is logged.
            try {
                binding.agreement.setText(Html.fromHtml(context.getResources().getString(R.string.kgen_confirmation_text), 0));
                binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                binding.agreement.setText("By proceeding further, you confirm that you have read and accepted KGen T&C and Privacy Policy currently available in India.");
                Logger.logString("JoinTournamentDialog", "JoinTournamentDialog", "error: " + e);
            }
        } else {
            binding.agreement.setVisibility(View.GONE);
        }

        initJoinText(context, joinAmount);
        initBonusText(context, bonus);

        binding.close.setOnClickListener(v -> {
            KGenHelper.viewClicked(v);
            Message msg = Message.obtain();
            msg.what = 0;
            listener.onEvent(msg);
        });

        binding.tvJoin.setOnClickListener(v -> {
            KGenHelper.viewClicked(v);
            Message msg = Message.obtain();
            msg.what = 1;
            listener.onEvent(msg);
        });
    }

    private void initBonusText(Context context, int bonus) {
        // The leading space is a placeholder that the span from 0 to 1 replaces with the bonus
        // icon.
        SpannableString spannableString = new SpannableString(StringBuildUtils.concatStringInt(" ", bonus));
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.kgen_bonus_kcash_symbol, context.getTheme());
        if (drawable != null) {
            // Sizes are in pixels, derived from the text size plus a small padding, with width at
            // 80% of height; for a 40px text and a 4px padding, height is 44 and width is (int)
            // 35.2, so 35.
            int width = (int) ((binding.tvBonus.getTextSize() + context.getResources().getDimension(com.welritia.indianrummyoffline.R.dimen._2sdp)) * .8);
            int height = (int) (binding.tvBonus.getTextSize() + context.getResources().getDimension(com.welritia.indianrummyoffline.R.dimen._2sdp));

            drawable.setBounds(0, 0, width, height);
            ImageSpan imageSpan;
            // ImageSpan.ALIGN_CENTER exists only from API level Q (29), so older versions fall
            // back to aligning the icon to the bottom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            } else {
                imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            }
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvBonus.setText(spannableString);
    }

    private void initJoinText(Context context, int joinAmount) {
        // The span from 5 to 6 covers the second space of the "JOIN  " prefix, so a join amount of
        // 50 reads JOIN, a space, the icon, then 50.
        SpannableString spannableString = new SpannableString(StringBuildUtils.concatStringInt("JOIN  ", joinAmount));
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.kgen_kcash_symbol, context.getTheme());
        if (drawable != null) {
            // No padding is added here: a 40px text gives a 32 by 40 pixel icon.
            drawable.setBounds(0, 0, (int) (binding.tvJoin.getTextSize() * .8), (int) binding.tvJoin.getTextSize());
            ImageSpan imageSpan;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            } else {
                imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            }
            spannableString.setSpan(imageSpan, 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvJoin.setText(spannableString);
    }

    public void setListener(KGenEventListener listener) {
        this.listener = listener;
    }

}
