/*
 * Draws a circular progress gauge. A full background ring is drawn, then a progress arc sweeping
 * points/max × 360 degrees from the top, with the value shown as "N%" in the centre. The
 * constructor reads XML attributes, scales the dp defaults by screen density, clamps points into
 * [min, max] and derives sweepAngle. onMeasure fixes arcBounds, which onDraw depends on, so
 * nothing sensible is drawn before the first measure. setPoints snaps values to step and uses the
 * wrappedAround and overflowing flags to pin the value at max or min when it jumps across the top
 * or bottom of the range.
 */
package utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SwagPointsChangeListener;

public class SwagPoints extends View {
    /**
     * Given in dp; the constructor multiplies it by density.
     */
    private static final int DEFAULT_TEXT_SIZE = 72;
    private static final int DEFAULT_ARC_COLOR = R.color.color_arc;
    private static final int DEFAULT_PROGRESS_COLOR = R.color.color_progress;
    private static final int DEFAULT_TEXT_COLOR = R.color.color_text;
    /**
     * Filled in onMeasure and read by onDraw; empty until the first measure.
     */
    public final RectF arcBounds = new RectF();
    public final Rect textBounds = new Rect();
    public int points = 0;
    public int min = 0;
    public int max = 100;
    public int step = 10;
    public boolean clockwise = true;
    public boolean enabled = true;
    /**
     * -1 means no earlier value yet, and setPoints tests for it.
     */
    public float lastPoints = -1;
    public float currentPoints = 0;
    public Paint arcPaint;
    public Paint textPaint;
    public Paint progressPaint;
    /**
     * Both widths start in dp and become pixels in the constructor; e.g. 12 at density 2.5 gives
     * 30.
     */
    public int progressWidth = 12;
    public int arcWidth = 12;
    public float sweepAngle = 0;
    public boolean wrappedAround = false;
    public boolean overflowing = false;

