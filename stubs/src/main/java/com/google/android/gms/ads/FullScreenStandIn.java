// Stand-in for what Google Mobile Ads does to load and show a full-screen ad (interstitial, rewarded, app open).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A load answers on the main looper; the "ad" is shown in AdActivity, a screen of its own over the app's (which
 * pauses), that completes after MobileAds.adDurationMs (a rewarded one then earns its reward) and closes, or
 * closes early on its Close button without a reward.
 */
public class FullScreenStandIn {
    /** The ad that AdActivity shows next. */
    static FullScreenStandIn showing;
    public final String adUnitId;
    public final String kind;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidEventListener;
    private boolean shown;
    private RewardItem reward;
    private OnUserEarnedRewardListener rewardListener;

    public FullScreenStandIn(String adUnitId, String kind) {
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    /** Loads an ad: ad is what the load delivers when it succeeds. */
    public static <T> void load(String adUnitId, final T ad, final AdLoadCallback<T> callback) {
        final LoadAdError error = MobileAds.loadError(adUnitId);
        MobileAds.postToMain(() -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /** Shows the ad over activity; reward is null for an ad that pays no reward. */
    public void show(final Activity activity, final RewardItem reward, final OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback callback = contentCallback;
        if (shown || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            final AdError error = shown
                    ? new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")
                    : new AdError(3, "The app must be in the foreground to show the ad.", "com.google.android.gms.ads");
            MobileAds.postToMain(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        shown = true;
        this.reward = reward;
        this.rewardListener = rewardListener;
        showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    /** AdActivity is on screen. */
    void showed() {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdImpression();
        }
        if (paidEventListener != null) {
            paidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_UNKNOWN, "USD", 0L));
        }
    }

    /** AdActivity closes: completed (a rewarded ad pays first) or ended early by Close. */
    void closed(boolean completed) {
        if (completed && reward != null && rewardListener != null) {
            rewardListener.onUserEarnedReward(reward);
        }
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
