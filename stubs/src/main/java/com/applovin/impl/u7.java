// Stand-in for an AppLovin SDK internal event type (com.applovin.impl.u7) that AdActionRunnable2 casts to; the AppLovin SDK does not run here.
package com.applovin.impl;

public class u7 {
}
