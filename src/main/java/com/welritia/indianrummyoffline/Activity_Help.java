/*
 * Shows the game rules as a swipeable ViewPager filled by HelpPagerAdapter, with three indicator
 * dots and previous/next arrows that stay in step with the current page. Arrow taps and finger
 * swipes both end in onPageSelected, which moves the highlighted dot and hides whichever arrow
 * would lead past an end. Every button tap plays sound 5 only when sound is enabled, the device is
 * not in silent mode, the activity is still alive and a player exists. Screen size and typeface
 * come from the shared AppState singleton, and onResume registers this screen there as the current
 * activity and context.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class Activity_Help extends BaseActivity {
	ViewPager activity_help_pager;
	ImageView activity_help_closetxt;
	/**
	 * One dot per help page; onPageSelected treats helpdots.length - 1 as the index of the last
	 * page.
	 */
	ImageView helpdots[] = new ImageView[3];
	public static final int initialIndex = 0;
	ImageView nextarrow, prevarrow;
	public int screenHeight = 0, screenWidth = 0;
	TextView titleTxt;
	// for animation on buttons
	Animation click;
	final AppState vState = AppState.getInstance();
	public SoundPlayer2 player;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		screenHeight = vState.screenHeight;
		screenWidth = vState.screenWidth;
		click = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.button_click);
		player = SoundPlayer2.getInstance(getApplicationContext());
		
		nextarrow = (ImageView) findViewById(R.id.nextarrow);

		prevarrow = (ImageView) findViewById(R.id.prevarrow);
		// The first page has nothing before it, and ViewPager does not call onPageSelected for the
		// page it starts on, so the starting arrow state is set here by hand.
		prevarrow.setVisibility(View.GONE);
		
		nextarrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				nextarrow.startAnimation(click);
				if (!SoundPlayer2.isSoundDisabled(
					Activity_Help.this) && !SoundPlayer2.isSilentMode(
						Activity_Help.this) && !isFinishing() && !isDestroyed()) {
					if (null != player) {
						player.playSound(5);
					}
				}
				// The pager field is read only when the arrow is tapped, so assigning it further
				// down in onCreate is enough; ViewPager clamps an index past the last page to the
				// last page.
				activity_help_pager.setCurrentItem(activity_help_pager.getCurrentItem() + 1, true);

			}
		});

		prevarrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				prevarrow.startAnimation(click);
				if (!SoundPlayer2.isSoundDisabled(
					Activity_Help.this) && !SoundPlayer2.isSilentMode(
						Activity_Help.this) && !isFinishing() && !isDestroyed()) {
					if (null != player) {
						player.playSound(5);
					}
				}
				activity_help_pager.setCurrentItem(activity_help_pager.getCurrentItem() - 1, true);
			}
		});
		titleTxt = (TextView) findViewById(R.id.activity_help_ctitle);
		titleTxt.setTypeface(vState.typeface);
		// Scales a 50 px size drawn for a 1280-wide screen; multiplying before the integer
		// division keeps precision, e.g. a 1920-wide screen gives 1920 * 50 / 1280 = 75 px.
		titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 50
				/ 1280);
		titleTxt.setText("Game Rules");
		activity_help_closetxt = (ImageView) findViewById(R.id.activity_help_closebtn);

		activity_help_pager = (ViewPager) findViewById(R.id.activity_help_pager);
		helpdots[0] = (ImageView) findViewById(R.id.help_dot_1);
		helpdots[1] = (ImageView) findViewById(R.id.help_dot_2);
		helpdots[2] = (ImageView) findViewById(R.id.help_dot_3);

		activity_help_closetxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!SoundPlayer2.isSoundDisabled(
					Activity_Help.this) && !SoundPlayer2.isSilentMode(
						Activity_Help.this) && !isFinishing() && !isDestroyed()) {
					if (null != player) {
						player.playSound(5);
					}
				}
				finish();
			}

		});

		// Highlights dot 0 before any page event arrives, matching the pager's starting page.
		setActiveDot(initialIndex);
		activity_help_pager.setAdapter(new HelpPagerAdapter(this));
		activity_help_pager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int i, float v, int i1) {

					}

					@Override
					public void onPageSelected(int i) {
						setActiveDot(i);
						if (i == 0)
							prevarrow.setVisibility(View.GONE);
						else
							prevarrow.setVisibility(View.VISIBLE);

						// With three dots, page 2 is the last one, so the next arrow is hidden
						// there and shown on pages 0 and 1.
						if (i == helpdots.length - 1)
							nextarrow.setVisibility(View.GONE);
						else
							nextarrow.setVisibility(View.VISIBLE);
					}

					@Override
					public void onPageScrollStateChanged(int i) {

					}
				});
	}

	/**
	 * Gives the dot at index the dark drawable and every other dot the light one; an index outside
	 * 0 to 2 leaves all three dots light.
	 */
	public final void setActiveDot(int index) {
		for (int i = 0; i < helpdots.length; i++) {
			if (i == index)
				helpdots[index].setBackgroundResource(R.drawable.help_dot_black);
			else
				helpdots[i].setBackgroundResource(R.drawable.helpdot77);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on every resume so the shared state points at whichever screen is in front.
		vState.currentActivity = this;
		vState.currentContext = this;
	}
}
