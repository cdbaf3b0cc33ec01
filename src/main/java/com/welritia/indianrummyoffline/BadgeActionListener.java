package com.welritia.indianrummyoffline;

/**
 * Told how setting a VIP store item (avatar, badge, cards, table, background) ended: set (its name
 * and the value stored for it) or cancelled.
 */
public interface BadgeActionListener {
    void onBadgePurchased(String itemName, String value);

    void onBadgeCancelled();
}
