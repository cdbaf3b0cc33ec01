/*
 * Builds a single-button message dialog once, in its constructor, from the AppDialogBuilder's
 * fields, so the builder must be filled before build; later changes to the builder do not reach a
 * built dialog.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/** The online screens' message dialog (layout dialog): title, message, one button, optional close icon. */
public final class AppDialog extends Dialog {
    public final Activity activity;

    public AppDialog(Activity activity, AppDialogBuilder builder) {
        super(activity, R.style.Theme_Transparentall);
        this.activity = activity;
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        // Back presses and outside touches do not dismiss it, so the close icon or the positive
        // listener has to end it.
        setCancelable(false);
        ((TextView) findViewById(R.id.tvTitle)).setText(builder.title);
        ((TextView) findViewById(R.id.tvMessage)).setText(builder.message);
        Button positive = findViewById(R.id.button1);
        positive.setText(builder.positiveText);
        positive.setOnClickListener(builder.positiveListener);
        findViewById(R.id.button2).setVisibility(View.GONE);
        View button3 = findViewById(R.id.button3);
        if (button3 != null) {
            button3.setVisibility(View.GONE);
        }
        View close = findViewById(R.id.close);
        close.setVisibility(builder.showCloseButton ? View.VISIBLE : View.GONE);
        close.setOnClickListener(view -> DialogUtils.dismissDialog(activity, this));
    }
}