    public SwagPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        int arcColor = ContextCompat.getColor(context, DEFAULT_ARC_COLOR);
        int progressColor = ContextCompat.getColor(context, DEFAULT_PROGRESS_COLOR);
        int textColor = ContextCompat.getColor(context, DEFAULT_TEXT_COLOR);
        progressWidth *= density;
        arcWidth *= density;
        textSize = (int) (textSize * density);
        if (attrs != null) {
            final TypedArray arr = context.obtainStyledAttributes(
                    attrs, R.styleable.SwagPoints, 0, 0
            );
            // These indices are positions in R.styleable.SwagPoints.
            points = arr.getInteger(7, points);
            min = arr.getInteger(6, min);
            max = arr.getInteger(5, max);
            step = arr.getInteger(10, step);
            progressWidth = (int) arr.getDimension(9, progressWidth);
            progressColor = arr.getColor(8, progressColor);
            arcWidth = (int) arr.getDimension(1, arcWidth);
            arcColor = arr.getColor(0, arcColor);
            textSize = (int) arr.getDimension(12, textSize);
            textColor = arr.getColor(11, textColor);
            clockwise = arr.getBoolean(2, clockwise);
            enabled = arr.getBoolean(3, enabled);
            arr.recycle();
        }
        // Clamping to max comes first, so if XML sets min above max, min wins.
        points = (points > max) ? max : points;
        points = (points < min) ? min : points;
        // Equivalent to points × 360 / max and measured from 0, not from min; e.g. points 25 and
        // max 100 give 90 degrees.
        sweepAngle = (float) points / (max / (float) 360);
        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
    }

    /**
     * Though declared after the constructor, this initializer runs before the constructor body, so
     * the density scaling starts from 72.
     */
    public float textSize = DEFAULT_TEXT_SIZE;

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    public int getArcColor() {
        return arcPaint.getColor();
    }

    public void setArcColor(int arcColor) {
        arcPaint.setColor(arcColor);
        invalidate();
    }

    public int getArcWidth() {
        return arcWidth;
    }

    /**
     * No invalidate here, so the new stroke width appears at the next redraw.
     */
    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
        arcPaint.setStrokeWidth(arcWidth);
    }

    /**
     * Read only in onDraw; there is no redraw here.
     */
    public void setClockwise(boolean isClockwise) {
        clockwise = isClockwise;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // View.setEnabled returns early when isEnabled() already equals the value, so it runs
        // before the field that isEnabled() reads is changed.
        super.setEnabled(enabled);
        this.enabled = enabled;
    }

    public int getMax() {
        return max;
    }

    /**
     * max must be strictly above min; an equal value throws. points is not re-clamped, and the
     * sweep is rescaled, e.g. points 50 with max 200 gives 90 degrees.
     */
    public void setMax(int max) {
        if (max > min) {
            this.max = max;
            sweepAngle = (float) points / (max / (float) 360);
            invalidate();
        } else {
            throw new IllegalArgumentException("Max should not be less than min.");
        }
    }

    public int getMin() {
        return min;
    }

    /**
     * Neither points nor sweepAngle is adjusted for the new minimum.
     */
    public void setMin(int min) {
        if (max > min) {
            this.min = min;
        } else {
            throw new IllegalArgumentException("Min should not be greater than max.");
        }
    }
    public void setOnSwagPointsChangeListener(
            SwagPointsChangeListener onPointsChangeListener) {
    }

    public int getPoints() {
        return points;
    }

    /**
     * Counts setPoints calls; the first call only seeds currentPoints.
     */
    public int updateCount = 0;

    public void setPoints(int points) {
        points = (points > max) ? max : points;
        points = (points < min) ? min : points;
        // With min 0 and max 100, the thresholds are 95 and 5; with min 10, the lower one becomes
        // 15.
        int upperThreshold = (int) (0.95 * max);
        int lowerThreshold = min + (int) (0.05 * max);


        updateCount++;

        // While lastPoints is still -1, a value above the upper threshold is ignored, although
        // updateCount still grows.
        if (points != -1 && (points <= upperThreshold || lastPoints != -1)) {
            if (updateCount == 1) {
                currentPoints = points;
            } else {
                lastPoints = currentPoints;
                currentPoints = points;
            }

            // The value snaps down to a multiple of step, e.g. 47 with step 10 gives 40. A step of
            // 0 throws ArithmeticException.
            int fixedPoint = points - (points % step);
            this.points = fixedPoint;

            if (updateCount > 1 && !overflowing && !wrappedAround) {
                // A jump from near the top to near the bottom pins the value at max, the reverse pins it at min
                if ((lastPoints >= upperThreshold) && (currentPoints <= lowerThreshold) && (lastPoints > currentPoints)) {
                    wrappedAround = true;
                    this.points = max;
                } else if ((currentPoints >= upperThreshold && lastPoints <= lowerThreshold && currentPoints > lastPoints) || currentPoints <= min) {
                    overflowing = true;
                    this.points = min;
                }

                invalidate();
            } else {
                // wrappedAround clears once a later value moves down while staying at or above the
                // upper threshold, e.g. from 99 to 96.
                if (wrappedAround && (currentPoints < lastPoints) && (currentPoints >= upperThreshold)) {
                    wrappedAround = false;
                }
                // Reset overflow and underflow flag
                if (overflowing) {
                    // overflowing clears when the value rises while both values stay at or below
                    // the lower threshold, e.g. from 2 to 4.
                    if (lastPoints < currentPoints && (lastPoints <= lowerThreshold)
                            && currentPoints <= lowerThreshold && fixedPoint >= min) {
                        overflowing = false;
                    }
                }
            }


            // The arc is recomputed only when neither flag is set. It uses the clamped argument,
            // not the snapped value, so the arc can show 47 while the text shows 40.
            if (!wrappedAround && !overflowing) {
                if (points > max) {
                    points = max;
                }


                if (points < min) {
                    points = min;
                }
                sweepAngle = (float) points / (max / (float) 360);
                double angleInRadians = Math.toRadians((int) (sweepAngle + 90));
                double xPosition = Math.cos(angleInRadians);
                double yPosition = Math.sin(angleInRadians);
                invalidate();
            }
        }

    }

    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public void setProgressColor(int progressColor) {
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        progressPaint.setStrokeWidth(progressWidth);
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The text shows the snapped field value, and "%" is appended whatever max is.
        String text = points + "%";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down by
        // half the text height, centring the text on the arc.
        int startY = (int) (arcBounds.centerY() - (textPaint.descent()
                + textPaint.ascent()) / 2);
        // The text is centred on the canvas width, not on arcBounds.
        int startX = (canvas.getWidth() / 2) - (textBounds.width() / 2);
        canvas.drawText(text, startX, startY, textPaint);
        // The mirror is applied after the text is drawn, so only the arcs run counter-clockwise
        // and the text is not flipped.
        if (!clockwise) {
            canvas.scale(-1, 1, arcBounds.centerX(), arcBounds.centerY());
        }
        // A start angle of -90 degrees puts the start of both arcs at the top of the circle.
        canvas.drawArc(arcBounds, -90, 360, false, arcPaint);
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Only the left padding is subtracted. Example: 300×400 with padding 20 gives diameter
        // 280, top 60 and left 10.
        int diameter = Math.min(width, height) - getPaddingLeft();
        float top = height / 2 - diameter / 2;
        float left = width / 2 - diameter / 2;
        arcBounds.set(left, top, left + diameter, top + diameter);
        int a = (int) (sweepAngle + 90);
        double xPos = Math.cos(Math.toRadians(a));
        double yPos = Math.sin(Math.toRadians(a));

        // The measured size comes from the default sizes; the square arc is centred inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
