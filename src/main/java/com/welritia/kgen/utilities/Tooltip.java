/*
 * Shows short messages in two ways. The first constructor inflates the tooltip layout into a
 * Dialog. It wires the close icon, plus either an underlined clickable link span or a whole-text
 * tap, to the ClickListener, shows the dialog bottom-centered through KGenStatics.showToast and
 * may schedule an automatic dismiss on a Handler. The second constructor puts the same layout into
 * a long Toast, recolored when isWin is true, and keeps no state. dismiss cancels any pending
 * timer before closing the dialog, and the static helpers forward to it.
 */
package com.welritia.kgen.utilities;

import android.app.Dialog;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenTooltipLayoutBinding;

public class Tooltip {

    /**
     * The handler and runnable are set only while an auto-dismiss is pending, and dismiss clears
     * both.
     */
    private Handler handler = null;
    private Runnable hideRunnable = null;
    private Dialog dialog = null;

    public Tooltip(@NonNull AppCompatActivity activity, String message, String link, int duration, ClickListener onClickListener) {
        try {
            dialog = new Dialog(activity);
            KgenTooltipLayoutBinding binding = KgenTooltipLayoutBinding.inflate(LayoutInflater.from(activity));
            dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // With a listener, the close icon replaces the logo so the user can close the tooltip
            // by hand.
            if(onClickListener != null){
                binding.tooltipCloseIcon.setVisibility(View.VISIBLE);
                binding.tooltipLogoIcon.setVisibility(View.GONE);
                binding.tooltipCloseIcon.setOnClickListener(v -> onCloseClicked(this, v));
                // link must occur inside message. Otherwise indexOf returns -1 and setSpan throws,
                // which the catch below only logs.
                if (link != null) {
                    // Create a SpannableString from the full message
                    SpannableString spannableString = getSpannableString(message, link, onClickListener);
                     binding.tooltipText.setText(spannableString);
                    binding.tooltipText.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    binding.tooltipText.setText(message);
                    // A tap on plain text runs the listener and then closes the tooltip. In the
                    // link case above, tapping the link runs the listener without closing it.
                    binding.tooltipText.setOnClickListener(v -> {
                        onClickListener.onClick();
                        dismiss();
                    });
                }
            } else {
                binding.tooltipText.setText(message);
            }


            KGenStatics.showToast(activity, dialog, R.style.Theme_Transparent);
            // The auto-dismiss delay is duration when positive, otherwise 3000 ms for a tooltip
            // without a listener. A tooltip with a listener and no positive duration stays until
            // it is closed or tapped.
            if(duration > 0 || onClickListener == null){
                // The no-argument Handler binds to the calling thread's Looper, so this
                // constructor must run on a Looper thread such as the main thread.
                handler = new Handler();
                hideRunnable = () -> dismissTooltip(this);
                handler.postDelayed(hideRunnable, duration > 0 ? duration : 3000);
            }


        } catch (Exception e){
            Logger.logString("Tooltip", "Tooltip","error message: " + e);
        }

    }

    public Tooltip(@NonNull AppCompatActivity activity, String message, boolean isWin){
        // A null or empty message shows nothing.
        if(message == null || message.isEmpty()) return;
        try {

            KgenTooltipLayoutBinding binding = KgenTooltipLayoutBinding.inflate(LayoutInflater.from(activity));
            Toast toast = new Toast(activity);
            toast.setView(binding.getRoot());

            binding.tooltipText.setText(message);

            toast.setDuration(Toast.LENGTH_LONG);
            if(isWin){
                binding.background.setBackgroundResource(R.drawable.kgen_toast_rect_2);
                binding.tooltipText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.kgen_light_red, null));
                binding.tooltipLogoIcon.setVisibility(View.VISIBLE);
            }
            activity.runOnUiThread(toast::show);
        } catch (Exception e){
            Logger.logString("Tooltip", "Tooltip","error message: " + e);
        }
    }


    public static void onCloseClicked(Tooltip tooltip, View view) {
        tooltip.dismiss();
    }
    public static void dismissTooltip(Tooltip tooltip) {
        tooltip.dismiss();
    }
    /**
     * Removing the callback first keeps a pending timer from firing after a manual close. Nulling
     * the fields makes repeated calls skip this step.
     */
    private void dismiss(){
        try {
            if(handler != null && hideRunnable != null){
                handler.removeCallbacks(hideRunnable);
                handler = null;
                hideRunnable = null;
            }

            if (dialog != null && dialog.isShowing())
                KGenStatics.dismissDialog(dialog);

        } catch (Exception e){
            Logger.logString("Tooltip", "dismiss", "error: " + e);
        }
    }

    @NonNull
    private static SpannableString getSpannableString(String message, String link, @NonNull ClickListener onClickListener) {
        SpannableString spannableString = new SpannableString(message);

        // Apply underline style to the link
        UnderlineSpan underlineSpan = new UnderlineSpan();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Call the callback in your activity or fragment when the link is clicked
                onClickListener.onClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);  // Underline the text
            }
        };

        // Set the underline and clickable spans
        int linkStartIndex = message.indexOf(link); // Find the index of the link text
        // For message "Tap here now" and link "here", the span covers indices 4 to 8, end
        // exclusive.
        int linkEndIndex = linkStartIndex + link.length();

        // Apply underline and clickable spans to the link text
        spannableString.setSpan(underlineSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public interface ClickListener{
        void onClick();
    }
}
