/*
 * ImageButton that keeps a background tint and an image tint in step with its drawables through
 * BackgroundTintHelper and ImageTintHelper. Background and image setters pass the change to super
 * first, then let the matching helper reapply its tint. drawableStateChanged reapplies both, so
 * state-dependent colours follow the view's states. The image helper also keeps a drawable's own
 * level across image changes until setImageLevel is called.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class TintableImageButton extends ImageButton {
    public final BackgroundTintHelper backgroundHelper;
    public final ImageTintHelper imageHelper;
    /**
     * Becomes true once setImageLevel is called. From then on, setImageDrawable no longer saves or
     * restores the drawable's own level.
     */
    public boolean imageLevelSet;

    /**
     * prepareContext runs inside the super call because a constructor may have no statement before
     * super.
     */
    public TintableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(prepareContext(context), attrs, defStyleAttr);
        this.imageLevelSet = false;
        ViewHelper.checkTheme(this, getContext());
        // The helpers are assigned only after the ImageButton constructor returns, and that
        // constructor can call the overridden setters. So those setters may find null helpers and
        // must check for them.
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        ImageTintHelper imageTintHelper = new ImageTintHelper(this);
        this.imageHelper = imageTintHelper;
        imageTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Runs the resource check on the context; the original context is still passed to the superclass.
    private static Context prepareContext(Context context) {
        ResourcesContextWrapper.ensureResources(context);
        return context;
    }

    public final void drawableStateChanged() {
        // super updates the drawable states first, then both tints are reapplied to match the new
        // state.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundTint();
        }
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applyImageTint();
        }
    }

    @Nullable
    public ColorStateList getSupportBackgroundTintList() {
        return this.backgroundHelper != null ? this.backgroundHelper.getTintList() : null;
    }

    @Nullable
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundHelper != null ? this.backgroundHelper.getTintMode() : null;
    }

    @Nullable
    public ColorStateList getSupportImageTintList() {
        // A null helper or TintInfo means no image tint has been set here, so null is returned.
        if (this.imageHelper == null || this.imageHelper.tintInfo == null) {
            return null;
        }
        return (ColorStateList) this.imageHelper.tintInfo.tintList;
    }

    @Nullable
    public PorterDuff.Mode getSupportImageTintMode() {
        if (this.imageHelper == null || this.imageHelper.tintInfo == null) {
            return null;
        }
        return (PorterDuff.Mode) this.imageHelper.tintInfo.tintMode;
    }

    public final boolean hasOverlappingRendering() {
        // A RippleDrawable background turns overlapping rendering off; otherwise the superclass
        // decides.
        return !(this.imageHelper.view.getBackground() instanceof RippleDrawable) && super.hasOverlappingRendering();
    }

    public void setBackgroundDrawable(@Nullable Drawable background) {
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onBackgroundDrawableSet();
        }
    }

    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onBackgroundResourceSet(resId);
        }
    }

    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (this.imageHelper != null) {
            this.imageHelper.applyImageTint();
        }
    }

    public void setImageDrawable(@Nullable Drawable drawable) {
        // ImageView's own setImageDrawable can apply the view's level to the new drawable. So the
        // incoming level is saved first and set back afterwards, unless setImageLevel has taken
        // over.
        if (!(this.imageHelper == null || drawable == null || this.imageLevelSet)) {
            this.imageHelper.imageLevel = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        if (this.imageHelper != null) {
            this.imageHelper.applyImageTint();
            if (!this.imageLevelSet) {
                ImageView imageView = this.imageHelper.view;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().setLevel(this.imageHelper.imageLevel);
                }
            }
        }
    }

    public void setImageLevel(int level) {
        super.setImageLevel(level);
        this.imageLevelSet = true;
    }

    public void setImageResource(int resId) {
        // Handled wholly by the helper; super.setImageResource is not called here.
        this.imageHelper.setImageResource(resId);
    }

    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        if (this.imageHelper != null) {
            this.imageHelper.applyImageTint();
        }
    }

    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setTintMode(tintMode);
        }
    }

    public void setSupportImageTintList(@Nullable ColorStateList tintList) {
        if (this.imageHelper != null) {
            // TintInfo is created lazily. hasTintList is set even when tintList is null, and then
            // the tint is reapplied at once.
            if (this.imageHelper.tintInfo == null) {
                this.imageHelper.tintInfo = new TintInfo(0);
            }
            this.imageHelper.tintInfo.tintList = tintList;
            this.imageHelper.tintInfo.hasTintList = true;
            this.imageHelper.applyImageTint();
        }
    }

    public void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (this.imageHelper != null) {
            if (this.imageHelper.tintInfo == null) {
                this.imageHelper.tintInfo = new TintInfo(0);
            }
            // Uses the same lazy TintInfo pattern as the tint list: the mode and its hasTintMode
            // flag are stored, then the tint is reapplied.
            this.imageHelper.tintInfo.tintMode = tintMode;
            this.imageHelper.tintInfo.hasTintMode = true;
            this.imageHelper.applyImageTint();
        }
    }
}
