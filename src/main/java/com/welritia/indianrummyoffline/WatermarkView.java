/*
 * Builds a non-interactive image view whose background is a Base64-encoded image repeated in both
 * directions across the view. The string is decoded to bytes, then to a bitmap, wrapped in a
 * drawable scaled to the display density, and set as the background.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

public final class WatermarkView extends ImageView {
    public WatermarkView(Context context, String watermark) {
        super(context);
        byte[] overlayBytes = Base64.decode(watermark, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(overlayBytes, 0, overlayBytes.length);

        Resources resources = context.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);

        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        bitmapDrawable.setTileModeXY(tileMode, tileMode);
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        setBackground(bitmapDrawable);
        // Neither clickable nor focusable, so the view does not take touches or focus.
        setClickable(false);
        setFocusable(false);
    }
}
