/*
 * Declares setters for an image's source, fallback source, model, options and error, placeholder
 * and fallback drawables, plus a getter for the options.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;

public interface ImageLoadTarget extends cq1 {

    void setSource(ImageSource source);

    void setErrorDrawable(Drawable errorDrawable);

    void setPlaceholder(Drawable placeholder);

    void setFallbackDrawable(Drawable fallbackDrawable);

    ImageOptions getOptions();

    void setOptions(ImageOptions options);

    void setModel(Object model);

    void setFallbackSource(ImageSource fallbackSource);
}
