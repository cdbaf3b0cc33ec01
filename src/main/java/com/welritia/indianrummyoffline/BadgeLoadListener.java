/*
 * Glide calls either onLoadFailed or onResourceReady when the badge image request ends, and each
 * callback only switches the profile binding's badgeLayout.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The profile's VIP badge image: the badge frame shows once the image has loaded and hides when
 * it cannot be loaded.
 */
public final class BadgeLoadListener implements RequestListener<Drawable> {
    public final Activity_Profile activity;
    public final int kind;

    public BadgeLoadListener(Activity_Profile activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.binding.badgeLayout.setVisibility(View.GONE);
        // Returning false lets Glide still report the failure to the target, so any error drawable
        // set on the request is shown.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.binding.badgeLayout.setVisibility(View.VISIBLE);
        // False lets Glide put the drawable into the target itself; returning true would leave
        // that to this listener.
        return false;
    }
}
