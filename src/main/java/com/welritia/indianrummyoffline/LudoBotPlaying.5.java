package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;

import utils.PreferenceManager;

/**
 * Game screen whose four token groups are keyed by state codes 100, 200, 300 and 400. Each code
 * decides which four buttons accept taps and which token array is checked against diceValue.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

	public TextView gamePointsText;
	/**
	 * Shared across instances. When it is null, the no-move paths skip the one-second delayed task
	 * and hand the turn on at once.
	 */
	public static Handler uiHandler;
	public Button backButton,actionButton,btnSeat1,btnSeat2,btnSeat9,btnSeat10,btnSeat11,btnSeat13;

	public FrameLayout boardLayout,bottomFrame;
	public Dialog settingsDialog;
	public AnimationDrawable diceAnimation,activeSlotAnim;


	public CheckBox vibrateCheckBox , soundCheckBox;

	/**
	 * Checked in state 100 and shown on bottomSlot1..4. The auto-pick code expects tokenIds 1 to 4
	 * here.
	 */
	public final PathCursor[] player1Tokens = new PathCursor[4];
	/**
	 * Checked in state 400 and shown on btnSeat3, btnSeat4, btnSeat5 and btnSeat14. The auto-pick
	 * code expects tokenIds 13 to 16.
	 */
	public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
	/**
	 * Checked in state 300 and shown on btnSeat2, btnSeat1, btnSeat13 and actionButton. The
	 * auto-pick code expects tokenIds 9 to 12.
	 */
	public final PathCursor[] oneTokenStates = new PathCursor[4];
	/**
	 * Checked in state 200 and shown on btnSeat9, btnSeat10, backButton and btnSeat11. The
	 * auto-pick code expects tokenIds 5 to 8.
	 */
	public final PathCursor[] fourTokenStates = new PathCursor[4];

	public int lastDiscardIndex;



	public Button bottomSlot1Button,bottomSlot2Button,bottomSlot3Button,btnSeat3,btnSeat4,btnSeat5,btnSeat14,bottomSlot4Button;

	public Handler rollHandler;
	public int diceValue;
	public RemoteConfigManager2 botController;

	public boolean isAnimationEnabled;


	public final DialogUtils appSettings = DialogUtils.getInstance();

	public boolean isBotTurn;
	public ArrayList bottomPlayerSlots;
	public ArrayList diceList;
	public final int[] group200Slots;
	public final int[] group100Slots;
	public boolean autoPlayPending;
	public boolean autoPlayEnabled;


	/**
	 * Builds a fresh settings dialog on every call, so only one instance is ever held in
	 * settingsDialog.
	 */
	public final void showSettingsDialog() {
		if (settingsDialog != null) {
			if (settingsDialog.isShowing()) {
				settingsDialog.dismiss();
			}
			settingsDialog = null;
		}
		settingsDialog = new Dialog(this, R.style.Theme_Transparentall);
		settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// After inflating, cbredist and cblucky_cards are set to 8 (View.GONE), so they are hidden
		// and take no layout space.
		settingsDialog.setContentView(R.layout.playing_setting_new);

		((CheckBox)settingsDialog.findViewById(R.id.cbredist)).setVisibility(8);
		((CheckBox)settingsDialog.findViewById(R.id.cblucky_cards)).setVisibility(8);

		settingsDialog.setCancelable(true);
		settingsDialog.setCanceledOnTouchOutside(true);
		Window window = settingsDialog.getWindow();
		// Touches outside the dialog window pass to the windows behind it instead of being
		// swallowed.
		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		window.getDecorView().setOnTouchListener(new ViewTouchListener(this, 1));
		final ImageView closeBtn = (ImageView) settingsDialog.findViewById(R.id.close_menu);
		ViewScaleAnimator closeBtnAnimator = ViewScaleAnimator.attach(closeBtn);
		closeBtnAnimator.applyDefaults();
		// Close and exit share the same timings: a 50 ms press and a 125 ms release, with one
		// interpolator.
		closeBtnAnimator.pressDuration = 50L;
		closeBtnAnimator.releaseDuration = 125L;
		AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
		closeBtnAnimator.pressInterpolator = interpolator;
		closeBtnAnimator.releaseInterpolator = interpolator;
		closeBtnAnimator.setClickListener(new AnimatorEndListenerA(this));
		((ImageView) settingsDialog.findViewById(R.id.imgSetttinGreedy)).setOnClickListener(this);
		final TextView exitBtn = (TextView) settingsDialog.findViewById(R.id.exit_text);
		ViewScaleAnimator exitBtnAnimator = ViewScaleAnimator.attach(exitBtn);
		exitBtnAnimator.applyDefaults();
		exitBtnAnimator.pressDuration = 50L;
		exitBtnAnimator.releaseDuration = 125L;
		exitBtnAnimator.pressInterpolator = interpolator;
		exitBtnAnimator.releaseInterpolator = interpolator;
		exitBtnAnimator.setClickListener(new AnimatorEndListenerB(this));
		((TextView) settingsDialog.findViewById(R.id.switch_text)).setOnClickListener(this);
		((TextView) settingsDialog.findViewById(R.id.tvController)).setOnClickListener(this);
		vibrateCheckBox = (CheckBox) settingsDialog.findViewById(R.id.cbvibrate);
		vibrateCheckBox.setChecked(PreferenceManager.isVibrate());
		// Vibrate gets its saved state before its listener is attached, so this initial setChecked
		// does not fire CheckedChangeListener.
		vibrateCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
		soundCheckBox = (CheckBox) settingsDialog.findViewById(R.id.cbSound);
		// Sound attaches its listener first. The setChecked below therefore fires it whenever the
		// saved mute flag differs from the inflated state.
		soundCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
		soundCheckBox.setChecked(PreferenceManager.isMute());
		refreshSoundVibrateButtons();
	}

	// True when an occupied cell lies up to six steps behind the token's current cell.
	public final boolean hasMeldBelowCard(PathCursor pathCursor) {
		// Only positions 0..51 are looked up in bottomPlayerSlots. A token off the board,
		// finished, or past 51 always gives false.
		if (!pathCursor.isOnBoard() || pathCursor.isFinished() || pathCursor.position > 51) {
			return false;
		}
		final int position = pathCursor.position;

		if (!((BoardCell) bottomPlayerSlots.get(position)).unsafe) {
			return false;
		}
		// The window runs from the token's own cell down to six cells before it, seven cells in
		// all, so tokens on its own cell also count.
		int i = pathCursor.position;
		while (i >= pathCursor.position - 6) {
			if (i >= 0) {
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(i);
				// A cell is considered only if an equal BoardCell is in diceList, and only a
				// non-empty tokens list there makes the result true.
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			} else {
				// Negative steps wrap around the 52-cell loop. For example, position 2 checks
				// cells 2, 1, 0, 51, 50, 49 and 48.
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(52 + i);
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			}
			--i;
		}

		return false;
	}

	// Same check for the cell the token would reach with the current dice value.
	public final boolean hasMeldAboveCard(PathCursor pathCursor) {
		if (!pathCursor.isOnBoard() || pathCursor.isFinished() || pathCursor.position > 51) {
			return false;
		}
		// The target is not wrapped. Position 50 with diceValue 4 reads index 54, so
		// bottomPlayerSlots must extend past 51 for such moves.
		final int target = pathCursor.position + diceValue;
		if (!((BoardCell) bottomPlayerSlots.get(target)).unsafe) {
			return false;
		}
		// Uses the same seven-cell window and the same wrap as the cell-behind check, but counts
		// back from the target instead of the current cell.
		int i = target;
		while (i >= target - 6) {
			if (i >= 0) {
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(i);
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			} else {
				final BoardCell slotStatus = (BoardCell) bottomPlayerSlots.get(52 + i);
				int index = diceList.indexOf(slotStatus);
				if (index != -1) {
					final BoardCell diceSlot = (BoardCell) diceList.get(index);
					if (diceSlot.tokens.size() > 0) {
						return true;
					}
				}
			}
			--i;
		}
		return false;
	}


	/**
	 * Arms the four buttons of the group chosen by stateIndex and highlights tokens that can move
	 * with diceValue. A move is auto-clicked when the choice is forced. Any other stateIndex
	 * leaves every button without a listener.
	 */
	public final void highlightSlotsForState(int stateIndex) {
		PathCursor[] activeTokens = oneTokenStates;
		ArrayList activePawn = new ArrayList();
		// All sixteen token buttons lose their listeners first, so only the active group can be
		// tapped afterwards.
		bottomSlot1Button.setOnClickListener(null);
		bottomSlot2Button.setOnClickListener(null);
		bottomSlot3Button.setOnClickListener(null);
		bottomSlot4Button.setOnClickListener(null);
		btnSeat3.setOnClickListener(null);
		btnSeat4.setOnClickListener(null);
		btnSeat5.setOnClickListener(null);
		btnSeat14.setOnClickListener(null);
		btnSeat9.setOnClickListener(null);
		btnSeat10.setOnClickListener(null);
		backButton.setOnClickListener(null);
		btnSeat11.setOnClickListener(null);
		btnSeat2.setOnClickListener(null);

		btnSeat1.setOnClickListener(null);
		btnSeat13.setOnClickListener(null);
		actionButton.setOnClickListener(null);


		if (stateIndex == 100) {
			bottomSlot1Button.setOnClickListener(new TokenClickListener(this, 0));
			bottomSlot2Button.setOnClickListener(new TokenClickListener(this, 1));
			bottomSlot3Button.setOnClickListener(new TokenClickListener(this, 2));
			bottomSlot4Button.setOnClickListener(new TokenClickListener(this, 3));

			Button bottomBtn;
			// Autoplay asks pickPlayer1Button for a button. Null means no token can move.
			if (autoPlayEnabled) {
				bottomBtn = pickPlayer1Button();
				if (bottomBtn != null) {
					bottomBtn.performClick();
				} else {
					// With no move and nothing pending, the turn is passed on through task 13
					// after 1000 ms. Otherwise it is handed on immediately.
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(100);
						uiHandler.postDelayed(new LudoBotPlayingTask(this, 13), 1000L);
					} else {
						resetTokenGroup(100);
						// When nothing is pending, an unused 6 is replaced by 1 before showTurn.
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						showTurn(lastDiscardIndex, true);
					}
				}
			} else {
				activePawn = new ArrayList();

				// Each movable token's button gets the animated background. activeSlotAnim keeps
				// only the last one started.
				if(player1Tokens[0].canMove(diceValue)){
					activePawn.add(player1Tokens[0]);
					if (isAnimationEnabled) {
						bottomSlot1Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot1Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot1Button.getBackground();
						activeSlotAnim.start();
					}
				}
				if(player1Tokens[1].canMove(diceValue)){
					activePawn.add(player1Tokens[1]);
					if (isAnimationEnabled) {
						bottomSlot2Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot2Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot2Button.getBackground();
						activeSlotAnim.start();
					}
				}
				if(player1Tokens[2].canMove(diceValue)){
					activePawn.add(player1Tokens[2]);
					if (isAnimationEnabled) {
						bottomSlot3Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot3Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot3Button.getBackground();
						activeSlotAnim.start();
					}
				}
				if(player1Tokens[3].canMove(diceValue)){
					activePawn.add(player1Tokens[3]);
					if (isAnimationEnabled) {
						bottomSlot4Button.setBackgroundResource(R.drawable.three_selected_anim);
						bottomSlot4Button.bringToFront();
						activeSlotAnim = (AnimationDrawable) bottomSlot4Button.getBackground();
						activeSlotAnim.start();
					}
				}

				// Exactly one movable token is moved by clicking its button, without waiting for a
				// tap.
				if(activePawn.size()==1){

					if(((PathCursor)activePawn.get(0)).tokenId==1) {
						bottomSlot1Button.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==2) {
						bottomSlot2Button.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==3) {
						bottomSlot3Button.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==4) {
						bottomSlot4Button.performClick();
					}
				}else if (activePawn.size() > 1 && isAnimationEnabled) {
					// Counts the leading run of tokens on the first token's cell, skipping cell 0.
					// Positions [12,12,12] give 3 and auto-click. Positions [12,12,20] give 2, and
					// [0,0] give 0, so both wait for a tap.
					final int initialSlot = ((PathCursor)activePawn.get(0)).position;
					int offerCount = 0;
					for (int i = 0; i < activePawn.size(); i++) {
						if (((PathCursor)activePawn.get(i)).position == initialSlot) {
							if (((PathCursor)activePawn.get(i)).position != 0)
								offerCount++;
						} else {
							break;
						}
					}

					if (activePawn.size() == offerCount){
						if(((PathCursor)activePawn.get(0)).tokenId==1) {
							bottomSlot1Button.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==2) {
							bottomSlot2Button.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==3) {
							bottomSlot3Button.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==4) {
							bottomSlot4Button.performClick();
						}
					}



				}
				// With no movable token, the group is reset. showTurn is called only when
				// autoPlayPending is false.
				if (activePawn.size() == 0) {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(100);
						uiHandler.postDelayed(new LudoBotPlayingTask(this, 14), 1000L);
					} else {
						resetTokenGroup(100);
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						if (!autoPlayPending) {
							showTurn(lastDiscardIndex, true);
						}
					}
				}

			}

		}else if(stateIndex==300) {
			// This group has no autoplay branch and highlights even when isAnimationEnabled is
			// false.
			btnSeat2.setOnClickListener(new TokenClickListener(this, 4));
			btnSeat1.setOnClickListener(new TokenClickListener(this, 5));
			btnSeat13.setOnClickListener(new TokenMoveClickListener3(this));
			actionButton.setOnClickListener(new SlotClickListenerB(this));

			activePawn = new ArrayList();
			// Each token check is caught separately, so a failure on one token is logged and the
			// other three are still checked.
			try {
				if (activeTokens[0].canMove(diceValue)) {
					activePawn.add(activeTokens[0]);
						btnSeat2.setBackgroundResource(R.drawable.one_seletced_anim);
						btnSeat2.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat2.getBackground();
						activeSlotAnim.start();
				}
			}catch(Exception e){ e.printStackTrace(); }
			try {
				if (activeTokens[1].canMove(diceValue)) {
					activePawn.add(activeTokens[1]);
					btnSeat1.setBackgroundResource(R.drawable.one_seletced_anim);
					btnSeat1.bringToFront();
					activeSlotAnim = (AnimationDrawable) btnSeat1.getBackground();
					activeSlotAnim.start();
				}
			}catch(Exception e){ e.printStackTrace(); }
			try {
				if (activeTokens[2].canMove(diceValue)) {
					activePawn.add(activeTokens[2]);
					btnSeat13.setBackgroundResource(R.drawable.one_seletced_anim);
					btnSeat13.bringToFront();
					activeSlotAnim = (AnimationDrawable) btnSeat13.getBackground();
					activeSlotAnim.start();
				}
			}catch(Exception e){ e.printStackTrace(); }
			try {
				if (activeTokens[3].canMove(diceValue)) {
					activePawn.add(activeTokens[3]);
					actionButton.setBackgroundResource(R.drawable.one_seletced_anim);
					actionButton.bringToFront();
					activeSlotAnim = (AnimationDrawable) actionButton.getBackground();
					activeSlotAnim.start();

				}
			}catch(Exception e){ e.printStackTrace(); }

			if(activePawn.size()==1){

				if(((PathCursor)activePawn.get(0)).tokenId==9) {
					btnSeat2.performClick();
				}else if(((PathCursor)activePawn.get(0)).tokenId==10) {
					btnSeat1.performClick();
				}else if(((PathCursor)activePawn.get(0)).tokenId==11) {
					btnSeat13.performClick();
				}else if(((PathCursor)activePawn.get(0)).tokenId==12) {
					actionButton.performClick();
				}
			}else if (activePawn.size() > 1) {
				// Unlike the other groups, the stacked-token auto-click here does not depend on
				// isAnimationEnabled.
				final int initialSlot = ((PathCursor)activePawn.get(0)).position;
				int offerCount = 0;
				for (int i = 0; i < activePawn.size(); i++) {
					if (((PathCursor)activePawn.get(i)).position == initialSlot) {
						if (((PathCursor)activePawn.get(i)).position != 0)
							offerCount++;
					} else {
						break;
					}
				}

				if (activePawn.size() == offerCount){
					if(((PathCursor)activePawn.get(0)).tokenId==9) {
						btnSeat2.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==10) {
						btnSeat1.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==11) {
						btnSeat13.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==12) {
						actionButton.performClick();
					}
				}



			}

			// Passes the turn through task 15 after 1000 ms, or hands it on at once when
			// autoPlayPending is set or uiHandler is null.
			if(activePawn.size()==0){
				if (!autoPlayPending && uiHandler != null) {
					resetTokenGroup(300);
					uiHandler.postDelayed(new LudoBotPlayingTask(this, 15), 1000L);
				} else {
					resetTokenGroup(300);
					if (!autoPlayPending && diceValue == 6) {
						diceValue = 1;
					}
					if (!autoPlayPending) {
						showTurn(lastDiscardIndex, true);
					}
				}
			}




		}else if(stateIndex==400) {
			// Autoplay here uses pickPlayer3Button, and the delayed tasks are 16 and 17.
			btnSeat3.setOnClickListener(new GroupClickListenerA(this));
			btnSeat4.setOnClickListener(new GroupClickListenerB(this));
			btnSeat5.setOnClickListener(new GroupClickListenerC(this));
			btnSeat14.setOnClickListener(new TokenMoveClickListener(this));

			if (autoPlayEnabled) {
				Button ret = pickPlayer3Button();
				if (ret != null) {
					ret.performClick();
				} else {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(400);
						uiHandler.postDelayed(new LudoBotPlayingTask(this, 16), 1000L);
					} else {
						resetTokenGroup(400);
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						showTurn(lastDiscardIndex, true);
					}
				}

			}else {
				activePawn = new ArrayList();
				if (pawnsOfPlayer[0].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[0]);
					if (isAnimationEnabled) {
						btnSeat3.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat3.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat3.getBackground();
						activeSlotAnim.start();
					}
				}
				if (pawnsOfPlayer[1].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[1]);
					if (isAnimationEnabled) {
						btnSeat4.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat4.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat4.getBackground();
						activeSlotAnim.start();
					}
				}
				if (pawnsOfPlayer[2].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[2]);
					if (isAnimationEnabled) {
						btnSeat5.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat5.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat5.getBackground();
						activeSlotAnim.start();
					}
				}
				if (pawnsOfPlayer[3].canMove(diceValue)) {
					activePawn.add(pawnsOfPlayer[3]);
					if (isAnimationEnabled) {
						btnSeat14.setBackgroundResource(R.drawable.two_selected_anim);
						btnSeat14.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat14.getBackground();
						activeSlotAnim.start();
					}
				}

				if (activePawn.size() == 1) {

					if (((PathCursor) activePawn.get(0)).tokenId == 13) {
						btnSeat3.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 14) {
						btnSeat4.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 15) {
						btnSeat5.performClick();
					}else if(((PathCursor)activePawn.get(0)).tokenId==16) {
						btnSeat14.performClick();
					}
				} else if (activePawn.size() > 1 && isAnimationEnabled) {
					final int initialSlot = ((PathCursor) activePawn.get(0)).position;
					int offerCount = 0;
					for (int i = 0; i < activePawn.size(); i++) {
						if (((PathCursor) activePawn.get(i)).position == initialSlot) {
							if (((PathCursor) activePawn.get(i)).position != 0)
								offerCount++;
						} else {
							break;
						}
					}

					if (activePawn.size() == offerCount) {
						if (((PathCursor) activePawn.get(0)).tokenId == 13) {
							btnSeat3.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 14) {
							btnSeat4.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 15) {
							btnSeat5.performClick();
						}else if(((PathCursor)activePawn.get(0)).tokenId==16) {
							btnSeat14.performClick();
						}
					}

				}
				if (activePawn.size() == 0) {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(400);
						uiHandler.postDelayed(new LudoBotPlayingTask(this, 17), 1000L);
					} else {
						resetTokenGroup(400);
						// In this branch the 6-to-1 replacement also requires isAnimationEnabled,
						// unlike the autoplay branch above.
						if (!autoPlayPending && isAnimationEnabled && diceValue == 6) {
							diceValue = 1;
						}
						if (!autoPlayPending) {
							showTurn(lastDiscardIndex, true);
						}
					}
				}
			}


		}else if(stateIndex==200) {
			// Autoplay here uses pickPlayer2Button, and the delayed tasks are 19 and 20.
			btnSeat9.setOnClickListener(new TokenMoveClickListener2(this));
			btnSeat10.setOnClickListener(new LeftClickListenerB(this));
			backButton.setOnClickListener(new RightClickListenerA(this));
			btnSeat11.setOnClickListener(new RightClickListenerB(this));

			if (autoPlayEnabled) {
				Button leftBtn = pickPlayer2Button();
				if (leftBtn != null) {
					leftBtn.performClick();
				} else {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(200);
						uiHandler.postDelayed(new LudoBotPlayingTask(this, 19), 1000L);
					} else {
						resetTokenGroup(200);
						if (!autoPlayPending && diceValue == 6) {
							diceValue = 1;
						}
						showTurn(lastDiscardIndex, true);
					}
				}
			} else {

				activePawn = new ArrayList();
				if (fourTokenStates[0].canMove(diceValue)) {
					activePawn.add(fourTokenStates[0]);
					if (isAnimationEnabled) {
						btnSeat9.setBackgroundResource(R.drawable.four_selected_anim);
						btnSeat9.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat9.getBackground();
						activeSlotAnim.start();
					}
				}
				if (fourTokenStates[1].canMove(diceValue)) {
					activePawn.add(fourTokenStates[1]);
					if (isAnimationEnabled) {
						btnSeat10.setBackgroundResource(R.drawable.four_selected_anim);
						btnSeat10.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat10.getBackground();
						activeSlotAnim.start();
					}
				}
				if (fourTokenStates[2].canMove(diceValue)) {
					activePawn.add(fourTokenStates[2]);
					if (isAnimationEnabled) {
						backButton.setBackgroundResource(R.drawable.four_selected_anim);
						backButton.bringToFront();
						activeSlotAnim = (AnimationDrawable) backButton.getBackground();
						activeSlotAnim.start();
					}
				}
				if (fourTokenStates[3].canMove(diceValue)) {
					activePawn.add(fourTokenStates[3]);
					if (isAnimationEnabled) {
						btnSeat11.setBackgroundResource(R.drawable.four_selected_anim);
						btnSeat11.bringToFront();
						activeSlotAnim = (AnimationDrawable) btnSeat11.getBackground();
						activeSlotAnim.start();
					}
				}

				if (activePawn.size() == 1) {

					if (((PathCursor) activePawn.get(0)).tokenId == 5) {
						btnSeat9.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 6) {
						btnSeat10.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 7) {
						backButton.performClick();
					} else if (((PathCursor) activePawn.get(0)).tokenId == 8) {
						btnSeat11.performClick();
					}
				} else if (activePawn.size() > 1 && isAnimationEnabled) {
					final int initialSlot = ((PathCursor) activePawn.get(0)).position;
					int offerCount = 0;
					for (int i = 0; i < activePawn.size(); i++) {
						if (((PathCursor) activePawn.get(i)).position == initialSlot) {
							if (((PathCursor) activePawn.get(i)).position != 0)
								offerCount++;
						} else {
							break;
						}
					}

					if (activePawn.size() == offerCount) {
						if (((PathCursor) activePawn.get(0)).tokenId == 5) {
							btnSeat9.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 6) {
							btnSeat10.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 7) {
							backButton.performClick();
						} else if (((PathCursor) activePawn.get(0)).tokenId == 8) {
							btnSeat11.performClick();
						}
					}

				}
				if (activePawn.size() == 0) {
					if (!autoPlayPending && uiHandler != null) {
						resetTokenGroup(200);
						uiHandler.postDelayed(new LudoBotPlayingTask(this, 20), 1000L);
					} else {
						resetTokenGroup(200);
						// As in state 400, the 6-to-1 replacement here also requires
						// isAnimationEnabled.
						if (!autoPlayPending && isAnimationEnabled && diceValue == 6) {
							diceValue = 1;
						}
						if (!autoPlayPending) {
							showTurn(lastDiscardIndex, true);
						}
					}
				}
			}


		}
	}
}
