/*
 * Builds a styled message dialog from a DialogBuilder: a title, a message, up to two buttons and
 * an optional close icon, each with a press-scale animation. show and dismiss both do nothing once
 * the host activity is finishing or destroyed, and they print any exception instead of throwing
 * it.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class MessageDialog extends Dialog {

    /**
     * Kept so show and dismiss can check the host's state before touching the window.
     */
    public Activity activity;
    public AdManager styleManager;

    public MessageDialog(DialogBuilder builder) {
        super(builder.activity, R.style.Theme_Transparentall);
        activity = builder.activity;
        
        DialogUtils.getInstance();
        // Fetched through the application context rather than through the activity.
        styleManager = AdManager.getInstance(activity.getApplicationContext());

        setContentView(R.layout.dialog);
        // The builder decides whether the back key can cancel the dialog.
        setCancelable(builder.cancelable);
        
        // getWindow() can return null, so the animation style is set only when a window exists.
        if (getWindow() != null) {
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);
        
        tvTitle.setText(builder.title);
        tvMessage.setText(builder.message);

        ImageView close = findViewById(R.id.close);
        
        Button btn1 = findViewById(R.id.button1);
        Button btn2 = findViewById(R.id.button2);
        Button btn3 = findViewById(R.id.button3);

        // Only a null text hides the button; an empty string still shows an empty, clickable
        // button.
        if (builder.positiveText != null) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(builder.positiveText);
            // The timings are set after applyDefaults so that they override its values.
            ViewScaleAnimator scaleAnimator = ViewScaleAnimator.attach(btn1);
            scaleAnimator.applyDefaults();
            scaleAnimator.pressDuration = 50L;
            scaleAnimator.releaseDuration = 125L;
            scaleAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            scaleAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            // The positive button passes index 0 to the shared listener class and the negative
            // button passes 1, so one class serves both.
            scaleAnimator.setClickListener(new DialogButtonListener2(this, builder, 0));
        } else {
            btn1.setVisibility(View.GONE);
        }

        if (builder.negativeText != null) {
            btn2.setVisibility(View.VISIBLE);
            btn2.setText(builder.negativeText);
            ViewScaleAnimator scaleAnimator2 = ViewScaleAnimator.attach(btn2);
            scaleAnimator2.applyDefaults();
            scaleAnimator2.pressDuration = 50L;
            scaleAnimator2.releaseDuration = 125L;
            scaleAnimator2.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            scaleAnimator2.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            scaleAnimator2.setClickListener(new DialogButtonListener2(this, builder, 1));
        } else {
            btn2.setVisibility(View.GONE);
        }

        // The third button in the layout is always hidden.
        btn3.setVisibility(View.GONE);

        // builder.showing alone decides whether the close icon is shown and wired.
        if (builder.showing) {
            close.setVisibility(View.VISIBLE);
            ViewScaleAnimator closeAnim = ViewScaleAnimator.attach(close);
            closeAnim.applyDefaults();
            closeAnim.pressDuration = 50L;
            closeAnim.releaseDuration = 125L;
            closeAnim.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            closeAnim.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            closeAnim.setClickListener(new MessageDialogCloseListener(this));
        } else {
            close.setVisibility(View.GONE);
        }
    }

    @Override
    public final void dismiss() {
        // Skips dismissal once the host activity is finishing or destroyed; the window is no
        // longer usable then.
        if (activity.isFinishing() || activity.isDestroyed())
            return;
        // Dismisses only a dialog that is on screen; any exception from the platform is printed
        // and not rethrown.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void show() {
        if (activity.isFinishing() || activity.isDestroyed())
            return;
        // Returns when the dialog is already visible, so repeated calls do not show it twice.
        if (isShowing())
            return;

        try {
            // With no window, show() does nothing at all.
            if (getWindow() != null) {
                // Show without focus so the activity's system UI visibility is kept.
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                // Copies the activity's system UI flags, such as fullscreen or hidden navigation,
                // so showing the dialog does not bring the bars back.
                getWindow().getDecorView()
                        .setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

                super.show();

                // Focus is restored after the dialog is shown, so its buttons can take key input.
                getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (Exception e) {
            // Any failure during show is printed and the dialog simply stays hidden.
            e.printStackTrace();
        }
    }
}
