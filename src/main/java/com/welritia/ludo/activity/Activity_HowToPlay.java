/*
 * Shows a six-page help pager with a row of six dot indicators, sizing the close button, the dots
 * and their container against a 720-wide by 1280-high reference. The constructor allocates the dot
 * array, onCreate fills it and sizes it, and highlightDot marks the current page's dot, first for
 * page 0 and later through the page-change listener.
 */
package com.welritia.ludo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.ButtonClickListener;
import com.welritia.indianrummyoffline.HelpPageChangeListener;
import com.welritia.indianrummyoffline.HelpPagerAdapter;
import com.welritia.indianrummyoffline.AppState;
import com.welritia.indianrummyoffline.BaseActivity;

public class Activity_HowToPlay extends BaseActivity {

	public final AppState appState;

	/**
	 * Fixed at six to match the six dot views that onCreate looks up; it is filled in onCreate.
	 */
	public final ImageView dots[];
	public static final int UNUSED_FLAG = 0;

	public Activity_HowToPlay() {
		this.appState = AppState.getInstance();
		this.dots = new ImageView[6];
	}

	/**
	 * Gives the matched index the active drawable and every other dot the inactive one; an index
	 * outside 0 to 5 leaves all six inactive.
	 */
	public final void highlightDot(int highlightedDotIndex) {

		for (int i = 0; i < this.dots.length; i++) {
			if (i == highlightedDotIndex) {
				this.dots[highlightedDotIndex].setBackgroundResource(R.drawable.howtoplay_dot_2);
			} else {
				this.dots[i].setBackgroundResource(R.drawable.howtoplay_dot_1);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_howtoplay);

		Button closeButton = (Button) findViewById(R.id.btnClose);
		int margin;
		closeButton.setOnClickListener(new ButtonClickListener(this,8));

		ViewPager pager = (ViewPager) findViewById(R.id.activity_help_pager);

		// On a 1080-wide screen the close button is 1080*35/720 = 52 square.
		margin = this.appState.screenWidth * 35 / 720;
		FrameLayout.LayoutParams closeButtonParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
		closeButtonParams.height = margin;
		closeButtonParams.width = margin;

		margin = this.appState.screenHeight * 90 / 1280;
		FrameLayout.LayoutParams dotsContainerParams = (FrameLayout.LayoutParams) findViewById(R.id.llDotsContainer)
				.getLayoutParams();
		// At 1920 high the dot row sits 1920*90/1280 = 135 above the bottom.
		dotsContainerParams.bottomMargin = margin;

		this.dots[0] = (ImageView) findViewById(R.id.dot1);
		this.dots[1] = (ImageView) findViewById(R.id.dot2);
		this.dots[2] = (ImageView) findViewById(R.id.dot3);
		this.dots[3] = (ImageView) findViewById(R.id.dot4);
		this.dots[4] = (ImageView) findViewById(R.id.dot5);
		this.dots[5] = (ImageView) findViewById(R.id.dot6);

		// At 1080 wide each dot is 18 square and spaced 9 apart.
		int size = this.appState.screenWidth * 12 / 720;
		margin = this.appState.screenWidth * 6 / 720;

		for (int i = 0; i < this.dots.length; i++) {
			LinearLayout.LayoutParams dotParams = (LinearLayout.LayoutParams) this.dots[i].getLayoutParams();
			dotParams.height = size;
			dotParams.width = size;
			// Only the gaps between dots get a margin, so the row has no extra space before the
			// first dot.
			if (i != 0) {
				dotParams.leftMargin = margin;
			}
		}

		pager.setAdapter(new HelpPagerAdapter(0));
		// Called directly because the listener only reacts to later page changes.
		this.highlightDot(0); // activate first dot
		pager.setOnPageChangeListener(new HelpPageChangeListener(this,3));
	}

}
