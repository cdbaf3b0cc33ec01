// Stand-in for ironSource's InterstitialActivity (its full-screen ad screen); ironSource does not run here, so nothing starts it.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
