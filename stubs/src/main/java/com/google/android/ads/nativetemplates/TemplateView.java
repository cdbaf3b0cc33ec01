// Stand-in for the Google native-ads template sample's TemplateView (com.google.android.ads.nativetemplates): shows a native ad's headline, body and call to action as plain text.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends LinearLayout {
    public NativeAd nativeAd;
    private final TextView headlineView;
    private final TextView bodyView;
    private final TextView callToActionView;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headlineView = new TextView(context);
        bodyView = new TextView(context);
        callToActionView = new TextView(context);
        addView(headlineView);
        addView(bodyView);
        addView(callToActionView);
    }

    /**
     * Applies only the main background, where the sample applies every style.
     */
    public void setStyles(NativeTemplateStyle styles) {
        if (styles != null && styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    /**
     * Fills only three texts; the sample also shows icon, media and rating.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
    }
}
