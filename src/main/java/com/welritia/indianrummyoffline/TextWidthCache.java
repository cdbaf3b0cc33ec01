/*
 * Caches the width of text measured with its own antialiased TextPaint. The width is measured once
 * and reused until dirty is set again, and the owner is held only through a weak reference.
 */
package com.welritia.indianrummyoffline;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthCache {
    public final TextPaint paint = new TextPaint(1);
    public final TextCallback updater;
    public float cachedWidth;
    public boolean dirty;
    public WeakReference owner;
    public TextAppearance listener;

    public TextWidthCache(TextDelegate owner) {
        this.updater = new TextCallback(this, 1);
        this.dirty = true;
        this.owner = new WeakReference(null);
        this.owner = new WeakReference(owner);
    }

    /**
     * While dirty is false the cached width is returned whatever text is passed, so callers must
     * set dirty when the text or paint changes. Null text measures as 0.
     */
    public final float measureText(String text) {
        if (!this.dirty) {
            return this.cachedWidth;
        } else {
            TextPaint paint;
            label27:
            {
                paint = this.paint;
                if (text != null) {
                    this.cachedWidth = paint.measureText((CharSequence) text, 0, text.length());

                    break label27;
                }

                this.cachedWidth = 0.0F;
            }

            if (text != null) {
                Math.abs(paint.getFontMetrics().ascent);
            }

            this.dirty = false;

            return this.cachedWidth;

        }
    }
}
