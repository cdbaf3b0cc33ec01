/*
 * Two constructors show a non-cancelable "No Internet Available" dialog. One uses a fixed message
 * and RateClickListener on its close image. The other uses a caller-supplied message,
 * CloseDialogListener and an animated window style. A third constructor only wraps
 * FirebaseAnalytics so that logEvent can record events. The dialog sits in a static field, and
 * canShowDialog checks it so a new dialog is built only when the last one is not showing. The
 * ApiResponseCallback methods pass network replies and failures through AdvertiseTracker to an
 * OffsetCalculator held in instance.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Objects;

/**
 * The meaning of instance depends on type: FirebaseAnalytics for type 2, GameState for type 3 (the
 * delete-account reply, type 0, is DeleteAccountCallback). Every cast below relies on that pairing.
 */
public final class PromoPopup implements ApiResponseCallback {
    public static PromoPopup sharedInstance;
    public final int type;

    public Object instance;
    /**
     * Static so that canShowDialog can see the dialog from any instance. It always holds the most
     * recently built dialog, which is replaced on each new build.
     */
    public static Dialog dialog;

    /**
     * Builds and shows the fixed-message dialog only when no earlier dialog is showing. A
     * BadTokenException raised while building or showing it is caught and printed, so construction
     * does not fail because of it.
     */
    public PromoPopup(Dashboard dashboard) {

        type = 3;
        instance = GameState.getInstance();
        try {
            if (canShowDialog()) {
                ((GameState)instance).connectionManager.getClass();
                // Sent before any view is built, so the message has already gone out even if
                // showing the dialog later throws.
                ConnectionManager.sendMessage(71, "", false);
                dialog = new Dialog(dashboard, R.style.Theme_Transparentall);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back press and outside touches cannot dismiss it. Closing is left to the click
                // listeners wired below.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                ((TextView) dialog.findViewById(R.id.tvTitle)).setText(String.format("%s", "No Internet Available"));
                TextView textView2 = dialog.findViewById(R.id.tvMessage);
                // Sizes are set in raw pixels so the scaled value is not scaled again by density.
                // For example, 32 on a 1920-px-wide screen gives 32*1920/1280 = 48 px.
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleToScreen(32));
                Button button = dialog.findViewById(R.id.button1);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleToScreen(24));
                button.setText(String.format("%s", "Reconnect"));
                Button button2 = dialog.findViewById(R.id.button2);
                // Only the Reconnect button is kept. The second button is removed from the layout
                // entirely.
                button2.setVisibility(View.GONE);
                AnimationBuilder closeAnimation = AnimationBuilder.attach((ImageView) dialog.findViewById(R.id.close));
                closeAnimation.applyDefaults();
                closeAnimation.pressDuration = 50L;
                closeAnimation.releaseDuration = 125L;
                // One interpolator drives press and release on both the close image and the
                // button.
                AccelerateDecelerateInterpolator interpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
                closeAnimation.interpolator = interpolator;
                closeAnimation.defaultInterpolator = interpolator;
                closeAnimation.setClickListener(new RateClickListener(dashboard));
                textView2.setText("No Internet connection available. Please make sure your device is\nconnected to the Internet.");
                AnimationBuilder buttonAnimation = AnimationBuilder.attach(button);
                buttonAnimation.applyDefaults();
                buttonAnimation.pressDuration = 50L;
                buttonAnimation.releaseDuration = 125L;
                buttonAnimation.interpolator = interpolator;
                buttonAnimation.defaultInterpolator = interpolator;
                // Reconnect gets this popup as well as the dashboard, so the retry handler can
                // reach it.
                buttonAnimation.setClickListener(new RetryClickListener(this, dashboard));
                GameState.showDialog(dashboard,dialog);
                ((GameState)instance).getClass();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


    /**
     * Type 2 builds no dialog. It is the only constructor that makes instance usable by logEvent.
     */
    public PromoPopup(Context context) {
        type = 2;
        instance  = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Same flow as the Dashboard constructor, except the title is scaled to 36 and the message
     * comes from errorMgs. The dialog is shown through showAnimatedDialog with
     * PauseDialogAnimation.
     */
    public PromoPopup(Activity dashboard, String errorMgs) {

        type = 3;
        instance = GameState.getInstance();
        try {
            if (canShowDialog()) {
                ((GameState)instance).connectionManager.getClass();
                ConnectionManager.sendMessage(71, "", false);
                dialog = new Dialog(dashboard, R.style.Theme_Transparentall);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                TextView textView = (TextView) dialog.findViewById(R.id.tvTitle);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleToScreen(36));
                textView.setText(String.format("%s", "No Internet Available"));
                TextView textView2 = dialog.findViewById(R.id.tvMessage);
                Button button = dialog.findViewById(R.id.button1);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleToScreen(24));
                button.setText("Reconnect");
                Button button2 = dialog.findViewById(R.id.button2);
                button2.setVisibility(View.GONE);
                textView2.setText(errorMgs);
                AnimationBuilder closeAnimation = AnimationBuilder.attach((ImageView) dialog.findViewById(R.id.close));
                closeAnimation.applyDefaults();
                closeAnimation.pressDuration = 50L;
                closeAnimation.releaseDuration = 125L;
                AccelerateDecelerateInterpolator interpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
                closeAnimation.interpolator = interpolator;
                closeAnimation.defaultInterpolator = interpolator;
                closeAnimation.setClickListener(new CloseDialogListener(dashboard));
                AnimationBuilder buttonAnimation = AnimationBuilder.attach(button);
                buttonAnimation.applyDefaults();
                buttonAnimation.pressDuration = 50L;
                buttonAnimation.releaseDuration = 125L;
                buttonAnimation.interpolator = interpolator;
                buttonAnimation.defaultInterpolator = interpolator;
                buttonAnimation.setClickListener(new RetryClickListener(this, dashboard));
                GameState.showAnimatedDialog(dashboard,dialog,R.style.PauseDialogAnimation);
                ((GameState)instance).getClass();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public static boolean canShowDialog() {
        // True when no dialog has been built yet or the latest one is not showing. Only the latest
        // dialog is checked.
        return dialog == null || !dialog.isShowing();
    }

    // Scales a size given for a 1280 px reference screen to the current screen.
    public final int scaleToScreen(int i) {
        // Multiplying before dividing keeps precision, and integer division truncates. For
        // example, 24 on a 1080-px screen gives 25920/1280 = 20.25, so 20. It needs instance to be
        // GameState, so it suits only the type 3 constructors.
        return ( i * ((GameState)instance).screenWidth ) / 1280;
    }

    /**
     * Does nothing when instance is null. Otherwise it logs the event and then sets the analytics
     * user id to GameState.userId on every call.
     */
    public final void logEvent(Bundle bundle, String str) {
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) instance;
        boolean isNull = firebaseAnalytics != null;
        if (isNull) {
            ((FirebaseAnalytics)instance).logEvent(str, bundle);
            ((FirebaseAnalytics)instance).setUserId(GameState.userId);
        }
    }

    @Override
    public final void onError(ANError aNError) {
        // Type 0 (the delete-account reply) is DeleteAccountCallback's.
        switch (type)
        {
            default:
            {
                // The failure is printed and then reported through AdvertiseTracker with instance
                // cast to OffsetCalculator.
                aNError.printStackTrace();
                AdvertiseTracker.reportFailure((OffsetCalculator) this.instance);
                break;
            }
        }
    }

    @Override
    public final void onResponse(String str)
    {
        switch (type)
        {
            // Type 0 (the delete-account reply) is DeleteAccountCallback's.
            default:
            {
                // A null reply takes the same failure path as onError. A non-null reply is parsed
                // by AdvertiseTracker.parseResult and handed to onResult, which is skipped when
                // instance is null.
                if (str != null) {
                    OffsetCalculator offsetCalculatorVar = (OffsetCalculator) instance;
                    if (offsetCalculatorVar != null) {
                        offsetCalculatorVar.onResult(AdvertiseTracker.parseResult(str));
                    }

                } else {
                    AdvertiseTracker.reportFailure((OffsetCalculator) instance);
                }
                break;
            }
        }
    }


}
