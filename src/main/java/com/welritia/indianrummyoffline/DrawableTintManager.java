/*
 * Holds six untyped fields whose meaning depends on the constructor: product details parsed from
 * JSON, a saved-game preferences file with its editor, font-asset lookup state tied to a view's
 * assets, or groups of drawable resource ids. Static helpers build button tint lists and a
 * three-layer rating-bar drawable, and apply a PorterDuff color filter. getTintList casts
 * colorFilterCache, theme and uri to int arrays, so it needs an instance from the no-argument
 * constructor; the other constructors store other types there and the cast would throw
 * ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DrawableTintManager {
    public static DrawableTintManager sAltInstance;
    public static DrawableTintManager sInstance;
    public final Object colorFilterCache;
    public final Object delegates;
    public final Object instance;
    public final Object resources;
    public Object theme;
    public Object uri;

    /**
     * productId is required and getString throws JSONException when it is absent; the other text
     * fields use optString and do not throw. A nested pricingPhase object is parsed into a
     * ReceiverServiceClient, and uri stays null when there is none.
     */
    public DrawableTintManager(JSONObject jSONObject) throws JSONException {
        this.instance = jSONObject.getString("productId");
        this.colorFilterCache = jSONObject.optString("title");
        this.resources = jSONObject.optString("name");
        this.delegates = jSONObject.optString("description");
        this.theme = jSONObject.optString("basePlanId");
        JSONObject optJSONObject = jSONObject.optJSONObject("pricingPhase");
        this.uri = optJSONObject == null ? null : new ReceiverServiceClient(optJSONObject);
    }

    /**
     * The flag picks the preference file, resumeComputer for computer mode and resumeLocal
     * otherwise, so the two modes keep separate saved games. The three JSONArrays start empty.
     */
    public DrawableTintManager(LudoBotPlaying playing, boolean z) {
        this.uri = "PlayingGamePreferences";
        this.instance = new JSONArray();
        this.delegates = new JSONArray();
        this.theme = new JSONArray();
        if (z) {
            this.colorFilterCache = playing.getSharedPreferences("resumeComputer", 0);
        } else {
            this.colorFilterCache = playing.getSharedPreferences("resumeLocal", 0);
        }
        // The editor is kept in resources for later writes. commit stores the isComputerMode flag
        // synchronously before the constructor returns.
        this.resources = ((SharedPreferences) this.colorFilterCache).edit();
        ((SharedPreferences.Editor) this.resources).putBoolean("isComputerMode", z);
        ((SharedPreferences.Editor) this.resources).commit();
    }

    /**
     * Both maps start empty and uri holds the suffix ".ttf".
     */
    public DrawableTintManager(Drawable.Callback callback) {
        this.instance = new ActionHandler(13, null);
        this.colorFilterCache = new HashMap();
        this.resources = new HashMap();
        this.uri = ".ttf";
        this.theme = null;
        // Assets can only be reached through a View's context; for any other callback delegates
        // stays null, so later asset reads must allow for null.
        if (!(callback instanceof View)) {
            OnceLogger.recordMessageOnce("LottieDrawable must be inside of a view for images to work.");
            this.delegates = null;
            return;
        }
        this.delegates = ((View) callback).getContext().getAssets();
    }

    /**
     * Each array groups drawable resource ids. getTintList reads three of them (colorFilterCache,
     * theme and uri) as membership sets.
     */
    public DrawableTintManager() {
        this.instance = new int[]{2131230848, 2131230846, 2131230772};
        this.colorFilterCache = new int[]{2131230796, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.resources = new int[]{2131230845, 2131230847, 2131230789, R.drawable.abc_text_cursor_material, 2131230842, 2131230843, 2131230844};
        this.delegates = new int[]{2131230821, R.drawable.abc_cab_background_internal_bg, 2131230820};
        this.theme = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.uri = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Linear scan that returns on the first match; an empty array gives false.
     */
    public static boolean contains(int i, int[] iArr) {
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state spec that matches, so order matters: a pressed, enabled
     * button gets the pressed color, not i. Disabled takes colorButtonNormal, pressed and focused
     * take the highlight blended with i through compositeColors, and enabled takes i itself.
     */
    public static ColorStateList createButtonTintList(Context context, int i) {
        int[][] iArr = new int[4][];
        int themeColorValue = ViewHelper.getThemeColorValue(context, R.attr.colorControlHighlight);
        int themeColor = ViewHelper.getThemeColor(context, R.attr.colorButtonNormal);
        iArr[0] = ViewHelper.STATE_DISABLED;
        iArr[1] = ViewHelper.STATE_PRESSED;
        int compositeColors = ColorUtils.compositeColors(themeColorValue, i);
        iArr[2] = ViewHelper.STATE_FOCUSED;
        ColorUtils.compositeColors(themeColorValue, i);
        iArr[3] = ViewHelper.STATE_ENABLED;
        return new ColorStateList(iArr, new int[]{themeColor, compositeColors, ColorUtils.compositeColors(themeColorValue, i), i});
    }

    /**
     * The star size comes from the dimension resource i. A star is reused only when it is already
     * a BitmapDrawable of exactly that size; otherwise it is drawn into a new size-by-size
     * ARGB_8888 bitmap.
     */
    public static LayerDrawable createRatingBarDrawable(DrawableResources drawableResources, Context context, int i) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = drawableResources.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable drawable2 = drawableResources.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable bitmapDrawable = null;
        BitmapDrawable bitmapDrawable2;
        BitmapDrawable bitmapDrawable3;
        if ((drawable instanceof BitmapDrawable) && drawable.getIntrinsicWidth() == dimensionPixelSize && drawable.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable bitmapDrawable4 = (BitmapDrawable) drawable;
            bitmapDrawable2 = bitmapDrawable4;
            // A second BitmapDrawable over the same bitmap is made so that setting its tile mode
            // leaves the reused star drawable unchanged.
            bitmapDrawable3 = new BitmapDrawable(bitmapDrawable4.getBitmap());
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            bitmapDrawable3 = new BitmapDrawable(createBitmap);
            bitmapDrawable2 = new BitmapDrawable(createBitmap);
        }
        // REPEAT tiles the full star horizontally: a layer three stars wide shows three stars
        // instead of one stretched star.
        bitmapDrawable3.setTileModeX(Shader.TileMode.REPEAT);
        if ((drawable2 instanceof BitmapDrawable) && drawable2.getIntrinsicWidth() == dimensionPixelSize && drawable2.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) drawable2;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas2);
            bitmapDrawable = new BitmapDrawable(createBitmap2);
        }
        // Layers in order are the full star, the half star, and the tiled full star.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable2, bitmapDrawable, bitmapDrawable3});
        // Fixed ids let the drawable's consumer find each layer by id instead of by position.
        layerDrawable.setId(0, 16908288);
        layerDrawable.setId(1, 16908303);
        layerDrawable.setId(2, 16908301);
        return layerDrawable;
    }

    /**
     * mutate comes first so the filter does not spread to other drawables that share this
     * drawable's state. A null mode falls back to TintModeHolder.DEFAULT_MODE.
     */
    public static void applyColorFilter(Drawable drawable, int i, PorterDuff.Mode mode) {
        Drawable mutate = drawable.mutate();
        if (mode == null) {
            mode = TintModeHolder.DEFAULT_MODE;
        }
        PorterDuff.Mode defaultMode = TintModeHolder.DEFAULT_MODE;
        PorterDuffColorFilter porterDuffColorFilter;
        // The lock on TintModeHolder.class keeps filter lookups from running concurrently.
        synchronized (TintModeHolder.class) {
            porterDuffColorFilter = DrawableResources.getPorterDuffColorFilter(i, mode);
        }
        mutate.setColorFilter(porterDuffColorFilter);
    }

    /**
     * Ids are tested in order and the first match decides. Exact ids are checked before the group
     * arrays, and null means no tint is defined for the id.
     */
    public final ColorStateList getTintList(Context context, int i) {
        if (i == R.drawable.abc_edit_text_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (i == 2131230838) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        // The checked color is always colorControlActivated. When the theme's thumb list is
        // stateful, the disabled and normal colors come from that list; otherwise they are read
        // from the theme attribute directly.
        if (i == R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList themeColorStateList = ViewHelper.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            if (themeColorStateList != null && themeColorStateList.isStateful()) {
                iArr[0] = ViewHelper.STATE_DISABLED;
                iArr2[0] = themeColorStateList.getColorForState(iArr[0], 0);
                iArr[1] = ViewHelper.STATE_CHECKED;
                iArr2[1] = ViewHelper.getThemeColorValue(context, R.attr.colorControlActivated);
                iArr[2] = ViewHelper.STATE_ENABLED;
                iArr2[2] = themeColorStateList.getDefaultColor();
            } else {
                iArr[0] = ViewHelper.STATE_DISABLED;
                iArr2[0] = ViewHelper.getThemeColor(context, R.attr.colorSwitchThumbNormal);
                iArr[1] = ViewHelper.STATE_CHECKED;
                iArr2[1] = ViewHelper.getThemeColorValue(context, R.attr.colorControlActivated);
                iArr[2] = ViewHelper.STATE_ENABLED;
                iArr2[2] = ViewHelper.getThemeColorValue(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(iArr, iArr2);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTintList(context, ViewHelper.getThemeColorValue(context, R.attr.colorButtonNormal));
        } else {
            // A base of 0 is fully transparent, so an enabled borderless button shows no fill and
            // only pressed or focused states show the highlight.
            if (i == R.drawable.abc_btn_borderless_material) {
                return createButtonTintList(context, 0);
            }
            if (i == R.drawable.abc_btn_colored_material) {
                return createButtonTintList(context, ViewHelper.getThemeColorValue(context, R.attr.colorAccent));
            }
            if (i == 2131230833 || i == R.drawable.abc_spinner_textfield_background_material) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_spinner);
            }
            if (contains(i, (int[]) this.colorFilterCache)) {
                return ViewHelper.getThemeColorStateList(context, R.attr.colorControlNormal);
            }
            if (contains(i, (int[]) this.theme)) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_default);
            }
            if (contains(i, (int[]) this.uri)) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (i == R.drawable.abc_seekbar_thumb_material) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
    }
}
