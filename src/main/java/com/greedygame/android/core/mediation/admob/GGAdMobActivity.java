/*
 * Shows a mediated AdMob native ad full screen, either a content ad or an app-install ad, and adds
 * its type to click and ad-type analytics. onCreate takes the mediation ad held by CampaignManager
 * before the base activity sets up, and showAd then picks a layout from the runtime type of the
 * wrapped native ad. Each asset view is filled and registered with the AdMob ad view only when the
 * ad supplies that asset, and images are decoded from the campaign asset cache rather than taken
 * from the ad's image objects. The close button calls closeAd, and taps on the container go
 * through registerClick.
 */
package com.greedygame.android.core.mediation.admob;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.greedygame.android.R;
import com.greedygame.android.core.campaign.uii.CloseImageView;
import com.greedygame.android.core.mediation.BaseMediationActivity;
import com.greedygame.android.core.mediation.MediationAd;
import com.greedygame.android.sdk.analytics.event.EventParam;
import com.greedygame.android.sdk.analytics.event.EventTracker;
import com.greedygame.android.sdk.analytics.event.ParamValue;
import com.greedygame.android.sdk.campaign.CampaignManager;
import com.greedygame.android.sdk.tracking.EventKey;

import java.util.List;

public class GGAdMobActivity extends BaseMediationActivity {

    @Override
    public void sendClickEvent() {
        // Any native ad that is not an app-install ad, including a missing one, is reported as a
        // content ad.
        EventParam adtypeEvent;
        if (mediationAd.getNativeAd() instanceof NativeAppInstallAd) {
            adtypeEvent = new EventParam(EventKey.AD_TYPE_KEY.toString(), ParamValue.of(MediationAd.AdType.ADMOB_APP_INSTALL_AD.toString()));
        } else {
            adtypeEvent = new EventParam(EventKey.AD_TYPE_KEY.toString(), ParamValue.of(MediationAd.AdType.ADMOB_CONTENT_AD.toString()));
        }
        // The partner value is the partner's name and type joined by a colon.
        EventParam partnerEvent = new EventParam("partner", ParamValue.of(mediationAd.getPartner().getName() + ":" + mediationAd.getPartner().getType()));
        EventParam unitIdEvent = new EventParam("unit_id", ParamValue.of(unitId));
        EventTracker.getInstance().track(EventKey.UII_CLICK, adtypeEvent, partnerEvent, unitIdEvent);
    }

    @Override
    public void addAdTypeParams(List<EventParam> adParams) {
        // The base parameters come first. An "ad" entry is appended only when the native ad is one
        // of the two AdMob types, and the content ad is checked first.
        super.addAdTypeParams(adParams);
        if (mediationAd.getNativeAd() instanceof NativeContentAd) {
            adParams.add(new EventParam("ad", ParamValue.of("admob_content_ad")));
        } else if (mediationAd.getNativeAd() instanceof NativeAppInstallAd) {
            adParams.add(new EventParam("ad", ParamValue.of("admob_app_install_ad")));
        }
    }

    @Override
    public void addCachedAdTypeParams(List<EventParam> adParams) {
        super.addCachedAdTypeParams(adParams);
        // Unlike addAdTypeParams, this variant leaves the list with only the base parameters when
        // no mediation ad is held.
        if (mediationAd != null) {
            if (mediationAd.getNativeAd() != null && mediationAd.getNativeAd() instanceof NativeContentAd) {
                adParams.add(new EventParam("ad", ParamValue.of("admob_content_ad")));
            } else if (mediationAd.getNativeAd() != null && mediationAd.getNativeAd() instanceof NativeAppInstallAd) {
                adParams.add(new EventParam("ad", ParamValue.of("admob_app_install_ad")));
            }
        }
    }

    @Override
    public void showAd() {
        if (mediationAd != null) {
            // With no mediation ad, or a native ad of neither type, no layout is set and nothing
            // is shown.
            if (mediationAd.getNativeAd() instanceof NativeContentAd) {
                showContentAd((NativeContentAd) mediationAd.getNativeAd());
            } else if (mediationAd.getNativeAd() instanceof NativeAppInstallAd) {
                showAppInstallAd((NativeAppInstallAd) mediationAd.getNativeAd());
            }
        }
    }

