// Stand-in for AppLovin MAX's MaxAdListener, a type that the app's multiplexers (AdActionRunnable2) cast to; the AppLovin SDK does not run here.
package com.applovin.mediation;

public interface MaxAdListener {
}
