// Stand-in for Google Mobile Ads' AdActivity (play-services-ads); the stand-in ads show in a dialog, so nothing starts it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
