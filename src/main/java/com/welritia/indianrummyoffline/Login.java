/*
 * Entry activity that starts the GreedyGameAds SDK and handles invite deep links. When launched
 * with a link, and not from recent apps, it either forwards the link to a running Dashboard
 * through its static handler and stops, or starts Dashboard with the link's randomNo as extras.
 * Unless it stopped early, it then resets the ten session flags, marks the app launched, logs
 * "app_open" and runs DelayedLaunchTask on a background thread after 400 ms.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;

import app.ui.handlers.DelayedLaunchTask;

import core.AppState;

import utils.PreferenceManager;

public class Login extends Activity {

	public String tag = "Login";
	public AppState appState;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(!isTaskRoot()){
			finish();
		}
		
		int flags = getIntent().getFlags();
		Uri data = getIntent().getData();

		String scheme = "URI data"+data;
				
		// The app id comes from the grredy_app_id string resource.
		AppConfig initConfig = new
		
				  AppConfig.Builder(this) .withAppId(getResources().getString(R.string.grredy_app_id))
				   .build();
				   
				 // Start SDK
				  GreedyGameAds.a.initWith(initConfig, null);
			
		// Handle a deep link unless the app was relaunched from recent apps
		if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && getIntent().getDataString() != null) {
			if (Dashboard.uiHandler != null) {
				// The static field is set before the message is sent.
				if (data != null && data.getQueryParameter("randomNo") != null)
					AppState.inviteRandomNo = data.getQueryParameter("randomNo");
				// The message carries the full link string as obj. The return skips the session
				// setup below.
				Message msg = new Message();
				msg.what = 2024;
				msg.obj = getIntent().getDataString();
				Dashboard.uiHandler.sendMessage(msg);
				finish();
				return;
			}else {
				PreferenceManager.init();
				// Dashboard is only started when the link has a randomNo parameter; it is passed
				// as "rndno" together with "isplayforinvite" = "1".
				if (data != null && data.getQueryParameter("randomNo") != null) {
					AppState.inviteRandomNo = data.getQueryParameter("randomNo");
					Intent intentDasboard = new Intent(getApplicationContext(), Dashboard.class);
					intentDasboard.putExtra("rndno", AppState.inviteRandomNo);
					intentDasboard.putExtra("isplayforinvite", "1");
					startActivity(intentDasboard);
				}
				
				finish();
			}
		}

		appState = AppState.getInstance();
		appState.firstSessionFlag = false;
		appState.secondSessionFlag = false;
		appState.thirdSessionFlag = false;
		appState.fourthSessionFlag = false;
		appState.fifthSessionFlag = false;
		appState.sixthSessionFlag = false;
		appState.seventhSessionFlag = false;
		appState.eighthSessionFlag = false;
		appState.ninthSessionFlag = false;
		appState.tenthSessionFlag = false;
		PreferenceManager.appLaunched = true;
		appState.logEvent("app_open");
		// The task gets this activity and runs on the new thread's looper rather than the main
		// thread.
		HandlerThread handlerThread = new HandlerThread("background");
		handlerThread.start();
		new Handler(handlerThread.getLooper()).postDelayed(
				new DelayedLaunchTask(this), 400);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Zero resources turn off the transition animation.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onStart() {
		super.onStart();

		overridePendingTransition(0, 0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
