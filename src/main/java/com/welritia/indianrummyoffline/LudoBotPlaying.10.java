package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that draws the Ludo tokens and timeout dots for four seats. Seat 0 is the literal 0;
 * the other three are whichever indices bonusSquareB, bonusSquareC and bonusSquareD hold.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

	public Button btnSeat1,btnSeat2,btnSeat3,btnSeat5,btnSeat6,btnSeat8,btnSeat7,btnSeat9,btnSeat11,btnSeat13,btnSeat12;
	// token states of each player
	public final PathCursor[] player1Tokens = new PathCursor[4];
	/**
	 * pawnsOfPlayer holds the token states of the bonusSquareD seat, and player1Tokens above holds
	 * those of the bonusSquareC seat.
	 */
	public final PathCursor[] pawnsOfPlayer = new PathCursor[4];
	/**
	 * Token states of seat 0.
	 */
	public final PathCursor[] oneTokenStates = new PathCursor[4];
	/**
	 * Token states of the bonusSquareB seat. moveTokens calls setPosition on entries 0..3 of these
	 * arrays with no null check, so all four must be filled before it runs.
	 */
	public final PathCursor[] fourTokenStates = new PathCursor[4];
	/**
	 * fourTokenOne..Four X/Y are the home spots of bonusSquareB tokens 0..3.
	 */
	public int fourTokenOneY;
    public int fourTokenFourY;
	public Button bottomSlot1Button ,bottomSlot2Button,bottomSlot3Button,bottomSlot4Button;
	// timeout dot views, three per seat
public ImageView blDot1Image, blDot2Image, blDot3Image, brDot1Image, brDot1Image2, brDot3Image, coinImage, ivDot3, crownImage, arrowImage, borderImage, glowImage;




