// Stand-in for AppLovin SDK's EventServiceImpl, with the internal member that AdActionRunnable2 calls; the AppLovin SDK does not run here.
package com.applovin.impl.sdk;

import com.applovin.impl.u7;

import java.util.Map;

public class EventServiceImpl {
    public static void OooO00o(EventServiceImpl service, u7 event, Map parameters, boolean flag) {
    }
}
