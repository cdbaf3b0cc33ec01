/*
 * Shows a server-to-server ad built from the campaign's own assets in a full-screen layout and
 * fires its tracking URLs. onCreate takes the mediation ad from CampaignManager and fires every
 * impression URL once the base setup has run, and onDestroy fires every close URL. showAd fills
 * the logo, image and text views from the ad assets and cached files. registerClick replaces the
 * base click handling: the first touch-down reports the click, and every touch-down hits the click
 * trackers and opens the landing URL.
 */
package com.greedygame.android.core.mediation.greedygame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.greedygame.android.R;
import com.greedygame.android.commons.utilities.Logger;
import com.greedygame.android.core.campaign.uii.CloseImageView;
import com.greedygame.android.core.mediation.BaseMediationActivity;
import com.greedygame.android.sdk.analytics.event.EventParam;
import com.greedygame.android.sdk.analytics.event.EventTracker;
import com.greedygame.android.sdk.analytics.event.ParamValue;
import com.greedygame.android.sdk.browser.UrlLauncher;
import com.greedygame.android.sdk.campaign.CampaignConfig;
import com.greedygame.android.sdk.campaign.CampaignManager;
import com.greedygame.android.sdk.tracking.EventKey;
import com.greedygame.android.sdk.tracking.request.TrackerRequest;

public class GGS2SActivity extends BaseMediationActivity {

    @Override
    public void sendClickEvent() {
        // Unlike the AdMob activity, no ad-type parameter is sent, only the partner as name:type
        // and the unit id.
        EventParam partnerEvent = new EventParam("partner", ParamValue.of(mediationAd.getPartner().getName() + ":" + mediationAd.getPartner().getType()));
        EventParam unitIdEvent = new EventParam("unit_id", ParamValue.of(unitId));
        EventTracker.getInstance().track(EventKey.UII_CLICK, partnerEvent, unitIdEvent);
    }

    @Override
    public void showAd() {
        setContentView(R.layout.gg_uii_stos);

        // Every asset, not only the click data, is read from this object.
        CampaignConfig.AdAssets clickAction = mediationAd.getAdAssets();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Setting a listener, even an empty one, makes this view clickable, so it consumes the
        // taps that land on it.
        findViewById(R.id.click_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Ad Logo
        if (clickAction.getLogoUrl() != null) {
            // Drawn only when a logo URL exists, using the cached file for the URL read through
            // CampaignManager. A failed decode leaves the layout image in place.
            ImageView adLogo = (ImageView) findViewById(R.id.ggstos_logo);
            BitmapFactory.Options adLogoOptions = new BitmapFactory.Options();
            String logoPath = CampaignManager.getInstance().getMediationAd().getAdAssets().getLogoUrl();
            Bitmap adLogoBmp = BitmapFactory.decodeFile(CampaignManager.getInstance().getAssetCache().getCachedFile(logoPath).toString(), adLogoOptions);
            if (adLogoBmp != null) {
                adLogo.setImageBitmap(adLogoBmp);
            }
        }

        // Ad image
        if (clickAction.getImageUrl() != null) {
            ImageView adImage = (ImageView) findViewById(R.id.ggstos_image);
            BitmapFactory.Options adImageOptions = new BitmapFactory.Options();
            String imagePath = CampaignManager.getInstance().getMediationAd().getAdAssets().getImageUrl();
            Bitmap adImageBmp = BitmapFactory.decodeFile(CampaignManager.getInstance().getAssetCache().getCachedFile(imagePath).toString(), adImageOptions);
            if (adImageBmp != null) {
                adImage.setImageBitmap(adImageBmp);
            }
        }

        // CTA text, Headline text, Description text
        if (clickAction.getCtaText() != null) {
            TextView ctaTextView = (TextView) findViewById(R.id.ggstos_cta);
            ctaTextView.setText(clickAction.getCtaText());
        }

        if (clickAction.getDescription() != null) {
            // The description and headline views may be missing from the layout, hence the null
            // checks; the CTA view is assumed present.
            TextView descTextView = (TextView) findViewById(R.id.ggstos_desc);
            if (descTextView != null){
                descTextView.setText(clickAction.getDescription());
            }
        }

        if (clickAction.getHeadline() != null) {
            TextView headlineTextView = (TextView) findViewById(R.id.ggstos_headline);
            if (headlineTextView != null){
                headlineTextView.setText(clickAction.getHeadline());
            }
        }

        // Ad Advertiser text
        if (clickAction.getDescription() != null) {
            TextView advertiserTextView = (TextView) findViewById(R.id.ggstos_advertiser);
            if (advertiserTextView != null){
                advertiserTextView.setText(clickAction.getDescription());
            }
        }

        // Closebtn on click listener
        CloseImageView closeBtn = (CloseImageView) findViewById(R.id.ggstos_closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });

        // Register for click
        registerClick(findViewById(R.id.gg_container));
    }

    /**
     * Activity Lifecycle
     **/
    @Override
    protected void onCreate(Bundle bundle) {
        if (CampaignManager.getInstance().getMediationAd() != null) {
            mediationAd = CampaignManager.getInstance().getMediationAd();
        }
        super.onCreate(bundle);

        // Impressions fire after super.onCreate and only while the manager still holds an ad, with
        // one request per URL in the list.
        if (CampaignManager.getInstance().getMediationAd() != null) {
            for (String url : mediationAd.getAdAssets().getTrackers().getImpressionUrls()) {
                new TrackerRequest(url, false).send();
            }
        }
    }

    protected void onDestroy() {
        // Close trackers fire after the base teardown, once per destroy of this activity.
        super.onDestroy();
        if (mediationAd != null) {
            for (String url : mediationAd.getAdAssets().getTrackers().getCloseUrls()) {
                new TrackerRequest(url, false).send();
            }
        }
    }

    @Override
    public void registerClick(View adView) {
        // This override replaces the base click handling for the container with a raw touch
        // listener.
        adView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Logger.d("S2SActv", "Received Touch");
                // Only the down event acts; move, up and cancel events fall through unconsumed.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // Only the first touch reports the click event. Click trackers and the landing URL
                // run on every tap.
                if (!clickReported.getAndSet(true)) {
                    sendClickEvent();
                }
                Logger.d("S2SActv", "Float Ad GGAdClick external redirect.");
                // Every click URL is requested again on each down, not only on the first.
                for (String clickUrl : mediationAd.getAdAssets().getTrackers().getClickUrls()) {
                    new TrackerRequest(clickUrl, false).send();
                }
                // Opened with the application context rather than this activity.
                UrlLauncher.open(getApplicationContext(), mediationAd.getAdAssets().getLandingUrl());
                // This runs only for the down event of a gesture, which reaches the view even when
                // it is not clickable (then no move or up follows). Returning false
                // leaves the event unconsumed, so the view's own handling still runs.
                return false;
            }
        });
    }
}