public final DialogUtils appSettings = DialogUtils.getInstance();
	  // home positions of the tokens
	  public int marginLeftSeat1;
	    public int marginTopSeat1;

	    public int marginLeftSeat2;
	    public int marginTopSeat2;

	    public int marginLeftSeat3;
	    public int marginTopSeat3;

	    public int marginLeftSeat4;
	    public int marginTopSeat4; 


	    public int fourTokenTwoX; 
	    public int fourTokenTwoY; 


	    public int fourTokenThreeX; 
	    public int fourTokenThreeY; 


	    public int fourTokenOneX; 
	   


	    public int fourTokenFourX; 
	   


		public int screenWidth, screenHeight;
		/**
		 * Seat 0 home spots are not in token order: token 0 uses Seat11, token 1 Seat9, token 2
		 * Seat10 and token 3 Seat12.
		 */
		public int marginLeftSeat9;
	    public int marginTopSeat9;

	    public int marginLeftSeat10;
	    public int marginTopSeat10;

	    public int marginLeftSeat11;
	    public int marginTopSeat11;

	    public int marginLeftSeat12;
	    public int marginTopSeat12; 


	    /**
	     * Home spots of bonusSquareD tokens: A is token 0, B token 1, C token 2 and D token 3.
	     */
	    public int boardXB; 
	    public int boardYB; 
	    public int boardXC; 
	    public int boardYC; 
	    public int boardXA; 
	    public int boardYA; 
	    public int boardXD; 
	    public int boardYD; 

    // seat indices compared against the player passed in
    public int bonusSquareB;
    public int bonusSquareD;

    public int bonusSquareC;



    // path cells of each player
    public ArrayList bottomPlayerSlots;
    /**
     * Seat to path list: diceList is seat 0, leftSeats is bonusSquareB, pathC is bonusSquareD and
     * bottomPlayerSlots is bonusSquareC. Elements are cast to BoardCell, so any other type throws
     * ClassCastException.
     */
    public ArrayList leftSeats;
    public ArrayList diceList;

    public ArrayList pathC;

	public FrameLayout.LayoutParams iconParams;

	/**
	 * Turns the first timeLeft dots of a seat red, capped at three. For example, timeLeft 2
	 * colours dots one and two. This method never clears a dot, and a slot that matches no seat
	 * does nothing.
	 */
	public final void setTimeoutDots(int slot, int timeLeft){

        // The first matching branch wins, so if a seat field equals 0 or equals another seat
        // field, only the earlier branch runs.
        if (slot == 0) {
            if (timeLeft > 0) blDot1Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 1) blDot2Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) blDot3Image.setBackgroundResource(R.drawable.timeout_red_dot);
        } else if (slot == bonusSquareD) {
            if (timeLeft > 0) coinImage.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 1) ivDot3.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) crownImage.setBackgroundResource(R.drawable.timeout_red_dot);
        } else if (slot == bonusSquareC) {
            if (timeLeft > 0) arrowImage.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 1) borderImage.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) glowImage.setBackgroundResource(R.drawable.timeout_red_dot);
        } else if (slot == bonusSquareB) {
            // For this seat brDot1Image2 is the first dot and brDot1Image the second.
            if ( timeLeft > 0) brDot1Image2.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft> 1) brDot1Image.setBackgroundResource(R.drawable.timeout_red_dot);
            if (timeLeft > 2) brDot3Image.setBackgroundResource(R.drawable.timeout_red_dot);
        }
    }




	/**
	 * Places each token of one seat from its position array. Entry i is token i, and entries past
	 * index 3 match no branch and are ignored. Tokens missing from a shorter array keep their old
	 * state and view.
	 */
	public final void moveTokens(JSONArray tokenPositions, int selectedColor) {

        if (selectedColor == 0) {

            for (int i = 0; i < tokenPositions.length(); i++) {

                try {

                    // A value of -1 means the token is at home. Any other p is drawn on path cell
                    // p+1, so p 0 lands on cell 1 and the list needs at least p+2 cells. An
                    // out-of-range p throws IndexOutOfBoundsException, which the JSONException
                    // catch does not handle.
                    int p = tokenPositions.getInt(i);

                    if (p != -1) {  // Token is active on board

                        if (i == 0) {
                            // Seat 0 tokens get markers 9-12. The other seats use 5-8, 13-16 and
                            // 1-4, so each of the sixteen tokens carries its own marker.
                            btnSeat12.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(9);
                            oneTokenStates[0].setPosition(p+1);
                            btnSeat12.setX(((BoardCell) diceList.get(p+1)).getX());
                            btnSeat12.setY(((BoardCell) diceList.get(p+1)).getY());

                        } else if (i == 1) {
                            btnSeat1.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(10);
                            oneTokenStates[1].setPosition(p+1);
                            btnSeat1.setX(((BoardCell) diceList.get(p+1)).getX());
                            btnSeat1.setY(((BoardCell) diceList.get(p+1)).getY());

                        } else if (i == 2) {
                            btnSeat13.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(11);
                            oneTokenStates[2].setPosition(p+1);
                            btnSeat13.setX(((BoardCell) diceList.get(p+1)).getX());
                            btnSeat13.setY(((BoardCell) diceList.get(p+1)).getY());

                        } else if (i == 3) {
                            actionButton.setVisibility(View.VISIBLE);
                            ((BoardCell) diceList.get(p+1)).setMarker(12);
                            oneTokenStates[3].setPosition(p+1);
                            actionButton.setX(((BoardCell) diceList.get(p+1)).getX());
                            actionButton.setY(((BoardCell) diceList.get(p+1)).getY());
                        }


                        continue; // done for this token
                    }

                    // Token is at home: place it on its home position
                    if (i == 0) {
                        btnSeat12.setVisibility(View.VISIBLE);
                        // Here p is -1, so the stored position is 0. Home tokens get position 0
                        // and no cell marker.
                        oneTokenStates[0].setPosition(p+1);
                        btnSeat12.setX(marginLeftSeat11);
                        btnSeat12.setY(marginTopSeat11);

                    } else if (i == 1) {
                        btnSeat1.setVisibility(View.VISIBLE);
                        oneTokenStates[1].setPosition(p+1);
                        btnSeat1.setX(marginLeftSeat9);
                        btnSeat1.setY(marginTopSeat9);

                    } else if (i == 2) {
                        btnSeat13.setVisibility(View.VISIBLE);
                        oneTokenStates[2].setPosition(p+1);
                        btnSeat13.setX(marginLeftSeat10);
                        btnSeat13.setY(marginTopSeat10);

                    } else if (i == 3) {
                        actionButton.setVisibility(View.VISIBLE);
                        oneTokenStates[3].setPosition(p+1);
                        actionButton.setX(marginLeftSeat12);
                        actionButton.setY(marginTopSeat12);
                    }


                } catch (JSONException e) {
                    // A bad entry is only logged. The loop goes on, so later tokens are still
                    // placed.
                    e.printStackTrace();
                }
            }

        }

        else if (selectedColor == bonusSquareB) {

            for (int i = 0; i < tokenPositions.length(); i++) {

                try {

                    int p = tokenPositions.getInt(i);

                    if (p != -1) {

                        if (i == 0) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(5);
                            fourTokenStates[0].setPosition(p+1);
                            btnSeat2.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat2.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            // Unlike seat 0, this seat moves the view first and only then makes it
                            // visible.
                            btnSeat2.setVisibility(View.VISIBLE);

                        } else if (i == 1) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(6);
                            fourTokenStates[1].setPosition(p+1);
                            btnSeat6.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat6.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            btnSeat6.setVisibility(View.VISIBLE);

                        } else if (i == 2) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(7);
                            fourTokenStates[2].setPosition(p+1);
                            btnSeat8.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat8.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            btnSeat8.setVisibility(View.VISIBLE);

                        } else if (i == 3) {
                            ((BoardCell) leftSeats.get(p+1)).setMarker(8);
                            fourTokenStates[3].setPosition(p+1);
                            btnSeat11.setX(((BoardCell) leftSeats.get(p+1)).getX());
                            btnSeat11.setY(((BoardCell) leftSeats.get(p+1)).getY());
                            btnSeat11.setVisibility(View.VISIBLE);
                        }



                        continue;
                    }

                    // HOME logic
                    if (i == 0) {
                        fourTokenStates[0].setPosition(p+1);
                        btnSeat2.setX(fourTokenOneX);
                        btnSeat2.setY(fourTokenOneY);
                        btnSeat2.setVisibility(View.VISIBLE);

                    } else if (i == 1) {
                        fourTokenStates[1].setPosition(p+1);
                        btnSeat6.setX(fourTokenTwoX);
                        btnSeat6.setY(fourTokenTwoY);
                        btnSeat6.setVisibility(View.VISIBLE);

                    } else if (i == 2) {
                        fourTokenStates[2].setPosition(p+1);
                        btnSeat8.setX(fourTokenThreeX);
                        btnSeat8.setY(fourTokenThreeY);
                        btnSeat8.setVisibility(View.VISIBLE);

                    } else if (i == 3) {
                        fourTokenStates[3].setPosition(p+1);
                        btnSeat11.setX(fourTokenFourX);
                        btnSeat11.setY(fourTokenFourY);
                        btnSeat11.setVisibility(View.VISIBLE);
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (selectedColor == bonusSquareD) {

            for (int i = 0; i < tokenPositions.length(); i++) {
                try {
                    int p = tokenPositions.getInt(i);
                    if (p != -1) {
                        if (i == 0) {
                            ((BoardCell) pathC.get(p+1)).setMarker(13);
                            pawnsOfPlayer[0].setPosition(p+1);
                            btnSeat3.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat3.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat3.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            ((BoardCell) pathC.get(p+1)).setMarker(14);
                            pawnsOfPlayer[1].setPosition(p+1);
                            btnSeat7.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat7.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat7.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            ((BoardCell) pathC.get(p+1)).setMarker(15);
                            pawnsOfPlayer[2].setPosition(p+1);
                            btnSeat5.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat5.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat5.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            ((BoardCell) pathC.get(p+1)).setMarker(16);
                            pawnsOfPlayer[3].setPosition(p+1);
                            btnSeat9.setX(((BoardCell) pathC.get(p+1)).getX());
                            btnSeat9.setY(((BoardCell) pathC.get(p+1)).getY());
                            btnSeat9.setVisibility(View.VISIBLE);
                        }
                        continue;
                    }
                    if (i == 0) {
                        pawnsOfPlayer[0].setPosition(p+1);
                        btnSeat3.setX(boardXA);
                        btnSeat3.setY(boardYA);
                        btnSeat3.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        pawnsOfPlayer[1].setPosition(p+1);
                        btnSeat7.setX(boardXB);
                        btnSeat7.setY(boardYB);
                        btnSeat7.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        pawnsOfPlayer[2].setPosition(p+1);
                        btnSeat5.setX(boardXC);
                        btnSeat5.setY(boardYC);
                        btnSeat5.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        pawnsOfPlayer[3].setPosition(p+1);
                        btnSeat9.setX(boardXD);
                        btnSeat9.setY(boardYD);
                        btnSeat9.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (selectedColor == bonusSquareC) {

            for (int i = 0; i < tokenPositions.length(); i++) {

                try {

                    int p = tokenPositions.getInt(i);

                    if (p != -1) {

                        if (i == 0) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(1);
                            player1Tokens[0].setPosition(p+1);
                            bottomSlot1Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot1Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot1Button.setVisibility(View.VISIBLE);

                        } else if (i == 1) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(2);
                            player1Tokens[1].setPosition(p+1);
                            bottomSlot2Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot2Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot2Button.setVisibility(View.VISIBLE);

                        } else if (i == 2) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(3);
                            player1Tokens[2].setPosition(p+1);
                            bottomSlot3Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot3Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot3Button.setVisibility(View.VISIBLE);

                        } else if (i == 3) {
                            ((BoardCell) bottomPlayerSlots.get(p+1)).setMarker(4);
                            player1Tokens[3].setPosition(p+1);
                            bottomSlot4Button.setX(((BoardCell) bottomPlayerSlots.get(p+1)).getX());
                            bottomSlot4Button.setY(((BoardCell) bottomPlayerSlots.get(p+1)).getY());
                            bottomSlot4Button.setVisibility(View.VISIBLE);
                        }


                        continue;
                    }

                    if (i == 0) {
                        player1Tokens[0].setPosition(p+1);
                        bottomSlot1Button.setX(marginLeftSeat1);
                        bottomSlot1Button.setY(marginTopSeat1);
                        bottomSlot1Button.setVisibility(View.VISIBLE);

                    } else if (i == 1) {
                        player1Tokens[1].setPosition(p+1);
                        bottomSlot2Button.setX(marginLeftSeat2);
                        bottomSlot2Button.setY(marginTopSeat2);
                        bottomSlot2Button.setVisibility(View.VISIBLE);

                    } else if (i == 2) {
                        player1Tokens[2].setPosition(p+1);
                        bottomSlot3Button.setX(marginLeftSeat3);
                        bottomSlot3Button.setY(marginTopSeat3);
                        bottomSlot3Button.setVisibility(View.VISIBLE);

                    } else if (i == 3) {
                        player1Tokens[3].setPosition(p+1);
                        bottomSlot4Button.setX(marginLeftSeat4);
                        bottomSlot4Button.setY(marginTopSeat4);
                        bottomSlot4Button.setVisibility(View.VISIBLE);
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }



	public final void reportGameResult(boolean b) {
		// The report is sent only when a session exists and the device is connected. Otherwise it
		// is dropped, and nothing here keeps it for later.
		if(appSettings.gameSession != null && ConnectionManager.isConnected()){
			JSONObject reqData = new JSONObject();
			try {
				// "hp" is always 1.
				reqData.put("hp", 1);
				// "wr" and "wu" are always opposites: b true sends wr 0 and wu 1, and b false
				// sends wr 1 and wu 0.
				reqData.put("wr", (b == true) ? 0 : 1);
				reqData.put("wu", (b == true) ? 1 : 0);

				reqData.put("det", "android");
				EventLogger.logEvent("URWT", reqData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
