/*
 * Runs the Ludo table setup screen, where the player picks two to four players, bot or local mode
 * and a bet before starting a game. onCreate binds the views, works out the bet step and seek bar
 * range from half the chip balance, and opens an out-of-chips dialog when the balance is under
 * 1000. onCheckedChanged keeps each checkbox group down to a single choice and records it in
 * playerCount and playMode. onClick reads those fields, checks bootValue against the chips, then
 * either offers to resume a saved bot game or builds a JSON player list and starts LudoBotPlaying
 * with it.
 */
package com.welritia.ludo.activity;

import DataStore.PlayingGamePreferences;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.ConnectionManager;
import com.welritia.indianrummyoffline.DialogButtonListener;
import com.welritia.indianrummyoffline.DialogBuilder;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.LudoBotPlaying;
import com.welritia.indianrummyoffline.MessageDialog;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.LudoSeekBarListener;
import com.welritia.indianrummyoffline.Strings;
import com.welritia.indianrummyoffline.ViewScaleAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class PlayOnTable extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	public DialogUtils dialogHelper;

	public TextView createTableButton;
	public ImageView backButton;
	public SeekBar betSeekBar;
	public TextView betValueText;
	/**
	 * bootValue is compared with the chip balance before a table is created; zero is treated the
	 * same as not enough chips.
	 */
	public long betAmount, bootValue;
	public int playerCount = 2;
	/**
	 * Holds "BOT" or "Local"; onClick picks the bot or local launch by comparing this
	 * case-insensitively with "BOT".
	 */
	public String playMode = "BOT";
	public static final int DEFAULT_MODE = 0;
	public AdManager tableManager;
	public MessageDialog resumeDialog;
	public final CheckBox[] playerCountBoxes = new CheckBox[3];
	public final CheckBox[] modeBoxes = new CheckBox[2];
	public final CheckBox[] optionBoxes = new CheckBox[2];
	public final TextView[] playerCountLabels = new TextView[3];
	public final TextView[] modeLabels = new TextView[2];
	/**
	 * Time of the last accepted click from SystemClock.elapsedRealtime, used by onClick's
	 * one-second debounce.
	 */
	public long lastClickTime = 0;

	/**
	 * Only one out-of-chips dialog is kept; showOutOfChipsDialog replaces any earlier one.
	 */
	public Dialog outOfChipsDialog;

	/**
	 * Dismisses and drops any earlier dialog first, so repeated calls from onCreate and onClick
	 * never stack two copies on screen.
	 */
	public final void showOutOfChipsDialog() {
		if (outOfChipsDialog != null) {
			if (outOfChipsDialog.isShowing()) {
				DialogUtils.dismissDialog(this, outOfChipsDialog);
			}
			outOfChipsDialog = null;
		}
		outOfChipsDialog = new Dialog(PlayOnTable.this,
				R.style.Theme_Transparentall);
		outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		outOfChipsDialog.setContentView(R.layout.dialog);
		// Not cancelable, so back or an outside tap cannot close it; only the buy button or the
		// close icon can.
		outOfChipsDialog.setCancelable(false);

		final TextView titleView = (TextView) outOfChipsDialog
				.findViewById(R.id.tvTitle);
		final ImageView closeView = (ImageView) outOfChipsDialog
				.findViewById(R.id.close);
		final TextView messageView = (TextView) outOfChipsDialog
				.findViewById(R.id.tvMessage);
		final Button buyButton = (Button) outOfChipsDialog
				.findViewById(R.id.button1);
		final Button secondButton = (Button) outOfChipsDialog
				.findViewById(R.id.button2);

		closeView.setVisibility(View.VISIBLE);
		titleView.setText("Out Of Chips");
		messageView.setText("You don't have enough chips! Buy Now..!");
		buyButton.setText("Buy Now");
		buyButton.setBackgroundResource(R.drawable.green_button);
		// The shared dialog layout has a second button, which this dialog hides so that buy is the
		// only action.
		secondButton.setVisibility(View.GONE);

		final ViewScaleAnimator buyAnimator = ViewScaleAnimator.attach(buyButton);
		buyAnimator.applyDefaults();
		buyAnimator.pressDuration = 50;
		buyAnimator.releaseDuration = 125;
		buyAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
		buyAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
		// The buy button gets DialogButtonListener with 0 and the close icon gets it with 1, so
		// that listener can tell the two apart.
		buyAnimator.setClickListener(new DialogButtonListener(this, 0));

		final ViewScaleAnimator closeAnimator = ViewScaleAnimator.attach(closeView);
		closeAnimator.applyDefaults();
		closeAnimator.pressDuration = 50;
		closeAnimator.releaseDuration = 125;
		closeAnimator.interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
		closeAnimator.defaultInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
		closeAnimator.setClickListener(new DialogButtonListener(this, 1));

		DialogUtils.showDialog(this, outOfChipsDialog, R.style.PauseDialogAnimation);
	}

	@Override
	public final void onBackPressed() {
		finish();
	}

	@Override
	public final void onCheckedChanged(CompoundButton checkBoxes, boolean cheked) {
		if (checkBoxes == playerCountBoxes[0]) {
			if (cheked) {
				// The first to third boxes map to 2, 3 and 4 players; playerCount is what onClick
				// uses to size the player list.
				playerCount = 2;
				playerCountBoxes[0].setEnabled(false);
				playerCountBoxes[2].setEnabled(true);
				playerCountBoxes[1].setEnabled(true);

				playerCountBoxes[0].setChecked(true);
				playerCountBoxes[1].setChecked(false);
				playerCountBoxes[2].setChecked(false);
			}
		}
		if (checkBoxes == playerCountBoxes[1]) {
			if (cheked) {
				playerCount = 3;
				playerCountBoxes[0].setEnabled(true);
				playerCountBoxes[2].setEnabled(true);
				playerCountBoxes[1].setEnabled(false);

				playerCountBoxes[1].setChecked(true);
				playerCountBoxes[0].setChecked(false);
				playerCountBoxes[2].setChecked(false);
			}

		}
		if (checkBoxes == playerCountBoxes[2]) {
			if (cheked) {
				playerCount = 4;
				playerCountBoxes[0].setEnabled(true);
				playerCountBoxes[2].setEnabled(false);
				playerCountBoxes[1].setEnabled(true);

				playerCountBoxes[2].setChecked(true);
				playerCountBoxes[1].setChecked(false);
				playerCountBoxes[0].setChecked(false);
			}

		}

		if (checkBoxes == modeBoxes[0]) {
			if (cheked) {
				playMode = "BOT";
				modeBoxes[0].setEnabled(false);
				modeBoxes[1].setEnabled(true);
				modeBoxes[0].setChecked(true);
				modeBoxes[1].setChecked(false);
			}

		}
		if (checkBoxes == modeBoxes[1]) {
			if (cheked) {
				playMode = "Local";
				modeBoxes[0].setEnabled(true);
				modeBoxes[1].setEnabled(false);

				modeBoxes[1].setChecked(true);
				modeBoxes[0].setChecked(false);
			}

		}
		// The option boxes follow the same pattern but write no field.
		if (checkBoxes == optionBoxes[0]) {
			if (cheked) {
				optionBoxes[0].setEnabled(false);
				optionBoxes[1].setEnabled(true);
				optionBoxes[0].setChecked(true);
				optionBoxes[1].setChecked(false);
			}
		}
		if (checkBoxes == optionBoxes[1]) {
			if (cheked) {
				optionBoxes[1].setEnabled(false);
				optionBoxes[0].setChecked(true);
				optionBoxes[1].setChecked(true);
				optionBoxes[0].setChecked(false);
			}
		}
	}
	

	@Override
	public void onClick(View click) {
		// Ignore clicks that follow the previous one within a second
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		if (click == backButton) {
			// Ads run only if they are neither removed nor disabled, the activity is not finishing
			// or destroyed, and the ad manager exists. The same check guards the create button.
			if (!AdManager.isAdsRemoved(this)) {
				if (!AdManager.isAdsDisabled(this)) {
					if (!isFinishing() && !isDestroyed()){
						if (tableManager != null) {
							tableManager.showAd(5);
						}
					}
				}
			}
			betSeekBar.setEnabled(true);
			finish();
		} else if (click == createTableButton) {
			if (!AdManager.isAdsRemoved(this)) {
				if (!AdManager.isAdsDisabled(this)) {
					if (!isFinishing() && !isDestroyed()){
						if (tableManager != null) {
							tableManager.showAd(5);
						}
					}
				}
			}
			// A balance below bootValue, or a zero bootValue, opens the out-of-chips dialog and
			// starts no game.
			if (bootValue == 0 || PreferenceManager.getChips() < bootValue) {

				showOutOfChipsDialog();
			} else {
				if (playMode.equalsIgnoreCase("BOT")) {
					
					// When a saved bot game can be resumed, the player is asked first and the
					// actual resume is left to ResumeGameListener; no new game is built in that
					// case.
					if(PlayingGamePreferences.getInstance(this, true).isGameResume()){
						DialogBuilder dialogBuilder = new DialogBuilder();
						dialogBuilder.message = "Do you want to resume your\nPrevious Game?";
						dialogBuilder.title = "Resume Game";
						ResumeGameListener dispatch = new ResumeGameListener(this);
						dialogBuilder.positiveText = "Ok";
						dialogBuilder.positiveListener = dispatch;
						resumeDialog = dialogBuilder.withActivity(this);
						DialogUtils.showDialog(this, resumeDialog, R.style.PauseDialogAnimation);
							
					}else{
						// Both connectivity branches add one to the stored "computerGamePlayed"
						// count, reading the old value with a default of 0.
						if (ConnectionManager.isOnline()) {
							if (PreferenceManager.preferences != null) {
								Strings.putInt(PreferenceManager.preferences,"computerGamePlayed", (PreferenceManager.preferences==null?0:PreferenceManager.preferences.getInt("computerGamePlayed", 0))+1);
							}
						} else {
							if (PreferenceManager.preferences != null) {
								Strings.putInt(PreferenceManager.preferences,"computerGamePlayed", (PreferenceManager.preferences==null?0:PreferenceManager.preferences.getInt("computerGamePlayed", 0))+1);
							}
						}

						// Builds one JSON object per seat, each with "un" (display name) and "_id"
						// ("player1" to "player4"), so the array length always equals playerCnt.
						// For example, 3 players gives player1, player2 and player3.
						final int playerCnt=playerCount;
						JSONArray appInfo = new JSONArray();
						  if (playerCnt >= 2) {
			  	    			try {
								JSONObject actorObj1 = new JSONObject ();
								// In bot mode the first seat carries the stored user name padded
								// with a space on each side, and the other seats get generic
								// names.
								actorObj1.put("un", " "+PreferenceManager.getUserName()+" ");
								actorObj1.put("_id", "player1");
								appInfo.put(actorObj1);
								
								JSONObject actorObj2 = new JSONObject ();
								actorObj2.put("un", "Player 2");
								actorObj2.put("_id", "player2");
								appInfo.put(actorObj2);
								
							} catch (JSONException e) {
								e.getMessage();
							}
			  	    		
			  	    		}

			  	    		 if (playerCnt >= 3) {
			  	    			try {
									JSONObject actorObj3 = new JSONObject ();
									
									actorObj3.put("un", "Player 3");
									actorObj3.put("_id", "player3");
									appInfo.put(actorObj3);
								} catch (JSONException e) {
									e.getMessage();
								}
			  	    		}
			  	    		 if (playerCnt >= 4) {
			  	    			try {
										JSONObject actorObj4 = new JSONObject ();
										actorObj4.put("un", "Player 4");
										actorObj4.put("_id", "player4");
										appInfo.put(actorObj4);
										
									} catch (JSONException e) {
										e.getMessage();
									}
			  	    		}
			  			Intent intent = new Intent(PlayOnTable.this,LudoBotPlaying.class);
						// "isComputer" marks a bot game for LudoBotPlaying, while the local branch
						// sends "isLocal" instead. Both send the player list, the boot value and
						// the seat count.
						intent.putExtra("isComputer", true);
						intent.putExtra("data", appInfo.toString());
						intent.putExtra("bootvalue", bootValue);
						intent.putExtra("player", playerCnt);
						startActivity(intent);
						
			  			// slide_in_left is the enter animation here, with no exit animation.
			  			overridePendingTransition(
								android.R.anim.slide_in_left, 0);
			  		  }

				}else{
					// Local mode builds the same 2–4 seat array but names every seat generically,
					// including "Player 1".
					final int playerCnt=playerCount;
					JSONArray appInfo = new JSONArray();
					  if (playerCnt >= 2) {
		  	    			try {
							JSONObject actorObj1 = new JSONObject ();
							actorObj1.put("un", "Player 1");
							actorObj1.put("_id", "player1");
							appInfo.put(actorObj1);
							
							JSONObject actorObj2 = new JSONObject ();
							actorObj2.put("un", "Player 2");
							actorObj2.put("_id", "player2");
							appInfo.put(actorObj2);
							
						} catch (JSONException e) {
							e.getMessage();
						}
		  	    		
		  	    		}

		  	    		 if (playerCnt >= 3) {
		  	    			try {
								JSONObject actorObj3 = new JSONObject ();
								actorObj3.put("un", "Player 3");
								actorObj3.put("_id", "player3");
								appInfo.put(actorObj3);
								
							} catch (JSONException e) {
								e.getMessage();
							}
		  	    		}
		  	    		 if (playerCnt >= 4) {
		  	    			try {
									JSONObject actorObj4 = new JSONObject ();
									actorObj4.put("un", "Player 4");
									actorObj4.put("_id", "player4");
									appInfo.put(actorObj4);
									
								} catch (JSONException e) {
									e.getMessage();
								}
		  	    		}
		  			Intent intent = new Intent(PlayOnTable.this,LudoBotPlaying.class);
					intent.putExtra("data", appInfo.toString());
					intent.putExtra("isLocal", true);
					intent.putExtra("bootvalue", bootValue);
					intent.putExtra("player", playerCnt);
					startActivity(intent);
					
		  			// The arguments are the reverse of the bot branch: no enter animation, and
		  			// slide_in_left as the exit animation.
		  			overridePendingTransition(0,
							android.R.anim.slide_in_left);
		  		  
					
					
				}
			}
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.private_table);
		dialogHelper = DialogUtils.getInstance();
		tableManager = AdManager.getInstance(this
				.getApplicationContext());
		final TextView titleView = (TextView) this
				.findViewById(R.id.activity_table_title);

		backButton = (ImageView) this
				.findViewById(R.id.activity_table_backbtn);
		betSeekBar = (SeekBar) this.findViewById(R.id.seek_bar);
		createTableButton = (TextView) this.findViewById(R.id.create_table);
		betValueText = (TextView) this.findViewById(R.id.bet_value);
		backButton.setOnClickListener(this);
		createTableButton.setOnClickListener(this);

		// Starts each new screen with 2 players in bot mode, whatever the boxes show.
		playerCount = 2;
		playMode = "BOT";

		 for (int k = 0; k < playerCountBoxes.length; k++) {
		    int curr = k+1;
		    // Box IDs are looked up by name, such as "checkBox1" to "checkBox3" and
		    // "mode_checkBox1" to "mode_checkBox2", so the layout must define exactly those IDs or
		    // the arrays get nulls.
		    playerCountBoxes[k] = ((CheckBox) findViewById(this.getResources()
		      .getIdentifier("checkBox"+curr, "id", getPackageName())));
		    
		   }
		
		 for (int k = 0; k < modeBoxes.length; k++) {
			    int curr = k+1;
			    modeBoxes[k] = ((CheckBox) findViewById(this.getResources()
			      .getIdentifier("mode_checkBox"+curr, "id", getPackageName())));
			   }
			 
		 for (int k = 0; k < playerCountLabels.length; k++) {
			    int curr = k+1;
			    playerCountLabels[k] = ((TextView) findViewById(this.getResources()
			      .getIdentifier("checkBox_txt"+curr, "id", getPackageName())));
			   }
		 for (int k = 0; k < modeLabels.length; k++) {
			    int curr = k+1;
			    modeLabels[k] = ((TextView) findViewById(this.getResources()
			      .getIdentifier("mode_checkBox_txt"+curr, "id", getPackageName())));
			   }
	
		for (int k = 0; k < playerCountBoxes.length; k++) {
			 
			  playerCountBoxes[k].setOnCheckedChangeListener(this);
			  // There are only two mode boxes, so they are registered for indexes 0 and 1 only.
			  // The option boxes are not looked up or registered here.
			  if(k<2){
			  modeBoxes[k].setOnCheckedChangeListener(this);}
			 }

		
		
	
		betSeekBar.setClickable(true);
		betValueText.setText((this.dialogHelper
				.formatChips(betAmount)));

		// Bet step is derived from half of the player's chips; max is the number of steps
		long max = 10;
		if (PreferenceManager.getChips() >= 1000) {

			long maxchip = PreferenceManager.getChips() / 2;

			if (maxchip > 1000000) {
				betAmount = 100000;
			} else if (maxchip / 10 < 500) {
				betAmount = max = maxchip / 500;
				betAmount = 500;
			} else {

				betAmount = (max = maxchip) / 10;
				betAmount = betAmount / 500;
				betAmount = betAmount * 500;
				max = max / betAmount;
			}
		} else {

			// Under 1000 chips no bet range is computed; the dialog is shown and max is 0.
			showOutOfChipsDialog();
			max = 0;
		}

		betSeekBar.setOnSeekBarChangeListener(new LudoSeekBarListener(this));
		// Above 500 chips the computed max is used, so 501–999 chips gives a max of 0. At 500 or
		// fewer the bar is fixed at a max of 1. Progress always starts at 1.
		if (PreferenceManager.getChips() > 500) {
			if (betSeekBar != null) {
				betSeekBar.setMax((int) max);
				betSeekBar.setProgress(1);
			}
		} else {
			if (betSeekBar != null) {
				betSeekBar.setMax(1);
				betSeekBar.setProgress(1);
			}

		}

	}
	

	@Override
	public final void onDestroy() {
		
		// Clears the view backgrounds. Any exception is swallowed so that super.onDestroy is
		// always reached.
		try {
			backButton.setBackgroundResource(0);
			betSeekBar.setBackgroundResource(0);
			modeBoxes[0].setBackgroundResource(0);
			modeBoxes[1].setBackgroundResource(0);
			playerCountBoxes[0].setBackgroundResource(0);
			playerCountBoxes[1].setBackgroundResource(0);
			playerCountBoxes[2].setBackgroundResource(0);

		} catch (Exception e) {
			e.getMessage();
		}
		super.onDestroy();
	}
	
	

}
