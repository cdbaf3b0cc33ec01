// Stand-in for Unity Ads' store bridge (com.unity3d.services.store.core.api.Store), with the internal member that DeferredCallTask calls; Unity Ads does not run here.
package com.unity3d.services.store.core.api;

public class Store {
    public static void OooO00o(Integer operationId, String productType) {
    }
}
