/*
 * Shows a marketing banner picked at random from the "game.banner" array in the app's config JSON.
 * It loads that entry's banner and close-button images through Universal Image Loader and keeps
 * its "pn" value in targetPackage; the click and image-load listeners each receive this activity.
 * onCreate sets up the loader, wires the listeners, sizes the close button, then hides the system
 * bars. onWindowFocusChanged hides them again whenever the window regains focus.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import app.ui.handlers.BannerClickListener;
import app.ui.handlers.BannerImageLoadListener;
import app.ui.handlers.CloseClickListener;
import app.ui.handlers.CloseImageLoadListener;
import app.ui.handlers.SystemUiVisibilityListener;

import core.AppState;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class Banner_activity extends Activity {

	public ImageView closeButton, bannerImage;
	public ProgressBar progressBar;
	public ImageLoaderConfiguration loaderConfig;
	public DisplayImageOptions displayOptions;
	public Animation clickAnimation;
	public AppState appState=AppState.getInstance();
	/**
	 * Holds the chosen entry's "pn" value; stays empty when the banner array is empty or the JSON
	 * fails before that read.
	 */
	public String targetPackage="";
	   @Override
	    public void onCreate(Bundle savedInstanceState) {
	   	 super.onCreate(savedInstanceState);
	   	setContentView(R.layout.banner_activity);
	   	appState.trackEvent("Marketing Banner", "Banner open");
	   	// Images are cached both in memory and on disk, and scaled to the exact size of their
	   	// target view.
	   	displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build();
	   	// Memory cache is 41,943,040 bytes, disk cache 104,857,600 bytes, and up to 10 loads can
	   	// run at once.
	   	loaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.defaultDisplayImageOptions(displayOptions).memoryCacheSize(40 * 1024 * 1024) // 40 Mb
				.diskCacheSize(100 * 1024 * 1024) // 100 Mb
				.threadPoolSize(10).build();
		// The singleton loader must be initialised before the displayImage calls further down use
		// it.
		ImageLoader.getInstance().init(loaderConfig);
		
		clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_click);
		bannerImage = (ImageView) findViewById(R.id.banner_Image);
		closeButton = (ImageView) findViewById(R.id.imgclose);
		progressBar = (ProgressBar) findViewById(R.id.pbar);
		closeButton.setOnClickListener(new CloseClickListener(this));
		bannerImage.setOnClickListener(new BannerClickListener(this));

		ConstraintLayout.LayoutParams rlClose = (ConstraintLayout.LayoutParams)closeButton.getLayoutParams();
		rlClose.width = appState.scaleSize(88);
		rlClose.height = appState.scaleSize(88);
		// Multiplying before dividing keeps integer precision: a 1080 px tall screen gives
		// 1080*20/720 = 30 px.
		rlClose.topMargin = (appState.screenHeight*20)/720;
		rlClose.leftMargin = appState.scaleSize(20);

		try {
			String	data = appState.configJson;
			JSONObject rootObject = new JSONObject(data);
			JSONObject gameObject=rootObject.getJSONObject("game");
			// With an empty array, no images are requested and both views keep whatever the layout
			// gives them.
			if(gameObject.getJSONArray("banner").length()>0){
			// nextInt(n) returns 0 to n-1; with 3 entries the index is 0, 1 or 2, and the same
			// index is used for all three fields so they come from one entry.
			int rndm=	new Random().nextInt(gameObject.getJSONArray("banner").length());
				targetPackage= gameObject.getJSONArray("banner").getJSONObject(rndm).getString("pn");
				String closeImageUrl = gameObject.getJSONArray("banner").getJSONObject(rndm).getString("bcpath");  // Close Button
				String bannerImageUrl = gameObject.getJSONArray("banner").getJSONObject(rndm).getString("banner");
				ImageLoader.getInstance().displayImage(closeImageUrl, closeButton, displayOptions, new CloseImageLoadListener(this));
				ImageLoader.getInstance().displayImage(bannerImageUrl, bannerImage, displayOptions, new BannerImageLoadListener(this));
		    }
			

		} catch (JSONException e) {
			// A malformed configJson or any missing key ("game", "banner", "pn", "bcpath") lands
			// here, and the screen stays up without remote images.
			e.printStackTrace();
		}

		// Sticky immersive mode lets a swipe show the bars briefly before they hide again.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| // hide nav bar
				View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		final View decorView = getWindow().getDecorView();
		decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, decorView));
      
	   }
	   @Override
	   public void onWindowFocusChanged(boolean hasFocus) {
			super.onWindowFocusChanged(hasFocus);
			if (hasFocus) {
				// Uses non-sticky IMMERSIVE, unlike the sticky flag set in onCreate.
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			}
		}
}
