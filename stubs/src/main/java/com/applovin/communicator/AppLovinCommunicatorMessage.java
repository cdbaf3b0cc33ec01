// Stand-in for AppLovin SDK's AppLovinCommunicatorMessage, a type that DispatchRunnable10 casts to; the AppLovin SDK does not run here.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
