/*
 * Presents an offer or voucher dialog and reports its two buttons to a KGenEventListener as
 * Message codes. The constructor picks the timer or voucher variant, then setListener stores the
 * listener and overwrites the title and description. setTimer and setOfferImage fill the remaining
 * views, and disableClick can lock the redeem button while the caller handles a tap.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Dialog;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenFestivalOfferDialogBinding;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.NetworkMonitor;
import com.welritia.kgen.utilities.Tooltip;

public class FestivalOfferDialog extends Dialog {

    private KgenFestivalOfferDialogBinding binding;
    private AppCompatActivity activity;
    private KGenEventListener listener;

    public FestivalOfferDialog(@NonNull AppCompatActivity activity, int themeResId, boolean withTimer) {
        super(activity, themeResId);

        this.activity = activity;
        binding = KgenFestivalOfferDialogBinding.inflate(LayoutInflater.from(activity));

        /* Set content view on dialog customize layout */
        setContentView(binding.getRoot());

        // With the timer, the layout's own texts stay; without it, the validity line and countdown
        // are removed and voucher texts are put in, though a later setListener call replaces both
        // texts again.
        if (withTimer) {
            binding.tvValid.setVisibility(View.VISIBLE);
            binding.tvTimer.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText("Redeem Voucher");
            binding.tvDes.setText("Redeem this voucher now!");
            binding.tvValid.setVisibility(View.GONE);
            binding.tvTimer.setVisibility(View.GONE);
        }

        /* Set cancelable and cancelable on touch outside */
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initClickListener();
    }

    private void initClickListener() {
        // Close reports code 0 before dismissing, so the listener sees it while the dialog is
        // still showing; setListener has to have run first.
        binding.close.setOnClickListener(v -> {
            Message message = Message.obtain();
            message.what = 0;
            listener.onEvent(message);
            KGenStatics.dismissDialog(this);
        });

        binding.tvRedeem.setOnClickListener(v -> {
            // Redeem reports code 11 only when online and leaves dismissing to the listener.
            if (NetworkMonitor.isInternetConnected(activity)) {
                Message message = Message.obtain();
                message.what = 11;
                listener.onEvent(message);
            } else {
                new Tooltip(activity, "Please check your connection", false);
            }
        });
    }

    public void disableClick() {
        binding.tvRedeem.setEnabled(false);
    }

    public void enableClick() {
        binding.tvRedeem.setEnabled(true);
    }

    public void setListener(String title, String des, KGenEventListener listener) {
        this.listener = listener;

        binding.title.setText(title);
        binding.tvDes.setText(Html.fromHtml(activity.getResources().getString(R.string.kgen_festival_des, des), 0));
    }

    public void setOfferImage(String url) {
        Glide.with(binding.ivOfferImg).load(url).into(binding.ivOfferImg);
    }

    public void setTimer(String time) {
        // Posting to the UI thread lets a countdown running on another thread call this method.
        if (activity != null)
            activity.runOnUiThread(() -> binding.tvTimer.setText(time));
    }

}
