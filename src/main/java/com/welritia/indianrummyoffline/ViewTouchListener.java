/*
 * Handles touches on a VipStoreActivity view, posting VipTabClickRunnable after a release unless
 * the finger slid off or the gesture was cancelled. A down records the view's bounds in
 * tabBounds[0] and clears isNavigating[0]; a move outside those bounds, or a cancel, sets
 * isNavigating[0] and releases the view through DialogUtils; an up releases the view, may trigger
 * the ad manager, and posts the runnable if isNavigating[0] is still false. The switch has only a
 * default branch, so mode does not change behavior.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of VipStoreActivity's tabs (the Rummy lobby's mode 0 is
 * RummyMagicBoxTouchListener, LudoBotPlaying's mode 1 is LudoTouchListener 1). Any other activity
 * type fails with ClassCastException.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BaseActivity target;

    public ViewTouchListener(BaseActivity baseActivity, int i) {
        mode = i;
        target = baseActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = mode;
        BaseActivity baseActivity = target;
        switch (i) {
            default:
                // Action codes: 0 down, 1 up, 2 move, 3 cancel.
                if (motionEvent.getAction() == 0) {
                    VipStoreActivity vipStoreActivity = (VipStoreActivity) baseActivity;
                    vipStoreActivity.isNavigating[0] = false;
                    vipStoreActivity.storeManager.getClass();
                    // Bounds are in parent coordinates, the same space the move check tests
                    // against.
                    Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    vipStoreActivity.tabBounds[0] = rect;
                } else if (motionEvent.getAction() == 1) {
                    VipStoreActivity vipStoreActivity = (VipStoreActivity) baseActivity;
                    vipStoreActivity.storeManager.getClass();
                    DialogUtils.releaseView(view);
                    // AdManager.trigger(5) runs only if AdManager.isSuppressed and isDisabled both
                    // return false for the activity, it is neither finishing nor destroyed, and
                    // adManager is non-null.
                    if (!AdManager.isSuppressed(vipStoreActivity) && !AdManager.isDisabled(vipStoreActivity) && !vipStoreActivity.isFinishing() && !vipStoreActivity.isDestroyed()) {
                        AdManager adManager = vipStoreActivity.adManager;
                        if (adManager != null) {
                            adManager.trigger(5);
                        }
                    }
                    if (!vipStoreActivity.isNavigating[0]) {
                        // Posts to the main looper with a 350 ms delay.
                        new Handler(Looper.getMainLooper()).postDelayed(new VipTabClickRunnable(this, view), 350L);
                    }
                } else if (motionEvent.getAction() == 2) {
                    VipStoreActivity vipStoreActivity = (VipStoreActivity) baseActivity;
                    if (!vipStoreActivity.isNavigating[0]) {
                        Rect rect = vipStoreActivity.tabBounds[0];
                        if (rect != null) {
                            // getX and getY are relative to the view, so adding its left and top
                            // gives parent coordinates: left 100, top 50 and a touch at (20, 10)
                            // test the point (120, 60).
                            if (!rect.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                                vipStoreActivity.isNavigating[0] = true;
                                vipStoreActivity.storeManager.getClass();
                                DialogUtils.releaseView(view);
                            }
                        }
                    }
                } else if (motionEvent.getAction() == 3) {
                    VipStoreActivity vipStoreActivity = (VipStoreActivity) baseActivity;
                    vipStoreActivity.isNavigating[0] = true;
                    vipStoreActivity.storeManager.getClass();
                    DialogUtils.releaseView(view);
                }
                // Returns false, so the event is never consumed here and the view's own touch
                // handling still runs.
                return false;
        }
    }
}
