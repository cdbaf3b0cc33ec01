/*
 * Plays the screen's click animation, then calls adManager.trigger(5) only when the screen is
 * neither suppressed nor blocked and is not finishing or destroyed. After that it saves game
 * state, clears isWaiting and asks for an interstitial ad with a DropAdCallback.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import utils.GoogleAdsManager;

public final class AdClickListener implements View.OnClickListener {
	
	public final PlayScreen screen;
	
	public final long timestamp;
	
	public AdClickListener(PlayScreen screen, long timestamp) {
		this.screen = screen;
		this.timestamp = timestamp;
	}
	
	@Override
	public void onClick(final View view) {
		view.startAnimation(screen.clickAnimation);
		
		if(!AdManager.isSuppressed(screen)) {
			if(!AdManager.isBlocked(screen)) {
				if(!screen.isFinishing() && !screen.isDestroyed()) {
					
					AdManager adManager = screen.adManager;
					if(adManager != null) {
						adManager.trigger(5);
					}
				}
			}
		}
		
		// This step runs on every click, whether or not the ad trigger fired, and it comes before
		// the interstitial request.
		GameState.update(screen, screen.gameData);
		screen.isWaiting = false;
		GoogleAdsManager
			.getInstance()
			.showInterstitialAd(
				screen, new DropAdCallback(this, view));
	}
}
