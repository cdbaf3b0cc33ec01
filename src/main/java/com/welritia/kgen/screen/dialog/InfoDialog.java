/*
 * Shows an information dialog whose five text lines carry clickable links, and reports open,
 * close-button and dismiss events to a KGenDialogClickListener. show stores the activity and
 * listener and, if the activity is alive, showDialog builds a fresh binding and Dialog, fills the
 * texts and shows it.
 */
package com.welritia.kgen.screen.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenInfoDialogBinding;
import com.welritia.kgen.interfaces.KGenDialogClickListener;
import com.welritia.kgen.utilities.KGenStatics;
import utils.MagicTextView;

public class InfoDialog {

    private Activity activity;
    private Dialog dialog;
    private KGenDialogClickListener listener;
    private KgenInfoDialogBinding binding;

    private void attachClickableText() {
        try {
            // The two arrays pair by index, so a line added to one must be added to the other; any
            // failure stops the loop and is only printed, and the dialog still shows.
            int[] resID = new int[]{R.string.kgen_info_1, R.string.kgen_info_2, R.string.kgen_info_3, R.string.kgen_info_4, R.string.kgen_info_5};
            MagicTextView[] textViews = new MagicTextView[]{binding.info1, binding.info2, binding.info3, binding.info4, binding.info5};

            for (int i = 0; i < resID.length; i++) {
                String text = activity.getString(resID[i]);
                textViews[i].setText(Html.fromHtml(text, 0));
                textViews[i].setMovementMethod(LinkMovementMethod.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForColorStateLists"})
    private void showDialog() {
        binding = KgenInfoDialogBinding.inflate(activity.getLayoutInflater());

        dialog = new Dialog(activity, R.style.Theme_Transparent);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Back press and outside taps close this dialog, and every dismissal reaches
        // dialogDismiss.
        dialog.setOnDismissListener(dialog -> listener.dialogDismiss());

        attachClickableText();

        // The close button does not dismiss; it hands the dialog and code 0 to the listener to
        // decide.
        binding.close.setOnClickListener(v -> {
            KGenHelper.viewClicked(v);
            Message message = Message.obtain();
            message.what = 0;
            listener.dialogClick(dialog, message);
        });

        // dialogOpen is reported only when the dialog is actually going to be shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            listener.dialogOpen();
            KGenStatics.showDialog(activity, dialog, R.style.Theme_Transparent);
        }
    }

    public void show(Activity activity, KGenDialogClickListener listener) {
        this.activity = activity;
        this.listener = listener;

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
            showDialog();
    }

}