    private void showContentAd(NativeContentAd contentAd) {
        setContentView(R.layout.gg_admob_contentad);
        // Stretches the activity window to fill the screen in both directions once the layout is
        // in place.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        NativeContentAdView contentAdView = (NativeContentAdView) findViewById(R.id.admob_contentad);
        // Each asset view is set on the ad view only when the ad has that asset, so a missing
        // headline leaves its view unregistered.
        if (contentAd.getHeadline() != null) {
            TextView headlineView = (TextView) findViewById(R.id.contentad_headline);
            headlineView.setText(contentAd.getHeadline());
            contentAdView.setHeadlineView(headlineView);
        }

        if (contentAd.getLogo() != null) {
            ImageView logoView = (ImageView) findViewById(R.id.contentad_logo);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The logo is decoded from the cached file for the logo URL in the mediation ad's
            // assets, not from contentAd.getLogo(), which only gates this block. If decoding
            // fails, decodeFile returns null and the view keeps its layout image but is still
            // registered as the logo view.
            String logoPath = CampaignManager.getInstance().getAssetCache().getCachedFile(mediationAd.getAdAssets().getLogoUrl()).toString();
            Bitmap bitmap = BitmapFactory.decodeFile(logoPath, options);
            if (bitmap != null) {
                logoView.setImageBitmap(bitmap);
            }
            contentAdView.setLogoView(logoView);
        }

        // Video wins over images: the media view is shown and registered, and the image view stays
        // as the layout left it.
        if (contentAd.getVideoController().hasVideoContent()) {
            com.google.android.gms.ads.formats.MediaView appContentMedia = (com.google.android.gms.ads.formats.MediaView) findViewById(R.id.appContentMedia);
            appContentMedia.setVisibility(View.VISIBLE);
            contentAdView.setMediaView(appContentMedia);
        } else if (contentAd.getImages() != null && !contentAd.getImages().isEmpty() && contentAd.getImages().get(0) != null) {
            ImageView appImage = (ImageView) findViewById(R.id.contentad_image);
            appImage.setVisibility(View.VISIBLE);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The image URL is read through CampaignManager's current mediation ad rather than
            // through the mediationAd field.
            String imagePath = CampaignManager.getInstance().getMediationAd().getAdAssets().getImageUrl();
            Bitmap bitmap = BitmapFactory.decodeFile(CampaignManager.getInstance().getAssetCache().getCachedFile(imagePath).toString(), options);
            if (bitmap != null) {
                appImage.setImageBitmap(bitmap);
            }
            contentAdView.setImageView(appImage);
        }

        if (contentAd.getCallToAction() != null) {
            TextView addnctaView = (TextView) findViewById(R.id.contentad_cta);
            addnctaView.setText(contentAd.getCallToAction());
            contentAdView.setCallToActionView(addnctaView);
        }

        if (contentAd.getAdvertiser() != null) {
            TextView adAdvertiserView = (TextView) findViewById(R.id.contentad_advertiser);
            adAdvertiserView.setText(contentAd.getAdvertiser());
            contentAdView.setAdvertiserView(adAdvertiserView);
        }

        // The body is preferred and the headline is the fallback. Either way the description view
        // is only filled, never set on the ad view, and a layout without that view is tolerated.
        if (contentAd.getBody() != null) {
            TextView descriptionView = (TextView) findViewById(R.id.contentad_desc);
            if (descriptionView != null) {
                descriptionView.setText(contentAd.getBody());
            }
        } else if (contentAd.getHeadline() != null) {
            TextView descriptionView = (TextView) findViewById(R.id.contentad_desc);
            if (descriptionView != null) {
                descriptionView.setText(contentAd.getHeadline());
            }
        }

        // Closebtn on click listener
        CloseImageView closeBtn = (CloseImageView) findViewById(R.id.content_closeBtn);
        closeBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeAd();
                    }
                }
        );

        // The native ad is bound only after all asset views above have been assigned to the ad
        // view.
        contentAdView.setNativeAd(contentAd);
        // Touches on the whole container, not just on the AdMob view, go through the base class's
        // registerClick.
        registerClick(findViewById(R.id.gg_container));
    }

    private void showAppInstallAd(NativeAppInstallAd apkAd) {
        setContentView(R.layout.gg_admob_appinstall);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        NativeAppInstallAdView apkAdView = (NativeAppInstallAdView) findViewById(R.id.admob_appinstall);
        if (apkAd.getHeadline() != null) {
            TextView headlineView = (TextView) findViewById(R.id.appinstall_headline);
            headlineView.setText(apkAd.getHeadline());
            apkAdView.setHeadlineView(headlineView);
        }

        if (apkAd.getIcon() != null) {
            ImageView logoView = (ImageView) findViewById(R.id.appinstall_icon);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // As in the content ad, the icon is decoded from the cached logo URL, and
            // apkAd.getIcon() only decides whether to try.
            String logoPath = CampaignManager.getInstance().getAssetCache().getCachedFile(mediationAd.getAdAssets().getLogoUrl()).toString();
            Bitmap bitmap = BitmapFactory.decodeFile(logoPath, options);
            if (bitmap != null) {
                logoView.setImageBitmap(bitmap);
            }
            apkAdView.setIconView(logoView);
        }

        if (apkAd.getVideoController().hasVideoContent()) {
            com.google.android.gms.ads.formats.MediaView appInstallMedia = (com.google.android.gms.ads.formats.MediaView) findViewById(R.id.appInstallMedia);
            appInstallMedia.setVisibility(View.VISIBLE);
            apkAdView.setMediaView(appInstallMedia);
        } else if (apkAd.getImages() != null && !apkAd.getImages().isEmpty() && apkAd.getImages().get(0) != null) {
            ImageView appImage = (ImageView) findViewById(R.id.appinstall_image);
            appImage.setVisibility(View.VISIBLE);

            BitmapFactory.Options options = new BitmapFactory.Options();
            String imagePath = CampaignManager.getInstance().getMediationAd().getAdAssets().getImageUrl();
            Bitmap bitmap = BitmapFactory.decodeFile(CampaignManager.getInstance().getAssetCache().getCachedFile(imagePath).toString(), options);
            if (bitmap != null) {
                appImage.setImageBitmap(bitmap);
            }
            apkAdView.setImageView(appImage);
        }

        if (apkAd.getCallToAction() != null) {
            TextView addnctaView = (TextView) findViewById(R.id.appinstall_cta);
            addnctaView.setText(apkAd.getCallToAction());
            apkAdView.setCallToActionView(addnctaView);
        }

        // The rating shows only when its whole part is non-zero. For example, 0.5 truncates to 0
        // and is hidden, while 4.5 passes and is shown as 4.5 of 5 stars after the Double's string
        // form is parsed as a float.
        if (apkAd.getStarRating() != null && apkAd.getStarRating().intValue() != 0) {
            RatingBar ratings = (RatingBar) findViewById(R.id.appinstall_rating);
            ratings.setNumStars(5);
            ratings.setRating(Float.parseFloat(apkAd.getStarRating().toString()));
            apkAdView.setStarRatingView(ratings);
        }

        // The price and description views may be absent from the layout, so both are looked up and
        // checked before use.
        if (apkAd.getPrice() != null) {
            TextView priceView = (TextView) findViewById(R.id.appinstall_price);
            if (priceView != null) {
                priceView.setText(apkAd.getPrice());
                apkAdView.setPriceView(priceView);
            }
        }

        // Unlike the content ad, the chosen text is registered as the body view, with the body
        // first and the headline as fallback.
        if (apkAd.getBody() != null) {
            TextView adBodyView;
            if (findViewById(R.id.appinstall_desc) != null) {
                adBodyView = (TextView) findViewById(R.id.appinstall_desc);
                adBodyView.setText(apkAd.getBody());
                apkAdView.setBodyView(adBodyView);
            }
        } else if (apkAd.getHeadline() != null) {
            TextView adHeadlineBodyView;
            if (findViewById(R.id.appinstall_desc) != null) {
                adHeadlineBodyView = (TextView) findViewById(R.id.appinstall_desc);
                adHeadlineBodyView.setText(apkAd.getHeadline());
                apkAdView.setBodyView(adHeadlineBodyView);
            }
        }

        if (apkAd.getStore() != null) {
            TextView adStoreView = (TextView) findViewById(R.id.appinstall_store);
            adStoreView.setText(apkAd.getStore());
            apkAdView.setStoreView(adStoreView);
        }

        // Closebtn on click listener
        CloseImageView closeBtn = (CloseImageView) findViewById(R.id.appinstall_close);
        closeBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeAd();
                    }
                }
        );

        // Bound after every asset view above is assigned, as in showContentAd.
        apkAdView.setNativeAd(apkAd);

        // Register for click
        registerClick(findViewById(R.id.gg_container));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Set before super.onCreate so the base setup already sees the ad. When the manager holds
        // none, the field keeps its current value.
        if (CampaignManager.getInstance().getMediationAd() != null) {
            mediationAd = CampaignManager.getInstance().getMediationAd();
        }
        super.onCreate(bundle);
    }
}
