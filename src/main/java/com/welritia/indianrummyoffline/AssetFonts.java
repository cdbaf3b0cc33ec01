package com.welritia.indianrummyoffline;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** The game's font from the app's assets (font/PoetsenOne_Regular.ttf), loaded once per screen. */
public final class AssetFonts {
    public final Typeface regularFont;

    public AssetFonts(AssetManager assets) {
        regularFont = Typeface.createFromAsset(assets, "font/PoetsenOne_Regular.ttf");
    }
}
