/*
 * Keeps a Toolbar's title, subtitle, logo, icon, navigation icon and custom view in step with a
 * set of display-option bits. The constructor either reads these values from the action bar style
 * attributes or, when its flag is false, picks default bits from the toolbar's current state. It
 * then sets the up-navigation description and click listener. setDisplayOptions compares old and
 * new bits and pushes only the changed parts to the toolbar, calling updateLogo for the logo bits.
 * Bit 1 prefers the logo over the icon, bit 2 shows either, bit 4 the navigation icon, bit 8 title
 * and subtitle, and bit 16 the custom view.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

public final class AnimatedView implements ToolbarDecor {
    public Window.Callback windowCallback;
    public MenuPresenter menuPresenter;
    /**
     * String resource for the navigation content description, used when no description text is
     * held; 0 means none.
     */
    public int navDescRes;
    public final Toolbar toolbar;
     public boolean menuPrepared;
    public View customView;
    public int displayOptions;
    public Drawable navIcon;
    public Drawable logo;
    public final Context getContext() {
        return this.toolbar.getContext();
    }

    public AnimatedView(Toolbar toolbar, boolean z) {
        this.navDescRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        // titleSet records whether any title text is held; a title from the style also sets it
        // below.
        this.titleSet = this.title != null;
        this.navIcon = toolbar.getNavigationIcon();
        TintedAttributes obtainStyledAttributes = TintedAttributes.obtainStyledAttributes(toolbar.getContext(), null, StyleableIds.attrIds01, R.attr.actionBarStyle);
        // Fallback navigation icon, used by setDisplayOptions when navIcon is null.
        this.defaultNavIcon = obtainStyledAttributes.getDrawable(15);
        // displayOptions is still 0 in this branch until setDisplayOptions is called, so the bit
        // checks below take their hidden path: the title is not pushed, and the navigation icon
        // and logo are cleared. The later setDisplayOptions call then pushes the held values for
        // every bit it turns on.
        if (z) {
            CharSequence text = obtainStyledAttributes.getText(27);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setTitle(text);
                    if (this.titleSet) {
                        ViewCompat.setPaneTitle(toolbar.getRootView(), text);
                    }
                }
            }
            CharSequence text2 = obtainStyledAttributes.getText(25);
            if (!TextUtils.isEmpty(text2)) {
                this.subtitle = text2;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(text2);
                }
            }
            Drawable drawable = obtainStyledAttributes.getDrawable(20);
            if (drawable != null) {
                this.logo = drawable;
                updateLogo();
            }
            Drawable drawable2 = obtainStyledAttributes.getDrawable(17);
            if (drawable2 != null) {
                this.icon = drawable2;
                updateLogo();
            }
            Drawable drawable3;
            // Only a toolbar without its own navigation icon takes the style's default one.
            if (this.navIcon == null && (drawable3 = this.defaultNavIcon) != null) {
                this.navIcon = drawable3;
                if ((this.displayOptions & 4) != 0) {
                    toolbar.setNavigationIcon(drawable3);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            setDisplayOptions(obtainStyledAttributes.getInt(10, 0));
            int resourceId = obtainStyledAttributes.getResourceId(9, 0);
            // A custom view layout is inflated without attaching and swapped in for any previous
            // one, and bit 16 is forced on; if that bit was off, setDisplayOptions sees it change
            // and adds the view.
            if (resourceId != 0) {
                View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, (ViewGroup) toolbar, false);
                View view = this.customView;
                if (!(view == null || (this.displayOptions & 16) == 0)) {
                    toolbar.removeView(view);
                }
                this.customView = inflate;
                if (!(inflate == null || (this.displayOptions & 16) == 0)) {
                    toolbar.addView(inflate);
                }
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = ((TypedArray) obtainStyledAttributes.wrapped).getLayoutDimension(13, 0);
            // Only a positive height replaces the toolbar's layout height; the default 0 leaves it
            // as is.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int dimensionPixelOffset = ((TypedArray) obtainStyledAttributes.wrapped).getDimensionPixelOffset(7, -1);
            int dimensionPixelOffset2 = ((TypedArray) obtainStyledAttributes.wrapped).getDimensionPixelOffset(3, -1);
            // -1 marks an unset inset; if either one is set, the other is clamped to 0, e.g. 16
            // and unset gives setRelative(16, 0). The toolbar's insets object is created on first
            // use.
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                int max = Math.max(dimensionPixelOffset, 0);
                int max1 = Math.max(dimensionPixelOffset2, 0);
                if (toolbar.Oooo0o == null) {
                    toolbar.Oooo0o = new ContentInsets();
                }
                toolbar.Oooo0o.setRelative(max, max1);
            }
            int resourceId2 = obtainStyledAttributes.getResourceId(28, 0);
            // Title and subtitle text appearances are stored on the toolbar and applied right away
            // only to text views that already exist.
            if (resourceId2 != 0) {
                Context context = toolbar.getContext();
                toolbar.OooOooo = resourceId2;
                AppCompatTextView titleView = toolbar.OooOo0;
                if (titleView != null) {
                    titleView.setTextAppearance(context, resourceId2);
                }
            }
            int resourceId3 = obtainStyledAttributes.getResourceId(26, 0);
            if (resourceId3 != 0) {
                Context context = toolbar.getContext();
                toolbar.Oooo000 = resourceId3;
                AppCompatTextView subtitleView = toolbar.OooOo0O;
                if (subtitleView != null) {
                    subtitleView.setTextAppearance(context, resourceId3);
                }
            }
            // The popup theme is set only when the style gives one.
            int resourceId4 = obtainStyledAttributes.getResourceId(22, 0);
            if (resourceId4 != 0) {
                toolbar.setPopupTheme(resourceId4);
            }
        } else {
            // Without style attributes the defaults are bits 1, 2 and 8 (11), plus bit 4 (15) when
            // the toolbar already shows a navigation icon, which also becomes the default icon.
            // The value is assigned directly, so nothing is pushed to the toolbar.
            int i = 11;
            if (toolbar.getNavigationIcon() != null) {
                i = 15;
                this.defaultNavIcon = toolbar.getNavigationIcon();
            }
            this.displayOptions = i;
        }
        obtainStyledAttributes.recycle();
        // navDescRes was set to 0 above, so this block runs whenever the resource id is not 0. The
        // description is resolved and applied only if the toolbar has none yet and bit 4 is on.
        if (R.string.abc_action_bar_up_description != this.navDescRes) {
            this.navDescRes = R.string.abc_action_bar_up_description;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int i2 = this.navDescRes;
                this.navDescription = i2 != 0 ? getContext().getString(i2) : null;
                if ((this.displayOptions & 4) != 0) {
                    if (TextUtils.isEmpty(this.navDescription)) {
                        toolbar.setNavigationContentDescription(this.navDescRes);
                    } else {
                        toolbar.setNavigationContentDescription(this.navDescription);
                    }
                }
            }
        }
        // Whatever the toolbar now reports overwrites navDescription, so the field follows the
        // toolbar rather than the resolved string.
        this.navDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * The XOR of old and new bits selects what to update; e.g. going from 11 to 15 gives 4, so
     * only the navigation description and icon are touched. The new bits are stored before any
     * update so that updateLogo reads them.
     */
    public final void setDisplayOptions(int i) {
        int i2 = this.displayOptions ^ i;
        this.displayOptions = i;
        if (i2 != 0) {
            Toolbar toolbar = this.toolbar;
            if ((i2 & 4) != 0) {
                if ((4 & i) != 0) {
                    // An empty held description falls back to the string resource.
                    if (TextUtils.isEmpty(this.navDescription)) {
                        toolbar.setNavigationContentDescription(this.navDescRes);
                    } else {
                        toolbar.setNavigationContentDescription(this.navDescription);
                    }
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navIcon;
                    // A null navIcon falls back to defaultNavIcon, which may also be null.
                    if (drawable == null) {
                        drawable = this.defaultNavIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            if ((i2 & 3) != 0) {
                updateLogo();
            }
            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    toolbar.setSubtitle((CharSequence) null);
                }
            }
            if ((i2 & 16) != 0) {
                View view = this.customView;
                if (view != null) {
                    if ((i & 16) != 0) {
                        toolbar.addView(view);
                    } else {
                        toolbar.removeView(view);
                    }
                }
            }
        }
    }

    /**
     * With bit 2 off the logo is cleared. With bit 2 on, bit 1 picks the logo and falls back to
     * the icon when no logo is held; otherwise the icon is used. E.g. options 3 with no logo shows
     * the icon.
     */
    public final void updateLogo() {
        Drawable drawable;
        int i = this.displayOptions;
        if ((i & 2) != 0) {
            if ((i & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) {
                    drawable = this.icon;
                }
            }
            else {
                drawable = this.icon;
            }
        }
        else {
            drawable = null;
        }
        this.toolbar.setLogo(drawable);
    }

    public CharSequence title;
    public CharSequence subtitle;

    public boolean titleSet;

    public Drawable defaultNavIcon;
    public Drawable icon;

    public CharSequence navDescription;
}
