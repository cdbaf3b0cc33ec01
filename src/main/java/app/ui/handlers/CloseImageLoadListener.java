package app.ui.handlers;

import com.welritia.indianrummyoffline.Banner_activity;

/** Loading of the marketing banner's close button image: as the banner image's, for the button. */
public final class CloseImageLoadListener extends BannerImageLoadListener {

    public CloseImageLoadListener(Banner_activity activity) {
        super(activity, activity.closeButton);
    }
}
