// Stand-in for Unity Ads' AdUnitActivity (its full-screen ad screen); Unity Ads does not run here, so nothing starts it.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
