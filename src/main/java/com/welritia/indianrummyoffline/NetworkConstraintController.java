/*
 * Checks one work constraint per instance, chosen by kind: 0 battery not low, 1 charging, 2
 * connected network, 3 unmetered network, 4 storage not low. The constructor fetches the matching
 * tracker from the shared ChatMessage instance and hands it to TargetRecord; isConstrained says
 * whether a WorkSpec asks for this constraint, and test turns the tracker's current value into
 * true when the constraint is not met.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.Build;

public final class NetworkConstraintController extends TargetRecord {
    public final int kind;

    public NetworkConstraintController(Context context, TaskExecutor taskExecutor, int i2) {
        super(targetOf(context, taskExecutor, i2));
        this.kind = i2;
    }

    // Picks the tracker that belongs to the given constraint kind.
    @SuppressWarnings("unchecked")
    private static <T> T targetOf(Context context, TaskExecutor taskExecutor, int i2) {
        switch (i2) {
            case 1:
                return (T) (BatteryChargingTracker) ChatMessage.getInstance(context, taskExecutor).batteryChargingTracker;
            case 2:
                return (T) (NetworkStateTracker) ChatMessage.getInstance(context, taskExecutor).networkStateTracker;
            case 3:
                return (T) (NetworkStateTracker) ChatMessage.getInstance(context, taskExecutor).networkStateTracker;
            case 4:
                return (T) (StorageNotLowTracker) ChatMessage.getInstance(context, taskExecutor).storageNotLowTracker;
            default:
                return (T) (BatteryNotLowTracker) ChatMessage.getInstance(context, taskExecutor).batteryNotLowTracker;
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow;
            case 1:
                return workSpec.constraints.requiresCharging;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType2.CONNECTED;
            case 3:
                NetworkType2 networkType = workSpec.constraints.requiredNetworkType;
                // TEMPORARILY_UNMETERED counts only from API 30 up; below that, only UNMETERED
                // makes this kind apply.
                if (networkType == NetworkType2.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType2.TEMPORARILY_UNMETERED)) {
                    return true;
                }
                return false;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return invert((Boolean) obj);
            case 1:
                return invert((Boolean) obj);
            case 2:
                return checkState((NetworkState) obj);
            case 3:
                return checkState((NetworkState) obj);
            default:
                return invert((Boolean) obj);
        }
    }

    /**
     * Every kind negates the same way, so a tracker value of true, such as charging for kind 1,
     * gives false.
     */
    public final boolean invert(Boolean bool) {
        switch (this.kind) {
            case 0:
                return !bool.booleanValue();
            case 1:
                return !bool.booleanValue();
            default:
                return !bool.booleanValue();
        }
    }

    public final boolean checkState(NetworkState networkState) {
        // Same network state, different rule: connected and validated but metered gives false for
        // kind 2 and true for kind 3.
        switch (this.kind) {
            case 2:
                return !networkState.isConnected || !networkState.isValidated;
            default:
                return !networkState.isConnected || networkState.isMetered;
        }
    }
}
