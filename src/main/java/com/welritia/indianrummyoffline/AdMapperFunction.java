/*
 * Adapts a MappingFunction call to one of thirteen static helpers on the ad type, each taking the
 * stored ad and the value being mapped. The selector fixed at construction picks the helper, and
 * every apply call on that instance uses it.
 */
package com.welritia.indianrummyoffline;

import org.json.JSONArray;

public final class AdMapperFunction implements MappingFunction {
    public final int selector;
    public final com.applovin.impl.sdk.ad.b ad;

    public AdMapperFunction(com.applovin.impl.sdk.ad.b ad2, int i) {
        this.selector = i;
        this.ad = ad2;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 11 each have their own helper, and any other value, such as 12 or -1,
        // falls to the default OooOoOO. For example, selector 3 with a tl argument returns
        // OooO0oo(ad, argument). The argument is cast before the call, so a value of the wrong
        // type throws ClassCastException.
        int i = this.selector;
        com.applovin.impl.sdk.ad.b ad2 = this.ad;
        switch (i) {
            case 0:
                // Selector 0 is the only case that takes a JSONArray; every other selector casts
                // the argument to tl.
                return com.applovin.impl.sdk.ad.b.OooO0O0(ad2, (JSONArray) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.OooOo0(ad2, (com.applovin.impl.tl) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.OooOo0O(ad2, (com.applovin.impl.tl) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.OooO0oo(ad2, (com.applovin.impl.tl) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.OooOo00(ad2, (com.applovin.impl.tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.OooOOo0(ad2, (com.applovin.impl.tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.OooO0oO(ad2, (com.applovin.impl.tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.OooOoO0(ad2, (com.applovin.impl.tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.OooOOOO(ad2, (com.applovin.impl.tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.OooOO0(ad2, (com.applovin.impl.tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.OooO0OO(ad2, (com.applovin.impl.tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.OooOOO0(ad2, (com.applovin.impl.tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.OooOoOO(ad2, (com.applovin.impl.tl) obj);
        }
    }
}
