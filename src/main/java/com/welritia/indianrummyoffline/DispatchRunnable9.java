/*
 * Bundles several deferred actions into one Runnable, picked by kind and applied to target with
 * the integer arg: forwarding to library calls, playing a pooled sound, scheduling the
 * result-screen confetti, or a side-sheet call. The caller must pass a target of the type its kind
 * casts to, or run throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.media.SoundPool;
import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchRunnable9 implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Parameter order differs from field order: the first argument becomes arg and the second
     * becomes kind, so (300, 7, screen) posts the confetti after 300 ms.
     */
    public DispatchRunnable9(int type, int index, Object value) {
        this.kind = index;
        this.target = value;
        this.arg = type;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SentinelValue) target).applyValue(arg);
                return;
            case 1:
                com.applovin.impl.adview.a.OooO0OO((com.applovin.impl.adview.a) target, arg);
                return;
            case 2:
                com.applovin.impl.sdk.h.OooO00o((com.applovin.impl.sdk.h.a) target, arg);
                return;
            case 3:
                MaxAdPlacer.OooO00o((MaxAdPlacer) target, arg);
                return;
            // Case 5 (EarnState's strip scroll) is EarnScrollRunnable.
            case 6: {
                // Looks up the SoundPool sound ID stored for arg, and nothing plays if none is
                // mapped. Playback is at full left and right volume, priority 1, no loop and rate
                // 1.0.
                AdManager adManager = (AdManager) target;
                Thread.currentThread().getName();
                Integer soundId = (Integer) ((Map) adManager.soundIds).get(arg);
                if (soundId != null) {
                    int streamId = ((SoundPool) adManager.soundPool).play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                    ArrayList streams = new ArrayList<>();
                    Map streamMap = (Map) adManager.streamIds;
                    // Remembers every stream started for this sound.
                    if (streamMap.containsKey(arg)) {
                        List existing = (List) streamMap.get(arg);
                        (existing == null ? new ArrayList<>() : existing).add(Integer.valueOf(streamId));
                    } else {
                        streams.add(Integer.valueOf(streamId));
                        streamMap.put(arg, streams);
                    }
                }
                return;
            }
            case 7: {
                ResultScreen screen = (ResultScreen) target;
                // Posts a kind-0 ResultRunnable, the confetti burst, onto ResultScreen's shared
                // handler after arg milliseconds.
                ResultScreen.handler.postDelayed(new ResultRunnable(screen, 0), arg);
                return;
            }
            // Case 8 (VipStoreActivity's loading step) is VipStoreLoadingRunnable.
            // Case 9 (BillingManager's purchase query) is a lambda in BillingManager now.
            default: {
                // Every kind not matched above ends here; the view returned from OooOOOo is passed
                // on with false and arg only when it is non-null.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.OooOOOo.get();
                if (view != null) {
                    sideSheetBehavior.OooOo00(view, false, arg);
                }
                return;
            }
        }
    }
}
