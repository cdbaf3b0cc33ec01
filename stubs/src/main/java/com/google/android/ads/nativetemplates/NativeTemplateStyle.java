// Stand-in for the Google native-ads template sample's NativeTemplateStyle (com.google.android.ads.nativetemplates).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    /** The template's main background. */
    public ColorDrawable backgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return backgroundColor;
    }
}
