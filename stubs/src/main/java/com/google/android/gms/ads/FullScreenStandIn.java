// Stand-in for what Google Mobile Ads does to load and show a full-screen ad (interstitial, rewarded, app open).
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A load answers on the main looper; the "ad" is a plain dialog that completes after MobileAds.adDurationMs (a
 * rewarded one then earns its reward) and closes, or closes early on its Close button without a reward.
 */
public class FullScreenStandIn {
    public final String adUnitId;
    public final String kind;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidEventListener;
    private boolean shown;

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
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(activity);
        label.setText("Test ad (" + kind + ")");
        layout.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable complete = () -> {
            if (!dialog.isShowing()) {
                return;
            }
            if (reward != null && rewardListener != null) {
                rewardListener.onUserEarnedReward(reward);
            }
            dialog.dismiss();
        };
        close.setOnClickListener(v -> {
            handler.removeCallbacks(complete);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(complete);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paidEventListener != null) {
            paidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_UNKNOWN, "USD", 0L));
        }
        handler.postDelayed(complete, MobileAds.adDurationMs);
    }
}
