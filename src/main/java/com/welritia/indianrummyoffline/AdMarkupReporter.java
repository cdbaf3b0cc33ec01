/*
 * Sends ad markup strings to a fixed remote debugging endpoint through the injected ApiClient;
 * reportAdMarkup passes each string with RTA_DEBUG_ENDPOINT unchanged.
 */
package com.welritia.indianrummyoffline;

public final class AdMarkupReporter {
    private final ApiClient apiClient;
    public static final AdCompanion Companion = new AdCompanion(null);
    public static final String RTA_DEBUG_ENDPOINT = "https://events.ads.vungle.com/rtadebugging";

    public AdMarkupReporter(ApiClient apiClient) {
        ag1.OooOOo0(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final void reportAdMarkup(String adm) {
        ag1.OooOOo0(adm, "adm");
        this.apiClient.sendAdMarkup(adm, RTA_DEBUG_ENDPOINT);
    }
}
