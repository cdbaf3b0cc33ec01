/*
 * Loads an animated GIF from an app resource into an ImageView, as its image or its background,
 * and reports whether it succeeded.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public abstract class GifImageLoader {
    public static final List RESOURCE_TYPES = Arrays.asList(new String[]{"raw", "drawable", "mipmap"});

    /**
     * Returns false without touching the view when the view has no Resources, the ID's type is not
     * raw, drawable or mipmap, the resource is missing, or decoding throws IOException;
     * isImageView true sets the image and false sets the background.
     */
    public static boolean setGifResource(ImageView imageView, boolean isImageView, int resId) {
        GifDrawable drawable;
        Resources r = imageView.getResources();
        if (r != null) {
            try {
                String typeName = r.getResourceTypeName(resId);
                if (RESOURCE_TYPES.contains(typeName)) {
                    drawable = new GifDrawable(r, resId);
                } else {
                    return false;
                }
            } catch (IOException | Resources.NotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
        if (isImageView) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setBackground(drawable);
        }
        return true;
    }
}
