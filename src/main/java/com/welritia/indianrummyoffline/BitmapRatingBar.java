/*
 * A RatingBar whose attributes are read by a BitmapRatingHelper. When that helper holds a tile
 * bitmap, the bar sizes its width to fit one tile per star.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class BitmapRatingBar extends RatingBar {
    public final BitmapRatingHelper helper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ViewHelper.setUp(this, getContext());
        BitmapRatingHelper bitmapRatingHelper = new BitmapRatingHelper(this);
        this.helper = bitmapRatingHelper;
        bitmapRatingHelper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.helper.tileBitmap;
        if (bitmap != null) {
            // The requested width is the tile width times the star count, resolved against the
            // parent's spec: a 40-pixel tile and 5 stars asks for 200. The height keeps what super
            // measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
