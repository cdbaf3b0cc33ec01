package com.welritia.indianrummyoffline;

import android.graphics.Color;

import com.welritia.andarbhar.WinActivity;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Work the Andar Bahar result screen posts for later. kind 0 closes the screen after "Exit" (the
 * table has been told), 1 throws confetti over a won round once the view is laid out, 2 loads the
 * bottom banner image.
 */
public final class DelayedAction implements Runnable {
    public final WinActivity activity;
    public final int kind;

    public DelayedAction(WinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WinActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (!activity.isWin || activity.confettiView == null) {
                    return;
                }
                float width = activity.confettiView.getWidth();
                activity.confettiView.build()
                        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN)
                        .setDirection(0.0d, 359.0d)
                        .setSpeed(1.0f, 5.0f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                        .addSizes(new Size(12, 5.0f))
                        .setPosition(-50.0f, width + 50.0f, -50.0f, -50.0f)
                        .streamFor(300, 2500L);
                break;
            default:
                DialogUtils.loadImage(activity, activity.bottomBanner, activity.gameUtils.getImageUrl("andarbahar_bottom_banner"), null, true);
                break;
        }
    }
}
