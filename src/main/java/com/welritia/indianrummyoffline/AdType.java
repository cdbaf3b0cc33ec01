/*
 * Names the three ad formats: interstitial, rewarded and banner.
 */
package com.welritia.indianrummyoffline;

public enum AdType {

    INTERSTITIAL,
    REWARDED,
    BANNER

}
