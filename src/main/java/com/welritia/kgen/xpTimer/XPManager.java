/*
 * Keeps a main-thread stopwatch that converts elapsed time into XP, one point per whole second,
 * and shows it in a TextView built on demand. startTimer schedules a self-reposting runnable.
 * pauseTimer cancels it and stores the elapsed time so a later start continues from there, and
 * stopTimer clears everything back to zero.
 */
package com.welritia.kgen.xpTimer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XPManager {

    private static XPManager instance;
    private TextView xpTextView;
    private Runnable timerRunnable;
    private boolean isRunning = false;
    private long startTime = 0;
    /**
     * Milliseconds counted so far, carried over a pause.
     */
    private long elapsedTime = 0;
    private long xpPoints=0;
    private final Handler handler =new Handler(Looper.getMainLooper());

    private XPManager() {
    }

    public static XPManager getInstance() {
        if (instance == null) {
            instance = new XPManager();
        }
        return instance;
    }

    public void initUI(Context context, ViewGroup container) {
        if (container == null) {
            throw new IllegalArgumentException("Container ViewGroup cannot be null");
        }

        // The view is created once and reused, and only added when it has no parent, so repeated
        // calls do not duplicate it.
        if (xpTextView == null) {
            xpTextView = new TextView(context);
            xpTextView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
            ));
            xpTextView.setTextSize(20);
            xpTextView.setTextColor(context.getResources().getColor(android.R.color.black));
            xpTextView.setText("XP: 0");
        }

        if (xpTextView.getParent() == null) {
            container.addView(xpTextView);
        }
    }

    public void startTimer() {
        if (isRunning)
            return;

        isRunning = true;
        // Backdates the start by the time already counted: with 4500 ms stored, the first tick
        // shows 4 and points keep counting from there.
        startTime = System.currentTimeMillis() - elapsedTime;

         timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Ends the chain if a tick still runs after isRunning was cleared.
                if (!isRunning)
                    return;

                elapsedTime = System.currentTimeMillis() - startTime;
                // Integer division drops partial seconds, so 2999 ms gives 2.
                xpPoints = elapsedTime / 1000;
                updateUI();

                // One point per elapsed second, refreshed every second
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(timerRunnable);
    }

    public void pauseTimer() {
        if (!isRunning)
            return;

        isRunning = false;
        handler.removeCallbacks(timerRunnable);
        elapsedTime = System.currentTimeMillis() - startTime;
    }

    public void resumeTimer() {
        if (isRunning)
            return;
        startTimer();
    }

    private void updateUI() {
        if (xpTextView != null) {
            xpTextView.setText("XP: " + xpPoints);
        }
    }

    public long getXpPoints() {
        return xpPoints;
    }
    /**
     * Unlike pauseTimer, this clears the stored elapsed time, so the next start begins at zero.
     */
    public void stopTimer() {
        isRunning = false;
        handler.removeCallbacks(timerRunnable);
        startTime = 0;
        elapsedTime = 0;
        xpPoints = 0;
        updateUI();
    }
}
