package com.welritia.indianrummyoffline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the VIP card back image that the dashboard loads on resume (kind 2) and keeps it in
 * GameState for the card tables; a failed or cleared load leaves no card back, so the default one
 * is drawn.
 */
public final class CardBackTarget extends CustomTarget<Bitmap> {
    public final Dashboard dashboard;
    public final int kind;

    public CardBackTarget(Dashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        dashboard.gameState.cardBackBitmap = resource;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        dashboard.gameState.cardBackBitmap = null;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        dashboard.gameState.cardBackBitmap = null;
    }
}
