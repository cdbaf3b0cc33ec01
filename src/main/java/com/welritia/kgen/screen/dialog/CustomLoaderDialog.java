/*
 * Shows a blocking loading dialog with a caption. The constructor inflates the layout and makes
 * the dialog non-cancelable, initialize sets the caption, and start and stop hand showing and
 * dismissing to KGenStatics with the stored activity.
 */
package com.welritia.kgen.screen.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenDialogLoaderBinding;
import com.welritia.kgen.utilities.KGenStatics;

public class CustomLoaderDialog extends Dialog {

    private final AppCompatActivity activity;
    private final KgenDialogLoaderBinding binding;

    public CustomLoaderDialog(@NonNull AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        binding = KgenDialogLoaderBinding.inflate(LayoutInflater.from(activity));

        /* Set content view on dialog customize layout */
        setContentView(binding.getRoot());

        // Back press cannot close it, so only stop removes it.
        setCancelable(false);
    }

    public void initialize(String text) {
        binding.loadingText.setText(text);
    }

    public void start() {
        KGenStatics.showDialog(activity, this, R.style.Theme_Transparent);
    }

    public void stop() {
        KGenStatics.dismissDialog(this);
    }

}
