/*
 * Acts as an image-load target whose only working callback is setModel. The loaded drawable
 * becomes the view's background and is also stored in the screen's game data, so the two stay the
 * same. The lifecycle, placeholder, error, fallback and source callbacks do nothing, and
 * getOptions returns null, so options passed in are not kept.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class BackgroundImageLoader implements ImageLoadTarget {
    public final PlayScreen screen;
    public final ImageView imageView;

    public BackgroundImageLoader(PlayScreen playScreen, ImageView imageView) {
        this.screen = playScreen;
        this.imageView = imageView;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setOptions(ImageOptions imageOptions) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void setPlaceholder(Drawable drawable) {
    }

    @Override
    public final void setFallbackDrawable(Drawable drawable) {
    }

    @Override
    public final void setErrorDrawable(Drawable drawable) {
    }

    @Override
    public final void setFallbackSource(ImageSource imageSource) {
    }

    @Override
    public final void setSource(ImageSource imageSource) {
    }

    @Override
    public final void setModel(Object obj) {
        // The cast assumes the model is a Drawable. Any other type throws ClassCastException
        // before the view or the game data is touched.
        Drawable drawable = (Drawable) obj;
        this.imageView.setBackground(drawable);
        this.screen.gameData.backgroundDrawable = drawable;
    }

    @Override
    public final ImageOptions getOptions() {
        return null;
    }
}
