/*
 * A Glide listener that adjusts a PlayerView once an image request ends. On failure it hides the
 * badge frame and aligns the name text to the start and the vertical centre. On success it shows
 * the badge frame and pads the name text in proportion to the screen width. Both callbacks return
 * false, so Glide still goes on with its default handling of the target.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import modelclass.PlayerView;

public final class PlayerViewBinder implements RequestListener<Drawable> {
    public final PlayScreen screen;
    public final PlayerView view;

    public PlayerViewBinder(PlayScreen screen, PlayerView view) {
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        PlayerView view = this.view;
        view.badgeFrame.setVisibility(View.INVISIBLE);
        view.getBinding().nameText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        PlayerView view = this.view;
        view.badgeFrame.setVisibility(View.VISIBLE);
        TextView textView = view.getBinding().nameText;
        int i = this.screen.screenWidth;
        // Padding is scaled from a 1280-pixel reference width with integer division. For example,
        // a screenWidth of 1920 gives 12 px on the left and 36 px on the right.
        textView.setPadding(((i * 8) / 1280), 0, ((i * 24) / 1280), 0);
        return false;
    }
}
