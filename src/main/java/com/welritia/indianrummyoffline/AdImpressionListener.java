/*
 * Adds one callback, onAdImpression, to the AdListener contract.
 */
package com.welritia.indianrummyoffline;

public interface AdImpressionListener extends AdListener {
    void onAdImpression();
}
