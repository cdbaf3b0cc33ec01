/*
 * Reacts to the dashboard timer and to a click on the dashboard. accept() takes a timer label and
 * writes it to the main timer text and to the text at the current index. The label "Claim" zeroes
 * the remaining time and starts a pulsing animation on the timer frame. Any other label resets
 * every frame background and highlights the current one. onClick() may show an ad, then always
 * shows the session dialog.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.widget.ImageView;

import com.welritia.andarbhar.DashboardActivity;

public final class DashboardCallbacks implements ClickListener, ClickCallback {
  public final DashboardActivity activity;
  
  @Override
  public final void accept(Object paramObject) {
    // The argument must be a String; anything else throws ClassCastException.
    String str = (String)paramObject;
    DashboardActivity dashboardActivity = this.activity;
    dashboardActivity.timerText.setText(str);
    DialogUtils dialogUtils = dashboardActivity.screenConfig;
    int i = dialogUtils.currentIndex;
    dashboardActivity.timerTexts[i].setText(str);
    // Exact, case-sensitive match; any other label takes the highlight branch.
    boolean bool = str.equals("Claim");
    int j = 0;
    if (bool) {
      dialogUtils.remainingMillis = 0L;
      // The frame's tag holds the running pulse animator, so a repeated "Claim" stops the old one
      // instead of stacking a second animation.
      if (dashboardActivity.timerFrame.getTag() != null) {
        Object object = dashboardActivity.timerFrame.getTag();
        boolean bool1 = object instanceof ObjectAnimator;
        if (bool1) {
          ObjectAnimator runningAnimator = (ObjectAnimator)dashboardActivity.timerFrame.getTag();
          if (runningAnimator != null) {
            boolean bool2 = runningAnimator.isRunning();
            if (bool2) {
              runningAnimator.end();
              runningAnimator.cancel();
            } 
          } 
          // The tag is cleared only when it held an ObjectAnimator; any other tag is left until
          // the new animator overwrites it.
          dashboardActivity.timerFrame.setTag(null);
        } 
      } 
      String str1 = "scaleX";
      PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat(str1, new float[] { 0.8F, 1.0F });
      String str2 = "scaleY";
      PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat(str2, new float[] { 0.8F, 1.0F });
      ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(dashboardActivity.timerFrame, new PropertyValuesHolder[] { propertyValuesHolder2, propertyValuesHolder1 });
      // INFINITE with REVERSE scales 0.8 to 1.0 and back, 700 ms per leg, so one full pulse lasts
      // 1400 ms.
      objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
      objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
      objectAnimator.setDuration(700L);
      objectAnimator.start();
      // Stored so the next "Claim" can find and stop this animator.
      dashboardActivity.timerFrame.setTag(objectAnimator);
    } else {
      // Assumes timerFrames has at least magicBoxTimes.length entries; all frames are reset, then
      // only the current one is highlighted.
      while (true) {
        int k = dialogUtils.magicBoxTimes.length;
        if (j < k) {
          ImageView imageView = dashboardActivity.timerFrames[j];
          imageView.setBackgroundResource(R.drawable.bgtimer);
          j++;
          continue;
        } 
        ImageView[] arrayOfImageView = dashboardActivity.timerFrames;
        i = dialogUtils.currentIndex;
        ImageView imageView = arrayOfImageView[i];
        imageView.setBackgroundResource(R.drawable.bgtimer1);
        return;
      } 
    } 
  }
  
  @Override
  public final void onClick() {
    DashboardActivity dashboardActivity = this.activity;
    dashboardActivity.getClass();
    Handler handler = DashboardActivity.uiHandler;
    // The ad is requested only when the activity is not blocked, no ad is showing, the activity is
    // neither finishing nor destroyed, and adHelper is non-null.
    boolean bool1 = AdManager.isActivityBlocked(dashboardActivity);
    if (!bool1) {
      boolean bool2 = AdManager.isAdShowing(dashboardActivity);
      if (!bool2) {
        boolean bool3 = dashboardActivity.isFinishing();
        if (!bool3) {
          bool3 = dashboardActivity.isDestroyed();
          if (!bool3) {
            AdManager adManager = dashboardActivity.adHelper;
            if (adManager != null)
              adManager.showAd(5); 
          } 
        } 
      } 
    } 
    MessageDialog sessionManager = dashboardActivity.sessionHolder;
    // Runs whether or not an ad was shown.
    DialogUtils.showDialog(dashboardActivity, sessionManager);
  }
  
  public DashboardCallbacks(DashboardActivity paramDashboardActivity) {
    this.activity = paramDashboardActivity;
  }
}
