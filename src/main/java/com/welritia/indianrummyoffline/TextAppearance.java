/*
 * Reads a text-appearance style into fields and applies them to a TextPaint, loading the font on
 * demand. The constructor reads two styled-attribute arrays once, and typeface and fontLoaded are
 * then state shared by the loading methods. loadFont resolves the font synchronously.
 * loadFontAsync first fills typeface with a fallback, then requests the font with a callback.
 * updatePaintAsync applies a cached font at once, or applies the fallback and hands the paint to a
 * callback for the load result. updateDrawState also sets the color and shadow from the paint's
 * drawable state.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TextAppearance {
    public Typeface typeface;
    public final String fontFamilyName;
    public final int textStyle;
    public final int typefaceFamily;
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public float textSize;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final int fontId;
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int i) {
        // The indices read below are positions within StyleableAttrs.textAppearance, not resource
        // ids.
        TypedArray array = context.obtainStyledAttributes(i, StyleableAttrs.textAppearance);
        this.textSize = array.getDimension(0, 0.0f);
        this.textColor = LayoutDirectionUtils.getColorStateList(context, array, 3);
        LayoutDirectionUtils.getColorStateList(context, array, 4);
        LayoutDirectionUtils.getColorStateList(context, array, 5);
        this.textStyle = array.getInt(2, 0);
        this.typefaceFamily = array.getInt(1, 1);
        // Prefer the first font attribute, fall back to the second one
        int i2 = 12;
        if (!array.hasValue(12)) {
            i2 = 10;
        }
        // A fontId of 0 means no font resource: isFontCached then returns false, and loadFontAsync
        // reports the current typeface at once.
        this.fontId = array.getResourceId(i2, 0);
        // The same attribute is also kept as a string, which applyDefaultTypeface passes to
        // Typeface.create when no typeface has been loaded.
        this.fontFamilyName = array.getString(i2);
        array.getBoolean(14, false);
        this.shadowColor = LayoutDirectionUtils.getColorStateList(context, array, 6);
        this.shadowDx = array.getFloat(7, 0.0f);
        this.shadowDy = array.getFloat(8, 0.0f);
        this.shadowRadius = array.getFloat(9, 0.0f);
        // Recycling must come after the last read, since the array can't be used afterwards.
        array.recycle();
        TypedArray array2 = context.obtainStyledAttributes(i, StyleableAttrs.letterSpacingAppearance);
        // hasLetterSpacing tells an absent value from an explicit 0, so applyToPaint leaves the
        // paint's spacing untouched when the style sets none.
        this.hasLetterSpacing = array2.hasValue(0);
        this.letterSpacing = array2.getFloat(0, 0.0f);
        array2.recycle();
    }

    /**
     * Fills typeface only while it is null: first from the family name with textStyle, then from
     * typefaceFamily, where 1 is sans-serif, 2 serif, 3 monospace and any other value the default.
     */
    public final void applyDefaultTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.typefaceFamily;
            if (i == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            // Applies textStyle to the chosen family: family 2 with style 1 gives bold serif.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * After the first call this returns the stored result. An exception from getFont is swallowed
     * and the fallback is used, and fontLoaded is set either way, so later calls don't retry.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips resource loading and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface font = FontLoader.getFont(context, this.fontId);
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (Exception unused) {
            }
        }
        applyDefaultTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * A usable typeface is set before any callback runs: the cached font if there is one,
     * otherwise the fallback.
     */
    public final void loadFontAsync(Context context, AnimationTask2 animationTask2) {
        if (isFontCached(context)) {
            loadFont(context);
        } else {
            applyDefaultTypeface();
        }
        int i = this.fontId;
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            animationTask2.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontRequestCallback callback = new AppearanceFontCallback(this, animationTask2);
            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the callback and does no
                // loading.
                callback.onFailed(-4);
            } else {
                FontLoader.loadFont(context, i, new TypedValue(), 0, callback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            animationTask2.onFontRetrievalFailed(1);
        } catch (Exception unused2) {
            this.fontLoaded = true;
            animationTask2.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Returns true only when FontLoader returns a typeface for this call, which has no callback.
     * It returns false for fontId 0 or a restricted context.
     */
    public final boolean isFontCached(Context context) {
        Typeface typeface = null;
        int i = this.fontId;
        if (i != 0 && !context.isRestricted()) {
            typeface = FontLoader.loadFont(context, i, new TypedValue(), 0, null, false, true);
        }
        return typeface != null;
    }

    /**
     * A cached font is applied at once. Otherwise the paint gets the fallback now, and
     * PaintUpdatingCallback receives the paint so the load result can be applied to it.
     */
    public final void updatePaintAsync(Context context, TextPaint textPaint, AnimationTask2 animationTask2) {
        if (isFontCached(context)) {
            applyToPaint(context, textPaint, loadFont(context));
            return;
        }
        applyDefaultTypeface();
        applyToPaint(context, textPaint, this.typeface);
        loadFontAsync(context, new PaintUpdatingCallback(this, context, textPaint, animationTask2));
    }

    public final void updateDrawState(Context context, TextPaint textPaint, AnimationTask2 animationTask2) {
        updatePaintAsync(context, textPaint, animationTask2);
        ColorStateList colorStateList = this.textColor;
        // -16777216 is the Android color int for opaque black, used when the style sets no text
        // color. The color otherwise follows the paint's drawableState.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        // A missing shadow color gives 0, which is fully transparent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // When adjustForConfiguration returns null, the given typeface is kept.
        Typeface adjusted = ColorMath.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Fake the styles the typeface itself does not provide
        int i = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
