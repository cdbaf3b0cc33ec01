/*
 * Plain mutable holder for one purchasable item's id, name, price, billing zzai value, history
 * list and two flags.
 */
package com.welritia.indianrummyoffline;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class PurchaseInfo {
    public ArrayList history;
    public zzai billingItem;
    public String id;
    public String name;
    public PriceInfo price;
    public boolean active;
    public boolean consumable;
}
