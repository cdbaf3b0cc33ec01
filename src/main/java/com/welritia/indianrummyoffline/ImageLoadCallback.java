/*
 * Glide listener that shows one badge frame of a LudoBotPlaying activity as soon as an image has
 * loaded into its target. The activity and a kind number are fixed at construction, and
 * showTargetView uses the kind to pick the frame. Both callbacks return false, so Glide goes on
 * with its normal handling of the target afterwards.
 */
package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    // selects which view is revealed once the image is ready
    public final int kind;
    public final LudoBotPlaying activity;

    /**
     * Any kind other than 0 to 3 is not rejected; it simply falls through to the bottom badge
     * frame.
     */
    public ImageLoadCallback(LudoBotPlaying ludoBotPlaying, int i) {
        this.kind = i;
        this.activity = ludoBotPlaying;
    }

    public final void onLoadStarted() {
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load reveals nothing; returning false lets Glide pass the failure on to the
        // target as it normally would.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> imageLoadTarget, DataSource dataSource, boolean z) {
        // Every branch does the same thing, so the frame chosen depends only on the switch inside
        // showTargetView. Returning false lets Glide still set the drawable on the target after
        // the frame is made visible.
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                showTargetView();
                return false;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                showTargetView();
                return false;
            case 2:
                Drawable drawable3 = (Drawable) obj;
                showTargetView();
                return false;
            case 3:
                Drawable drawable4 = (Drawable) obj;
                showTargetView();
                return false;
            default:
                Drawable drawable5 = (Drawable) obj;
                showTargetView();
                return false;
        }
    }

    public final boolean showTargetView() {
        // Kinds 0 and 2 both show topRightBadgeFrame, kind 1 shows topLeftBadgeFrame, kind 3 shows
        // bottomRightBadgeFrame, and any other value shows bottomBadgeFrame. The method always
        // returns false.
        switch (this.kind) {
            case 0:
                this.activity.topRightBadgeFrame.setVisibility(View.VISIBLE);
                return false;
            case 1:
                this.activity.topLeftBadgeFrame.setVisibility(View.VISIBLE);
                return false;
            case 2:
                this.activity.topRightBadgeFrame.setVisibility(View.VISIBLE);
                return false;
            case 3:
                this.activity.bottomRightBadgeFrame.setVisibility(View.VISIBLE);
                return false;
            default:
                this.activity.bottomBadgeFrame.setVisibility(View.VISIBLE);
                return false;
        }
    }
}
