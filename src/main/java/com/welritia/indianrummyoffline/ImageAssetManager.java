/*
 * Holds the settings for loading image assets: the folder path forced to end in '/', the
 * application context taken from a View callback, and the asset map.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

/**
 * Helper class to manage image assets.
 */
public final class ImageAssetManager {
  public static final Object LOCK = new Object();

  public final Context context;
  public final String imagesFolder;
  public final Map imageAssets;

  public ImageAssetManager(Drawable.Callback callback, String imagesFolder,
      Map imageAssets) {
    // For example, 'images' becomes 'images/'. Null or empty is left as it is, so a lone '/' is
    // never produced.
    if (!TextUtils.isEmpty(imagesFolder)
        && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
      imagesFolder += '/';
    }
    this.imagesFolder = imagesFolder;
    // Any callback that is not a View, including null, leaves context null.
    if (!(callback instanceof View)) {
      context = null;
    } else {
      context = ((View) callback).getContext().getApplicationContext();
    }
    this.imageAssets = imageAssets;
  }
}
