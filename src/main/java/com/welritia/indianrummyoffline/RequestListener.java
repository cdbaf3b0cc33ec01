package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.welritia.andarbhar.PlayingActivity;

/**
 * Hears the loading of the player's VIP badge on the Andar Bahar table (kind 5): the badge frame
 * shows when the image arrives and is hidden when it can't be loaded. Returning false lets Glide
 * put the image into the view.
 */
public final class RequestListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final PlayingActivity activity;
    public final int kind;

    public RequestListener(PlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.bottomUserBadgeFrame.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.bottomUserBadgeFrame.setVisibility(View.VISIBLE);
        return false;
    }
}
