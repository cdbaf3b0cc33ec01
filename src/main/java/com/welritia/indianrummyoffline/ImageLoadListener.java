package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welritia.andarbhar.PlayingActivity;

/**
 * Receives the VIP store's card back (a Glide target) for one card view of the Andar Bahar table
 * and sets it as that view's background: kind 0 and 1 the deck, 2 the card that flies, 3 the
 * Andar card, 4 the Bahar card.
 */
public final class ImageLoadListener extends CustomTarget<Drawable> {
    public final PlayingActivity activity;
    public final int kind;

    public ImageLoadListener(PlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private ImageView view() {
        switch (kind) {
            case 2:
                return activity.animImage;
            case 3:
                return activity.andarImage;
            case 4:
                return activity.baharImage;
            default:
                return activity.deckCardView;
        }
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ImageView view = view();
        if (view != null) {
            view.setBackground(resource);
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The bundled card back stays when the store's image can't be had.
        ImageView view = view();
        if (view != null) {
            view.setBackgroundResource(R.drawable.card);
        }
    }
}
