/*
 * Shows load progress for a marketing banner screen image. The screen's shared progress bar
 * appears when loading starts and hides on completion, failure or cancel. The view given at
 * construction becomes visible only on completion. The public constructor targets the banner
 * image; the package-private one lets a subclass target another view with the same progress
 * handling.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.welritia.indianrummyoffline.Banner_activity;

/**
 * Loading of the marketing banner's banner image (CloseImageLoadListener: its close button's): the
 * progress bar shows while it loads, and the view shows once the image is there.
 */
public class BannerImageLoadListener implements ImageLoadingListener {
    public final Banner_activity activity;
    /**
     * The view revealed on success. It need not be the view the loader passes to each callback,
     * which these callbacks ignore.
     */
    private final View shown;

    public BannerImageLoadListener(Banner_activity activity) {
        this(activity, activity.bannerImage);
    }

    BannerImageLoadListener(Banner_activity activity, View shown) {
        this.activity = activity;
        this.shown = shown;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        activity.progressBar.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
