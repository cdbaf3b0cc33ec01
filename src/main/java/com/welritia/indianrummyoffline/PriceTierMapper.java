/*
 * Maps an integer price to the first PriceTier, in enum declaration order, whose inclusive range
 * contains it.
 */
package com.welritia.indianrummyoffline;

public final class PriceTierMapper {

    private PriceTierMapper() {}

    public PriceTierMapper(ConstructorTag zb) {
        this();
    }

    public final PriceTier fromPrice$vungle_ads_release(int price) {
        PriceTier[] values = PriceTier.values();
        int length = values.length;
        int i = 0;
        while (true) {
            PriceTier priceTier;
            if (i < length) {
                priceTier = values[i];
                NumberRange range = priceTier.getRange();
                int first = range.first;
                // Both range ends are inclusive: for a range of 0..99, prices 0 and 99 match and
                // 100 does not.
                boolean contains = price <= range.last && first <= price;
                if (!contains) {
                    i++;
                    continue;
                }
            } else {
                priceTier = null;
            }
            // A price outside every tier's range falls back to UNDER_100K, so the result is never
            // null.
            if (priceTier == null) {
                return PriceTier.UNDER_100K;
            }
            return priceTier;
        }
    }
}
