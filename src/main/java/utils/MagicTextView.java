/*
 * Draws a text view in several passes, layering shadows, a bitmap texture clipped to the glyphs,
 * an outline stroke and offset glows, all read from XML attributes. onDraw draws the plain text
 * first. It then strips the compound drawables and, before each extra pass, temporarily changes
 * the text color, shadow layer and paint, restoring them at the end. The drawing flag is set for
 * that span. It makes the invalidate, postInvalidate and requestLayout overrides do nothing, and
 * makes the compound padding getters return a snapshot taken before the drawables were removed.
 * The texture and glow passes render into an off-screen bitmap and composite it onto the canvas.
 */
package utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatTextView;

import com.welritia.indianrummyoffline.Constants;
import com.welritia.indianrummyoffline.ShadowEffect2;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class MagicTextView extends AppCompatTextView
{
/**
 * The off-screen canvas and its bitmap come from generateTempCanvas and are shared by the texture
 * and glow passes.
 */
public Canvas tempCanvas;
public Bitmap textBitmap;
public Drawable foreground;
/**
 * Padding snapshot in the order left, right, top, bottom, read only while drawing is true.
 */
public int[] compoundPadding;
/**
 * True only inside onDraw, after the padding snapshot is taken.
 */
public boolean drawing;
/**
 * Null means there is no stroke pass; the constructor sets it only when the stroke color attribute
 * exists.
 */
public Integer strokeColor;
public float strokeMiter;
public float strokeWidth;
public Paint.Join strokeJoin;
/**
 * Lists of ShadowEffect2; the constructor adds at most one entry to each from the XML attributes.
 */
public ArrayList shadows;
public ArrayList glows;
/**
 * Maps a "widthxheight" key to a canvas and bitmap pair of that size.
 */
public WeakHashMap canvasCache;

/**
 * Ignored while drawing, because setTextColor and the other temporary changes in onDraw would
 * otherwise ask to redraw the view being drawn; the other invalidate overloads and requestLayout
 * follow the same rule.
 */
@Override
public final void invalidate() {
    if (!this.drawing) {
        super.invalidate();
    }
}

@Override
public final void postInvalidate() {
    if (!this.drawing) {
        super.postInvalidate();
    }
}

@Override
public final void invalidate(final Rect rect) {
    if (!this.drawing) {
        super.invalidate(rect);
    }
}

@Override
public final void postInvalidate(final int left, final int top, final int right, final int bottom) {
    if (!this.drawing) {
        super.postInvalidate(left, top, right, bottom);
    }
}

@Override
public final void invalidate(final int left, final int top, final int right, final int bottom) {
    if (!this.drawing) {
        super.invalidate(left, top, right, bottom);
    }
}

/**
 * Reads attributes by index from Constants.MAGIX_TEXTVIEW. Index 2 is the foreground and 1 the
 * background. Indices 3 to 6 are glow color, dx, dy and radius, and 7 to 10 are the same for a
 * shadow. Indices 11 to 14 are stroke color, join, miter and width. A drawable attribute wins over
 * a color, and a missing color falls back to opaque black (-16777216).
 */
public MagicTextView(final Context context, final AttributeSet set) {
    super(context, set);
    this.drawing = false;
    this.shadows = new ArrayList();
    this.glows = new ArrayList();
    if (this.canvasCache == null) {
        this.canvasCache = new WeakHashMap();
    }
    if (set != null) {
        final TypedArray styledAttributes = this.getContext().obtainStyledAttributes(set, Constants.MAGIX_TEXTVIEW);
        if (styledAttributes.hasValue(2)) {
            final Drawable drawable = styledAttributes.getDrawable(2);
            if (drawable != null) {
                this.setForegroundDrawable(drawable);
            }
            else {
                this.setTextColor(styledAttributes.getColor(2, -16777216));
            }
        }
        if (styledAttributes.hasValue(1)) {
            final Drawable drawable2 = styledAttributes.getDrawable(1);
            if (drawable2 != null) {
                this.setBackgroundDrawable(drawable2);
            }
            else {
                this.setBackgroundColor(styledAttributes.getColor(1, -16777216));
            }
        }
        if (styledAttributes.hasValue(3)) {
            float glowRadius = styledAttributes.getDimensionPixelSize(6, 0);
            final float glowDx = styledAttributes.getDimensionPixelOffset(4, 0);
            final float glowDy = styledAttributes.getDimensionPixelOffset(5, 0);
            final int glowColor = styledAttributes.getColor(3, -16777216);
            // BlurMaskFilter needs a radius above 0, so a glow without a radius gets 1.0E-4.
            if (glowRadius == 0.0f) {
                glowRadius = 1.0E-4f;
            }
            this.glows.add(new ShadowEffect2(glowRadius, glowDx, glowDy, glowColor));
        }
        if (styledAttributes.hasValue(7)) {
            float shadowRadius = styledAttributes.getDimensionPixelSize(10, 0);
            final float shadowDx = styledAttributes.getDimensionPixelOffset(8, 0);
            final float shadowDy = styledAttributes.getDimensionPixelOffset(9, 0);
            final int shadowColor = styledAttributes.getColor(7, -16777216);
            // setShadowLayer removes the shadow layer for a radius of 0, so the same tiny radius
            // keeps a sharp shadow drawn.
            if (shadowRadius == 0.0f) {
                shadowRadius = 1.0E-4f;
            }
            this.shadows.add(new ShadowEffect2(shadowRadius, shadowDx, shadowDy, shadowColor));
        }
        if (styledAttributes.hasValue(11)) {
            // When their attributes are missing, stroke width defaults to 1 px and miter to 10.
            final float width = styledAttributes.getDimensionPixelSize(14, 1);
            final int color = styledAttributes.getColor(11, -16777216);
            final float miter = styledAttributes.getDimensionPixelSize(13, 10);
            final int joinType = styledAttributes.getInt(12, 0);
            Paint.Join strokeJoin = null;
            // Join 0 is MITER, 1 is BEVEL and 2 is ROUND; any other value leaves the join null.
            // Example: joinType 2 fails both outer checks and sets ROUND.
            resolveJoin: {
                if (joinType != 0) {
                    if (joinType != 1) {
                        if (joinType != 2) {
                            break resolveJoin;
                        }
                        strokeJoin = Paint.Join.ROUND;
                    }
                    else {
                        strokeJoin = Paint.Join.BEVEL;
                    }
                }
                else {
                    strokeJoin = Paint.Join.MITER;
                }
            }
            this.strokeWidth = width;
            this.strokeColor = color;
            this.strokeJoin = strokeJoin;
            this.strokeMiter = miter;
        }
    }
    // Type 1 is the software layer type. Glows or a foreground texture switch the view to it
    // before the blur and xfermode passes run.
    if (this.glows.size() > 0 || this.foreground != null) {
        this.setLayerType(1, null);
    }
}

// Reuses an off-screen canvas and bitmap of the view's current size.
public final void generateTempCanvas() {
    // A 200 by 50 view gives the key "200x50", so views of equal size can reuse one pair. A width
    // or height of 0 makes createBitmap throw.
    final String format = String.format("%dx%d", this.getWidth(), this.getHeight());
    final Pair pair = (Pair)this.canvasCache.get(format);
    if (pair != null) {
        this.tempCanvas = (Canvas)pair.first;
        this.textBitmap = (Bitmap)pair.second;
    }
    else {
        this.tempCanvas = new Canvas();
        this.textBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        this.tempCanvas.setBitmap(this.textBitmap);
        this.canvasCache.put(format, new Pair(this.tempCanvas, this.textBitmap));
    }
}

/**
 * While drawing, returns the bottom value from the snapshot (index 3), so the stripped compound
 * drawables do not shift the text. The other three getters do the same with indices 0, 1 and 2.
 */
@Override
public int getCompoundPaddingBottom() {
    int compoundPaddingBottom;
    if (!this.drawing) {
        compoundPaddingBottom = super.getCompoundPaddingBottom();
    }
     else {
        compoundPaddingBottom = this.compoundPadding[3];
    }
    return compoundPaddingBottom;
}

@Override
public int getCompoundPaddingLeft() {
    int compoundPaddingLeft;
    if (!this.drawing) {
        compoundPaddingLeft = super.getCompoundPaddingLeft();
    }
     else {
        compoundPaddingLeft = this.compoundPadding[0];
    }
    return compoundPaddingLeft;
}

@Override
public int getCompoundPaddingRight() {
    int compoundPaddingRight;
    if (!this.drawing) {
        compoundPaddingRight = super.getCompoundPaddingRight();
    }
     else {
        compoundPaddingRight = this.compoundPadding[1];
    }
    return compoundPaddingRight;
}

@Override
public int getCompoundPaddingTop() {
    int compoundPaddingTop;
    if (!this.drawing) {
        compoundPaddingTop = super.getCompoundPaddingTop();
    }
     else {
        compoundPaddingTop = this.compoundPadding[2];
    }
    return compoundPaddingTop;
}

/**
 * Without a foreground drawable, reports the current text color as a ColorDrawable.
 */
@Override
public Drawable getForeground() {
    Drawable drawable;
    if (this.foreground == null) {
        drawable = new ColorDrawable(this.getCurrentTextColor());
    }
     else {
        drawable = this.foreground;
    }
    return drawable;
}

@Override
public final void onDraw(final Canvas canvas) {
    // The first pass draws the text and compound drawables normally; the later passes draw on top
    // of it.
    super.onDraw(canvas);
    // The snapshot is taken before drawing is set, so these getters still return the real padding.
    this.compoundPadding = new int[] { this.getCompoundPaddingLeft(), this.getCompoundPaddingRight(), this.getCompoundPaddingTop(), this.getCompoundPaddingBottom() };
    this.drawing = true;
    final Drawable background = this.getBackground();
    final Drawable[] compoundDrawables = this.getCompoundDrawables();
    final int currentTextColor = this.getCurrentTextColor();
    // Removing the compound drawables keeps the extra passes from drawing them again; they are put
    // back at the end.
    this.setCompoundDrawables(null, null, null, null);
    // Each shadow adds a full text pass with its own shadow layer.
    for (final ShadowEffect2 shadow : (ArrayList<ShadowEffect2>)this.shadows) {
        this.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
        super.onDraw(canvas);
    }
    this.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    this.setTextColor(currentTextColor);
    // Only a BitmapDrawable gets the texture pass. The text is drawn into the off-screen bitmap,
    // then the texture is drawn over it with SRC_ATOP, so it shows only where text pixels are. The
    // bitmap is copied to the canvas and then cleared for reuse.
    if (this.foreground != null && this.foreground instanceof BitmapDrawable) {
        this.generateTempCanvas();
        super.onDraw(this.tempCanvas);
        ((BitmapDrawable)this.foreground).getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.foreground.setBounds(canvas.getClipBounds());
        this.foreground.draw(this.tempCanvas);
        canvas.drawBitmap(this.textBitmap, 0.0f, 0.0f, null);
        this.tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }
    // The stroke pass draws outlines in the stroke color, then returns the paint to FILL and the
    // normal text color.
    if (this.strokeColor != null) {
        final TextPaint paint = this.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(this.strokeJoin);
        paint.setStrokeMiter(this.strokeMiter);
        this.setTextColor((int)this.strokeColor);
        paint.setStrokeWidth(this.strokeWidth);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        this.setTextColor(currentTextColor);
    }
    if (this.glows.size() > 0) {
        this.generateTempCanvas();
        final TextPaint paint2 = this.getPaint();
        // For each glow, text in the glow color is drawn off-screen. Opaque text shifted by dx and
        // dy is then blurred and drawn with DST_OUT, erasing that blurred shape from the colored
        // text. What remains is copied onto the canvas, and the bitmap, xfermode, mask filter and
        // color are reset.
        for (final ShadowEffect2 glow : (ArrayList<ShadowEffect2>)this.glows) {
            this.setTextColor(glow.color);
            super.onDraw(this.tempCanvas);
            this.setTextColor(-16777216);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint2.setMaskFilter(new BlurMaskFilter(glow.radius, BlurMaskFilter.Blur.NORMAL));
            this.tempCanvas.save();
            this.tempCanvas.translate(glow.dx, glow.dy);
            super.onDraw(this.tempCanvas);
            this.tempCanvas.restore();
            canvas.drawBitmap(this.textBitmap, 0.0f, 0.0f, null);
            this.tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            paint2.setXfermode(null);
            paint2.setMaskFilter(null);
            this.setTextColor(currentTextColor);
            this.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
    }
    // Restores the saved drawables, background and color, then clears drawing so redraw and layout
    // requests work again.
    if (compoundDrawables != null) {
        this.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
    this.setBackgroundDrawable(background);
    this.setTextColor(currentTextColor);
    this.drawing = false;
}

@Override
public final void requestLayout() {
    if (!this.drawing) {
        super.requestLayout();
    }
}

/**
 * Only a BitmapDrawable is drawn by the texture pass.
 */
public void setForegroundDrawable(final Drawable foreground) {
    this.foreground = foreground;
}
}
