/*
 * Adds tick marks to a SeekBar on top of BitmapRatingHelper. loadFromAttributes reads the thumb,
 * tick mark drawable and tick mark tint from the seek bar styleable. updateTickMarkTint applies
 * whatever tint was set, and drawTickMarks paints one mark per step across the track. The tick
 * mark and its tint fields are shared state, so the tint is applied again after the drawable or
 * the tint changes.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarHelper extends BitmapRatingHelper {
    public Drawable tickMark;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * The has flags record whether a tint list or mode was actually given, so a tick mark with no
     * tint attributes is left untouched.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public final SeekBar seekBar;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // The incoming default style argument is ignored; seekBarStyle is always used, both here
        // and in the superclass.
        super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
        Context context = this.seekBar.getContext();
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, StyleableIds.appCompatSeekBar, R.attr.seekBarStyle);
        ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), StyleableIds.appCompatSeekBar, attributeSet, (TypedArray) obtainStyledAttributes.wrapped, R.attr.seekBarStyle);
        // Index 0 supplies the thumb; when it is absent, the seek bar keeps its current thumb.
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        Drawable newTickMark = obtainStyledAttributes.getDrawableIfKnown(1);
        Drawable oldTickMark = this.tickMark;
        // The old tick mark's callback is cleared so it stops invalidating the seek bar.
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // The new tick mark gets the seek bar as its callback, its layout direction and, if
            // stateful, its current drawable state, so it draws in step with the bar.
            newTickMark.setCallback(this.seekBar);
            DrawableDirectionCompat.setLayoutDirection(newTickMark, this.seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(this.seekBar.getDrawableState());
            }
            updateTickMarkTint();
        }
        this.seekBar.invalidate();
        // Index 3 holds the tint mode and index 2 the tint list; each sets its has flag only when
        // present.
        if (obtainStyledAttributes.hasValue(3)) {
            this.tickMarkTintMode = DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(3, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (obtainStyledAttributes.hasValue(2)) {
            this.tickMarkTintList = obtainStyledAttributes.getColorStateList(2);
            this.hasTickMarkTint = true;
        }
        // The typed array is recycled once every value is read and must not be used after this.
        obtainStyledAttributes.recycle();
        // Applies the tint just read to the tick mark loaded above; the earlier call ran before
        // these flags were set.
        updateTickMarkTint();
    }

    public final void updateTickMarkTint() {
        if (this.tickMark != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate stops the tint from reaching other drawables that share this one's state, and
            // the mutated drawable replaces the field.
            this.tickMark = this.tickMark.mutate();
            if (this.hasTickMarkTint) {
                DrawableCompat.setTintList(this.tickMark, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            // A tint list can vary by state, so the current drawable state is set again after
            // tinting.
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // Marks are drawn only for at least two steps; with max 0 or 1, nothing is drawn.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size means the drawable has none, so that axis gets a
                // 2-pixel box. A width of 10 gives bounds -5 to 5.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Spacing is the padded width divided by max. Width 400 with padding 20 on each
                // side and max 4 gives 90, so marks fall at 0, 90, 180, 270 and 360: max + 1 marks
                // in all.
                float width = (this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight();
                float f = width / max;
                // The canvas moves to the left padding and the vertical centre, and is restored
                // afterwards so later drawing is not shifted.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(f, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
