package com.welritia.indianrummyoffline;

/** Told when a store purchase has credited the player: the new balance goes to the cloud save. */
public final class PurchaseNotifier {
    private PurchaseNotifier() {
    }

    public static void notifyPurchased() {
        Preconditions.saveChips();
    }
}
