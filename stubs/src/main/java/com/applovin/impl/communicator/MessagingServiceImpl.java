// Stand-in for AppLovin SDK's MessagingServiceImpl, with the internal member that DispatchRunnable10 calls; the AppLovin SDK does not run here.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void OooO00o(AppLovinCommunicatorMessage message) {
    }
}
