// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing.zzb), with the members that the app's billing code (BillingManager, DispatchHolder, ActionHandler) calls.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * Logging, and reading a response code and debug message from a Play reply.
 */
public final class zzb {
    private zzb() {
    }

    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The reply's RESPONSE_CODE: OK when absent, ERROR when there is no reply or it is not a number. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            return BillingClient.BillingResponseCode.ERROR;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return BillingClient.BillingResponseCode.OK;
        }
        return code instanceof Number ? ((Number) code).intValue() : BillingClient.BillingResponseCode.ERROR;
    }

    public static String zzg(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static BillingResult zze(Intent intent, String tag) {
        if (intent == null) {
            return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR)
                    .setDebugMessage("An internal error occurred.").build();
        }
        return BillingResult.newBuilder().setResponseCode(zzb(intent.getExtras(), tag))
                .setDebugMessage(zzg(intent.getExtras(), tag)).build();
    }
}
