/*
 * Shows a five-page tutorial in a ViewPager whose dots and previous/next arrows follow the
 * selected page, much like the rules screen. It also has a two-player game launcher:
 * startTwoPlayerGame reads table data from the tutorial.json asset, picks the table matching the
 * last-used point value and checks the chip balance before opening PlayScreen. Each failed check
 * opens the out-of-chips dialog instead, whose buttons act through ViewAnimatorBuilder callbacks
 * and then dismiss it. Sounds play only when sound is enabled, the device is not silent, the
 * activity is alive and a player exists. onDestroy stops any ObjectAnimator held in tagButton's
 * tag, and onResume registers this screen in AppState.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Table;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class HowToPlay extends BaseActivity {
	ViewPager activity_help_pager;
	ImageView activity_help_closetxt;
	/**
	 * Five dots for five pages; onPageSelected takes page 4 as the last.
	 */
	ImageView helpdots[] = new ImageView[5];
	public static final int initialIndex = 0;
	
	ImageView nextarrow, prevarrow;

	boolean isFirstTime=false;
	final AppState vState = AppState.getInstance();

	public int screenHeight = 0, screenWidth = 0;
	/**
	 * Holds the out-of-chips dialog; the delayed dismiss runnables check it for null, and
	 * showOutOfChipsDialog replaces any existing one.
	 */
	Dialog outOfChipsDialog;
	
	Animation click;
	
	public SoundPlayer2 player;
	Dialog pendingDialog;
	Button tagButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.howtoplaynew);
		screenHeight = vState.screenHeight;
		screenWidth = vState.screenWidth;
		getIntent().getBooleanExtra("open", true);
		click = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
		player = SoundPlayer2.getInstance(
			getApplicationContext());

		new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				return false;
			}
		});

		activity_help_closetxt=(ImageView)findViewById(R.id.activity_help_closebtn);

		activity_help_pager=(ViewPager)findViewById(R.id.activity_help_pager);

		activity_help_closetxt.setVisibility(View.VISIBLE);

		// Defaults to false when the extra is absent.
		isFirstTime=getIntent().getBooleanExtra("isFirstTime", false);

		prevarrow=(ImageView)findViewById(R.id.prevarrow);
		prevarrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!SoundPlayer2.isSoundDisabled(
					HowToPlay.this) && !SoundPlayer2.isSilentMode(
					HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
					player.playSound(5);
				}
				// ViewPager clamps a step before page 0, so a tap there stays on the first page.
				activity_help_pager.setCurrentItem(activity_help_pager.getCurrentItem()-1,true);
			}
		});

		nextarrow=(ImageView)findViewById(R.id.nextarrow);
		nextarrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!SoundPlayer2.isSoundDisabled(
					HowToPlay.this) && !SoundPlayer2.isSilentMode(
					HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
					player.playSound(5);
				}
				activity_help_pager.setCurrentItem(activity_help_pager.getCurrentItem()+1,true);
			}
		});
		// Page 0 has no previous page, and the pager does not report its starting page, so the
		// arrow is hidden here.
		prevarrow.setVisibility(View.GONE);


		helpdots[0]=(ImageView)findViewById(R.id.help_dot_1);
		helpdots[1]=(ImageView)findViewById(R.id.help_dot_2);
		helpdots[2]=(ImageView)findViewById(R.id.help_dot_3);
		helpdots[3]=(ImageView)findViewById(R.id.help_dot_4);
		helpdots[4]=(ImageView)findViewById(R.id.help_dot_5);

		activity_help_closetxt.setOnClickListener(new View.OnClickListener() {



			@Override
			public void onClick(View v) {
				
				if(!SoundPlayer2.isSoundDisabled(
					HowToPlay.this) && !SoundPlayer2.isSilentMode(
					HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
					player.playSound(5);
				}
					
					finish();
				
			}

		});

		// Highlights the first dot to match the pager's starting page.
		setActiveDot(initialIndex);
		activity_help_pager.setAdapter(new HelpPagerAdapter(this));
		activity_help_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				setActiveDot(i);
				if(i==0)
					prevarrow.setVisibility(View.GONE);
				else
					prevarrow.setVisibility(View.VISIBLE);
				// Fixed to 4, the last of the five pages, rather than derived from
				// helpdots.length.
				if(i==4)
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
	 * Gives the dot at index the active drawable and every other one the inactive drawable; an
	 * index outside 0 to 4 leaves all five inactive.
	 */
	public final void setActiveDot(int index){
		for(int i=0;i<helpdots.length;i++){
			if(i==index)
				helpdots[index].setBackgroundResource(R.drawable.dot);
			else
				helpdots[i].setBackgroundResource(R.drawable.dotdis);
		}
	}
	public final void showOutOfChipsDialog(String message) {
		// Dismisses and drops any dialog already shown so only one out-of-chips dialog is open at
		// a time.
		if (outOfChipsDialog != null) {
			if (outOfChipsDialog.isShowing()) {
				AppState.dismissDialog(this, outOfChipsDialog);
			}
			outOfChipsDialog = null;
		}
		outOfChipsDialog = new Dialog(this, R.style.Theme_Transparentall);
		outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		outOfChipsDialog.setContentView(R.layout.dialog);
		// Not cancelable, so Back and outside taps do not close it; its buttons and close icon are
		// the ways out.
		outOfChipsDialog.setCancelable(false);
		
		TextView tvTitle = (TextView) outOfChipsDialog.findViewById(R.id.tvTitle);
		tvTitle.setTypeface(vState.typeface);
		tvTitle.setText("Out of Chips");

		ImageView close = (ImageView) outOfChipsDialog.findViewById(R.id.close);
		close.setVisibility(View.VISIBLE);

		TextView tvMessage = (TextView) outOfChipsDialog.findViewById(R.id.tvMessage);
		tvMessage.setTypeface(vState.typeface);

		Button button1 = (Button) outOfChipsDialog.findViewById(R.id.button1);
		button1.setTypeface(vState.typeface);
		button1.setText("Buy Chips");

		Button button2 = (Button) outOfChipsDialog.findViewById(R.id.button2);
		button2.setVisibility(View.GONE);

		tvMessage.setText(message);
		
		// Each control gets the same 50 ms delay, 125 ms duration and shared interpolator; its
		// listener plays sound 7 on start, sound 5 on end, and 200 ms after the end dismisses the
		// dialog if the activity is alive and a dialog is still set.
		ViewAnimatorBuilder closeAnimator = ViewAnimatorBuilder.with(close);
		closeAnimator.prepare();
		closeAnimator.startDelay = 50L;
		closeAnimator.duration = 125L;
		AccelerateDecelerateInterpolator interpolator = ViewAnimatorBuilder.defaultInterpolator;
		closeAnimator.inInterpolator = interpolator;
		closeAnimator.outInterpolator = interpolator;
		closeAnimator.setListener(new ViewAnimatorBuilder.ViewAnimationSupport() {
					@Override
					public void onAnimationStart(View view) {
						view.setVisibility(View.VISIBLE);
						if (!SoundPlayer2.isSoundDisabled(
							HowToPlay.this) && !SoundPlayer2.isSilentMode(
							HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
							player.playSound(7);
						}
					}
					@Override
					public void onAnimationEnd(View view) {
						if (!SoundPlayer2.isSoundDisabled(
							HowToPlay.this) && !SoundPlayer2.isSilentMode(
							HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
							player.playSound(5);
						}
						if(close!=null){
							close.postDelayed(new Runnable() {
								@Override
								public void run() {
									// The null check keeps the three controls' runnables from
									// dismissing twice, since each one clears the field after
									// dismissing.
									if(!isFinishing() && !isDestroyed()&&outOfChipsDialog!=null)
									{
										AppState.dismissDialog(HowToPlay.this,outOfChipsDialog);
										outOfChipsDialog=null;
									}
								}
							}, 200);
						}
					}
				});
		
		ViewAnimatorBuilder buyAnimator = ViewAnimatorBuilder.with(button1);
		buyAnimator.prepare();
		buyAnimator.startDelay = 50L;
		buyAnimator.duration = 125L;
		buyAnimator.inInterpolator = interpolator;
		buyAnimator.outInterpolator = interpolator;
		buyAnimator.setListener(new ViewAnimatorBuilder.ViewAnimationSupport() {
					@Override
					public void onAnimationStart(View view) {
						// The Buy Chips control opens the Coin_per screen as soon as its animation
						// starts, before the dialog is dismissed.
						Intent intent = new Intent(getApplicationContext(), Coin_per.class);
						startActivity(intent);
						if(!SoundPlayer2.isSoundDisabled(
								HowToPlay.this) && !SoundPlayer2.isSilentMode(
									HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
							player.playSound(7);
						}
					}

					@Override
					public void onAnimationEnd(View view) {
						if(!SoundPlayer2.isSoundDisabled(
								HowToPlay.this) && !SoundPlayer2.isSilentMode(
									HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
							player.playSound(5);
						}
						if(button1!=null){
							button1.postDelayed(new Runnable() {
								@Override
								public void run() {
									if(!isFinishing() && !isDestroyed()&&outOfChipsDialog!=null)
									{
										AppState.dismissDialog(HowToPlay.this,outOfChipsDialog);
										outOfChipsDialog=null;
									}
								}
							}, 200);
						}
					}
				});
		
		// button2 is hidden above, but it gets the same animator and dismiss listener as the
		// visible controls.
		ViewAnimatorBuilder secondAnimator = ViewAnimatorBuilder.with(button2);
		secondAnimator.prepare();
		secondAnimator.startDelay = 50L;
		secondAnimator.duration = 125L;
		secondAnimator.inInterpolator = interpolator;
		secondAnimator.outInterpolator = interpolator;
		secondAnimator.setListener(new ViewAnimatorBuilder.ViewAnimationSupport() {
					@Override
					public void onAnimationStart(View view) {
						
						if (!SoundPlayer2.isSoundDisabled(
							HowToPlay.this) && !SoundPlayer2.isSilentMode(
							HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
							player.playSound(7);
						}

					}

					@Override
					public void onAnimationEnd(View view) {
						if (!SoundPlayer2.isSoundDisabled(
							HowToPlay.this) && !SoundPlayer2.isSilentMode(
							HowToPlay.this) && !isFinishing() && !isDestroyed() && null != player) {
							player.playSound(5);
						}
						if(button2!=null){
							button2.postDelayed(new Runnable() {
								@Override
								public void run() {
									if(!isFinishing() && !isDestroyed()&&outOfChipsDialog!=null)
									{
										AppState.dismissDialog(HowToPlay.this,outOfChipsDialog);
										outOfChipsDialog=null;
									}
								}
							}, 200);
						}
					}
				});

		// The dialog is built in full before it is shown, with the PauseDialogAnimation style.
		AppState.showDialog(HowToPlay.this, outOfChipsDialog, R.style.PauseDialogAnimation);		
	}
	
	/**
	 * Starts a two-player game if the chip checks pass. Tables come from tutorial.json, table i
	 * pairs with vState.pointValues[i], and the last-used boot value picks the table.
	 */
	public final void startTwoPlayerGame(){

		// First gate: under 1400 chips the game is refused before any table data is read.
		if(PreferenceManager.getChips()>=1400L) {
			ArrayList<Item_Table> itemlist = new ArrayList<Item_Table>();
			String jsonStr = null;
			int data = 0;
			try {
				try {
					InputStream inputStream = getAssets().open("tutorial.json");
					// The whole asset is read into one buffer sized by available(), then decoded
					// as UTF-8 into the JSON text.
					int size = inputStream.available();
					byte[] buffer = new byte[size];
					inputStream.read(buffer);
					inputStream.close();

					jsonStr = new String(buffer, StandardCharsets.UTF_8);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Any failure from here on is caught below, leaving itemlist with the tables added
				// before the failure.
				JSONObject jObject = new JSONObject(jsonStr);
				JSONArray jsonArray = jObject.getJSONArray("data");
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsnobject = jsonArray.getJSONObject(i);
						Item_Table table = new Item_Table(jsnobject);
						// pointValues needs at least as many entries as the JSON array. An overrun
						// is caught below and cuts the list short.
						table.setPoints(vState.pointValues[i]);
						if(vState.pointValues[i]==PreferenceManager.getTwoPlayerPoint())
							data=i;
						itemlist.add(table);
					}
				}
			}
			catch (Exception e){
				e.printStackTrace();
			}
			// Each later check opens the out-of-chips dialog on failure: more than 200 chips, at
			// least the chosen table's maximum boot value, and at least 80 times its point value.
			if (PreferenceManager.getChips() > 200L) {
				if (PreferenceManager.getChips() >= itemlist.get(data).getMaxBootValue()) {
					// Stored in static AppState fields so PlayScreen can read the chosen table
					// when it starts.
					AppState.selectedPoints=vState.pointValues[data];
					AppState.selectedTableIndex=data;
					// For example, a point value of 25 needs at least 25 * 80 = 2000 chips, so a
					// balance of 1500 passes the 1400 gate but fails here.
					if (PreferenceManager.getChips() >= AppState.selectedPoints * 80L) {
						vState.logEvent("IR_2_player_game_played", getClass().getSimpleName());
						Intent intent = new Intent(getApplicationContext(), PlayScreen.class);
						intent.putExtra("player", 2);
						startActivity(intent);
						// The tutorial closes once the game screen is launched, so Back from the
						// game does not return here.
						finish();
					} else {
						showOutOfChipsDialog("You don't have enough chips to play on this table");
					}
				} else {
					showOutOfChipsDialog("You don't have enough chips to play on this table");
				}
			} else {
				showOutOfChipsDialog("You don't have enough chips to play on this table");
			}
		}else {
			showOutOfChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
		}
	}

	@Override
	public void onDestroy() {
		// A running ObjectAnimator kept in the button's tag is ended, which jumps it to its final
		// values, then cancelled, and the tag is cleared so the view no longer holds it.
		if (tagButton != null && tagButton.getTag() instanceof ObjectAnimator) {
			ObjectAnimator anim = (ObjectAnimator) tagButton.getTag();
			if (anim != null && anim.isRunning()) {
				anim.end();
				anim.cancel();
			}
			tagButton.setTag(null);
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on every resume so the shared state points at the screen in front.
		vState.currentActivity = this;
		vState.currentContext = this;
	}
}
