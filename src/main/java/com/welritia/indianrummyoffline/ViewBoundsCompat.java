/*
 * Sets a view's four bounds through ViewBoundsApi; after the first NoSuchMethodError the static
 * flag stops every later attempt in all instances, leaving those calls doing nothing.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public abstract class ViewBoundsCompat extends ViewUtilsBase {
    public static boolean sCanUseNative = true;

    public void setViewBounds(View view, int i, int i2, int i3, int i4) {
        if (sCanUseNative) {
            try {
                ViewBoundsApi.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                sCanUseNative = false;
            }
        }
    }
}
