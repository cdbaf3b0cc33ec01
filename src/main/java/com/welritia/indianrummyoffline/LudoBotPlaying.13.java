package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;

import pl.droidsonroids.gif.GifImageView;

import widget.WheelView;

/**
 * Activity that implements the click and leaderboard listener callbacks itself.
 */
public class LudoBotPlaying extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {

    public Button backButton;
    public Button btnSeat1;
    public Button btnSeat2;
    public Button btnSeat6;
    public Button actionButton;
    public Button btnSeat7;
    public Button bottomSlot1Button, bottomSlot2Button, bottomSlot3Button, bottomSlot4Button;
    public Button btnClose;
    public Button btnSeat8;
    public Button btnSeat12;
    public Button btnSeat13;
    public Button btnSeat11;
    public Button btnSeat10;
    public Button btnSeat9;
    public Button betButton;
    public ConstraintLayout headerLayout;
    public ImageView ivGiftBox;
    public ConstraintLayout bottomRightUserLayout;
    public ImageView brDot1Image2;
    public ConstraintLayout layoutLeftPlayer;
    public ImageView brDot3Image;
    public ImageView brDot1Image;
    public FrameLayout chatFrame;
    public ImageView coinImage;
    public ImageView ivDot3;
    public ImageView bottomImage;
    public ImageView arrowImage;
    public FrameLayout boardFrame;
    public ImageView avatarImageD;
    public ImageView avatarImageA;
    public ImageView avatarImageB;
    public FrameLayout boardLayout2;
    public ImageView borderImage;
    public ImageView glowImage;
    /**
     * Screen size read by applyScaledLayout, which never assigns it.
     */
    public int screenWidth;
    public int screenHeight;
    public TextView betText;
    public FrameLayout bottomLeftDiceBackground;
    public TextView bottomLeftChatText;
    public ConstraintLayout bottomLeftUserLayout;
    public ImageView bottomLeftTurnHighlight;
    public ImageView bottomRightTurnHighlight;
    public TextView magicCounterText;
    public FrameLayout bottomRightDiceBackground;
    public ImageView blDot1Image;
    public ImageView blDot3Image;
    public ImageView blDot2Image;
    public ImageView diceFaceImage;
    public ImageView ivDot6;
    public ImageView dealerImage2;
    public ImageView diceFaceTwo;
    public ImageView diceOverlayThree;
    public ImageView diceOverlayOne;
    public ImageView boardMarkerOne;
    public ImageView activeTokenImage;
    public ImageView badgeImage;
    public ImageView boardMarkerTwo;
    public ImageView cardImage;
    public TextView bubbleText1;
    public TextView messageText;
    public TextView bubbleText2;
    public TextView potText;
    /**
     * Together with isGlobal, chooses which top margin bubbleText2 gets in applyScaledLayout.
     */
    public boolean autoPlayEnabled;
    public boolean isGlobal;
    public WheelView opponentWheel;
    public ImageView dotImage;
    public GifImageView gifAnimation;
    /**
     * Pixel offsets for the seat and token buttons, written by applyScaledLayout from the 720-wide
     * reference; they hold 0 until assigned.
     */
    public int fourTokenOneX, fourTokenOneY, fourTokenTwoX, fourTokenTwoY, fourTokenThreeX,fourTokenThreeY,fourTokenFourX, fourTokenFourY;
    public int marginLeftSeat1,marginLeftSeat2,marginTopSeat1,marginTopSeat2,marginLeftSeat3,marginTopSeat3,marginLeftSeat4,marginTopSeat4,
            marginLeftSeat9,marginTopSeat9,marginLeftSeat10,marginTopSeat10,marginLeftSeat11,marginTopSeat11,marginLeftSeat12,marginTopSeat12, boardXB,
            boardYB, boardXC, boardYC, boardXA, boardYA,boardXD,boardYD, boardWidth,boardHeight;

    public int cachedScale;

    // Scales the views against a 720x1280 reference layout.
    public final void applyScaledLayout() {
        // Reads screenWidth and screenHeight, so both must be set before this runs; at 0 every
        // size and margin below comes out 0. The params are changed in place and no layout request
        // is made here, so this must run before the first layout pass or be followed by one. Every
        // value multiplies before it divides, so small ratios are not truncated to 0.
        int width = screenWidth;

        // Seats & tokens
        boardWidth = 40 * width / 720;
        // Height is taken from the scaled width to keep the 40:70 reference shape; width 1080
        // gives 60 wide by 105 high.
        boardHeight = 70 * boardWidth / 40;

        // top right
        marginLeftSeat1 = 498 * width / 720;       marginTopSeat1 = 72 * marginLeftSeat1 / 498;
        // Each top offset comes from the already scaled left offset, not from screenHeight, so the
        // slot grid scales by width alone and keeps its shape on any aspect ratio. Width 1080
        // gives left 576*1080/720 = 864 and top 72*864/576 = 108.
        marginLeftSeat2 = 576 * width / 720;   marginTopSeat2 = 72 * marginLeftSeat2 / 576;
        marginLeftSeat3 = 498 * width / 720;       marginTopSeat3 = 148 * marginLeftSeat3 / 498;
        marginLeftSeat4 = 576*width/720;   marginTopSeat4 = 148 * marginLeftSeat4 / 576;
        fourTokenTwoX = 498 * width / 720;      fourTokenTwoY = 470 * fourTokenTwoX / 498;
        fourTokenThreeX = 576*width/720;    fourTokenThreeY = 470 * fourTokenThreeX / 576;
        fourTokenOneX = 498 * width/720;    fourTokenOneY = 546 * fourTokenOneX / 498;
        fourTokenFourX = 576*width/720;     fourTokenFourY = 546 * fourTokenFourX / 576;

        // Each side has two columns, 104/180 on the left and 498/576 on the right. The rows are
        // 72/148 top right, 72/150 top left, and 470/546 at the bottom, all in reference pixels.
        marginLeftSeat9 = 104*width/720;       marginTopSeat9 = 470 * marginLeftSeat9 / 104;
        marginLeftSeat10 = 180*width/720;   marginTopSeat10 = 470 * marginLeftSeat10 / 180;
        marginLeftSeat11 = 104*width/720;       marginTopSeat11 = 546 * marginLeftSeat11 / 104;
        marginLeftSeat12 = 180*width/720;   marginTopSeat12 = 546 * marginLeftSeat12 / 180;

        boardXB = 104*width/720;    boardYB = 72 * boardXB / 104;
        boardXC = 180*width/720;    boardYC = 72 * boardXC / 180;
        boardXA = 104*width/720;    boardYA = 150 * boardXA / 104;
        boardXD = 180*width/720;    boardYD = 150 * boardXD / 180;

        // The timer animation is square, sized from 500 reference pixels.
        int m500 = width * 500 / 720;
        // Each cast below assumes the view's parent layout type. Moving a view into a different
        // parent throws ClassCastException here, and an id that findViewById cannot find gives a
        // NullPointerException.
        FrameLayout.LayoutParams lpTimer = (FrameLayout.LayoutParams) gifAnimation.getLayoutParams();
        lpTimer.height = m500;
        lpTimer.width = m500;

        // Vertical container margins scale by screenHeight against 1280, unlike the board, which
        // scales by width only.
        LinearLayout.LayoutParams lpG9 = (LinearLayout.LayoutParams)
                findViewById(R.id.topUsersContainer).getLayoutParams();
        lpG9.bottomMargin = 20 * screenHeight / 1280;

        RelativeLayout.LayoutParams lpG10 = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        lpG10.leftMargin = 20 * screenWidth / 720;
        lpG10.rightMargin = 20 * screenWidth / 720;

        FrameLayout.LayoutParams lpG11 = (FrameLayout.LayoutParams) bubbleText1.getLayoutParams();
        // At width 720 boardYD is 150, so this margin is 200*150/38 = 789. The left margin is
        // 80*500/135 = 296.
        lpG11.topMargin = 200 * boardYD/38;
        lpG11.leftMargin = 80 * m500/135;

        int m27 = 27 * width/720;
        LinearLayout.LayoutParams lpG13 = (LinearLayout.LayoutParams) coinImage.getLayoutParams();
        lpG13.height = m27;
        lpG13.width = m27;


        LinearLayout.LayoutParams lpG22 = (LinearLayout.LayoutParams) ivDot3.getLayoutParams();
        lpG22.height = m27;
        lpG22.width = m27;

        LinearLayout.LayoutParams lpG27 = (LinearLayout.LayoutParams) ivDot6.getLayoutParams();
        lpG27.height = m27;
        lpG27.width = m27;

        ConstraintParams lpG14 = (ConstraintParams) chatFrame.getLayoutParams();
        lpG14.height = 98 * width / 720;
        lpG14.width = 98 * width / 720;

        FrameLayout.LayoutParams lpG15 = (FrameLayout.LayoutParams) avatarImageA.getLayoutParams();
        lpG15.height = 75 * width / 720;
        lpG15.width = 75 * width / 720;

        FrameLayout.LayoutParams lpG16 = (FrameLayout.LayoutParams) boardMarkerOne.getLayoutParams();
        lpG16.height = 90 * width / 720;
        lpG16.width = 90 * width / 720;

        RelativeLayout.LayoutParams lpG17 = (RelativeLayout.LayoutParams) layoutLeftPlayer.getLayoutParams();
        lpG17.leftMargin = 20 * screenWidth / 720;
        lpG17.rightMargin = 20 * screenWidth / 720;


        // bubbleText2 gets the same 200-based top margin as bubbleText1 only when both autoplay
        // and global mode are off. Otherwise its margin is five times larger, 1000*150/38 = 3947
        // at width 720.
        if (!autoPlayEnabled && !isGlobal) {
            FrameLayout.LayoutParams lpG18env = (FrameLayout.LayoutParams) bubbleText2.getLayoutParams();
            lpG18env.topMargin = 200 * boardYD/38;
            lpG18env.rightMargin = 80 * m27/135;
        } else {
            FrameLayout.LayoutParams lpG18elseBranch = (FrameLayout.LayoutParams) bubbleText2.getLayoutParams();
            lpG18elseBranch.topMargin = 1000 * boardYD/38;
            lpG18elseBranch.rightMargin = 80 * m27/135;
        }

        LinearLayout.LayoutParams lpG19 = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();
        lpG19.height = 27 * screenWidth / 720;
        lpG19.width = 27 * screenWidth / 720;


        LinearLayout.LayoutParams lpG25X = (LinearLayout.LayoutParams) borderImage.getLayoutParams();
        lpG25X.height = m27;
        lpG25X.width = m27;

        LinearLayout.LayoutParams lpG24 = (LinearLayout.LayoutParams) glowImage.getLayoutParams();
        lpG24.height = m27;
        lpG24.width = m27;

        int m98 = width * 98/720;
        ViewGroup.MarginLayoutParams lpG26 = (ConstraintParams) boardLayout2.getLayoutParams();
        lpG26.height = m98;
        lpG26.width = m98;

        FrameLayout.LayoutParams lpG28 = (FrameLayout.LayoutParams) avatarImageB.getLayoutParams();
        lpG28.height = 75 * width / 720;
        lpG28.width = 75 * width / 720;

        FrameLayout.LayoutParams lpG29 = (FrameLayout.LayoutParams) boardMarkerTwo.getLayoutParams();
        lpG29.height = 90 * width / 720;
        lpG29.width = 90 * width / 720;

        LinearLayout.LayoutParams lpG2 = (LinearLayout.LayoutParams)
                boardFrame.getLayoutParams();
        // Full screen width, with a height of 715 reference pixels.
        lpG2.width = 720 * width / 720;
        lpG2.height = 715 * width / 720;
        // These use the same formulas as boardWidth and boardHeight, so seat buttons have those
        // exact sizes.
        int btnSeatBottomLeftWidth = width * 40/720;
        int btnSeatBottomLeftHeight = btnSeatBottomLeftWidth * 70/40;
        // Slot and seat buttons take their offsets from the grids computed above. The pairing
        // follows position, not the number in the names; for example, btnSeat12 gets the seat9
        // offsets.
        FrameLayout.LayoutParams lpG3 = (FrameLayout.LayoutParams) bottomSlot1Button.getLayoutParams();
        lpG3.width = btnSeatBottomLeftWidth;
        lpG3.height = btnSeatBottomLeftHeight;
        lpG3.leftMargin = marginLeftSeat1;
        lpG3.topMargin = marginTopSeat1;

        FrameLayout.LayoutParams lpG4 = (FrameLayout.LayoutParams) bottomSlot2Button.getLayoutParams();
        lpG4.width = btnSeatBottomLeftWidth;
        lpG4.height = btnSeatBottomLeftHeight;
        lpG4.leftMargin = marginLeftSeat2;
        lpG4.topMargin = marginTopSeat2;

        FrameLayout.LayoutParams lpG4x = (FrameLayout.LayoutParams) bottomSlot3Button.getLayoutParams();
        lpG4x.width = btnSeatBottomLeftWidth;
        lpG4x.height = btnSeatBottomLeftHeight;
        lpG4x.leftMargin = marginLeftSeat3;
        lpG4x.topMargin = marginTopSeat3;
        FrameLayout.LayoutParams lpG4z = (FrameLayout.LayoutParams) bottomSlot4Button.getLayoutParams();
        lpG4z.width = btnSeatBottomLeftWidth;
        lpG4z.height = btnSeatBottomLeftHeight;
        lpG4z.leftMargin = marginLeftSeat4;
        lpG4z.topMargin = marginTopSeat4;

        FrameLayout.LayoutParams lpG33 = (FrameLayout.LayoutParams) btnSeat12.getLayoutParams();
        lpG33.width = btnSeatBottomLeftWidth;
        lpG33.height = btnSeatBottomLeftHeight;
        lpG33.leftMargin = marginLeftSeat9;
        lpG33.topMargin = marginTopSeat9;


        FrameLayout.LayoutParams lpG33W = (FrameLayout.LayoutParams) btnSeat1.getLayoutParams();
        lpG33W.width = btnSeatBottomLeftWidth;
        lpG33W.height = btnSeatBottomLeftHeight;
        lpG33W.leftMargin = marginLeftSeat10;
        lpG33W.topMargin = marginTopSeat10;
        FrameLayout.LayoutParams lpG33p = (FrameLayout.LayoutParams) btnSeat13.getLayoutParams();
        lpG33p.width = btnSeatBottomLeftWidth;
        lpG33p.height = btnSeatBottomLeftHeight;
        lpG33p.leftMargin = marginLeftSeat11;
        lpG33p.topMargin = marginTopSeat11;

        FrameLayout.LayoutParams lpG33q = (FrameLayout.LayoutParams) actionButton.getLayoutParams();
        lpG33q.width = btnSeatBottomLeftWidth;
        lpG33q.height = btnSeatBottomLeftHeight;
        lpG33q.leftMargin = marginLeftSeat12;
        lpG33q.topMargin = marginTopSeat12;

        FrameLayout.LayoutParams lpG33Wx = (FrameLayout.LayoutParams) btnSeat9.getLayoutParams();
        lpG33Wx.width = btnSeatBottomLeftWidth;
        lpG33Wx.height = btnSeatBottomLeftHeight;
        lpG33Wx.leftMargin = fourTokenTwoX;
        lpG33Wx.topMargin = fourTokenTwoY;
        FrameLayout.LayoutParams lpG33pxx = (FrameLayout.LayoutParams) btnSeat10.getLayoutParams();
        lpG33pxx.width = btnSeatBottomLeftWidth;
        lpG33pxx.height = btnSeatBottomLeftHeight;
        lpG33pxx.leftMargin = fourTokenThreeX;
        lpG33pxx.topMargin = fourTokenThreeY;

        FrameLayout.LayoutParams lpG33qyx = (FrameLayout.LayoutParams) backButton.getLayoutParams();
        lpG33qyx.width = btnSeatBottomLeftWidth;
        lpG33qyx.height = btnSeatBottomLeftHeight;
        lpG33qyx.leftMargin = fourTokenOneX;
        lpG33qyx.topMargin = fourTokenOneY;

        FrameLayout.LayoutParams lpG33wwz =(FrameLayout.LayoutParams) btnSeat11.getLayoutParams();
        lpG33wwz.width = btnSeatBottomLeftWidth;
        lpG33wwz.height = btnSeatBottomLeftHeight;
        lpG33wwz.leftMargin = fourTokenFourX;
        lpG33wwz.topMargin = fourTokenFourY;

        FrameLayout.LayoutParams lpG30 = (FrameLayout.LayoutParams) btnSeat2.getLayoutParams();
        lpG30.width = btnSeatBottomLeftWidth;
        lpG30.height = btnSeatBottomLeftHeight;
        lpG30.leftMargin = boardXA;
        lpG30.topMargin = boardYA;
        FrameLayout.LayoutParams lpG31 = (FrameLayout.LayoutParams) btnSeat7.getLayoutParams();
        lpG31.width = btnSeatBottomLeftWidth;
        lpG31.height = btnSeatBottomLeftHeight;
        lpG31.leftMargin = boardXB;
        lpG31.topMargin = boardYB;


        FrameLayout.LayoutParams lpG32 = (FrameLayout.LayoutParams) btnSeat6.getLayoutParams();
        lpG32.width = btnSeatBottomLeftWidth;
        lpG32.height = btnSeatBottomLeftHeight;
        lpG32.leftMargin = boardXC;
        lpG32.topMargin = boardYC;


        FrameLayout.LayoutParams lpG34 = (FrameLayout.LayoutParams) btnSeat8.getLayoutParams();
        lpG34.width = btnSeatBottomLeftWidth;
        lpG34.height = btnSeatBottomLeftHeight;
        lpG34.leftMargin = boardXD;
        lpG34.topMargin = boardYD;



        LinearLayout.LayoutParams lpG40 = (LinearLayout.LayoutParams)
                findViewById(R.id.bottomUsersContainer).getLayoutParams();
        lpG40.topMargin = 20 * screenHeight / 1280;

        int m265 = width * 265/720;

        FrameLayout.LayoutParams lpG41 = (FrameLayout.LayoutParams) diceOverlayThree.getLayoutParams();
        lpG41.height = m265;
        lpG41.width = m265;
        // The 20 px reference margin is scaled through m265, which comes to roughly 20*width/720.
        lpG41.leftMargin = 20 * m265/265;
        lpG41.topMargin = 20 * m265/265;

        RelativeLayout.LayoutParams lpG42 = (RelativeLayout.LayoutParams) bottomLeftUserLayout.getLayoutParams();
        lpG42.leftMargin = 20 * screenWidth / 720;
        lpG42.rightMargin = 20 * screenWidth / 720;

        FrameLayout.LayoutParams lpG44 = (FrameLayout.LayoutParams) bottomLeftChatText.getLayoutParams();
        // At width 720 the seat height is 70, giving 1000*70/38 = 1842.
        lpG44.topMargin = 1000 * btnSeatBottomLeftHeight/38;
        lpG44.leftMargin = 80 * m265/135;


        LinearLayout.LayoutParams lpG48 = (LinearLayout.LayoutParams) brDot1Image2.getLayoutParams();
        lpG48.height = m27;
        lpG48.width = m27;

        LinearLayout.LayoutParams lpG48x = (LinearLayout.LayoutParams) brDot1Image.getLayoutParams();
        lpG48x.height = m27;
        lpG48x.width = m27;

        LinearLayout.LayoutParams lrp6 = (LinearLayout.LayoutParams) brDot3Image.getLayoutParams();
        lrp6.height = m27;
        lrp6.width = m27;

        ConstraintParams lpG36 = (ConstraintParams) bottomLeftDiceBackground.getLayoutParams();
        lpG36.height = 98 * width / 720;
        lpG36.width = 98 * width / 720;

        FrameLayout.LayoutParams lpG37 = (FrameLayout.LayoutParams) bottomImage.getLayoutParams();
        lpG37.height = 75 * width / 720;
        lpG37.width = 75 * width / 720;

        FrameLayout.LayoutParams lpG39 = (FrameLayout.LayoutParams) diceFaceTwo.getLayoutParams();
        lpG39.height = 90 * width / 720;
        lpG39.width = 90 * width / 720;

        FrameLayout.LayoutParams lpG41A = (FrameLayout.LayoutParams) bottomLeftTurnHighlight.getLayoutParams();
        lpG41A.height = m265;
        lpG41A.width = m265;
        lpG41A.leftMargin = 20 * m265/265;
        lpG41A.bottomMargin = 20 * m265/265;

        RelativeLayout.LayoutParams lpG42A = (RelativeLayout.LayoutParams) bottomRightUserLayout.getLayoutParams();
        lpG42A.rightMargin = 20 * screenWidth / 720;
        lpG42A.leftMargin = 20 * screenWidth / 720;

        LinearLayout.LayoutParams lpG48y = (LinearLayout.LayoutParams) blDot1Image.getLayoutParams();
        lpG48y.height = m27;
        lpG48y.width = m27;

        LinearLayout.LayoutParams lrp6x = (LinearLayout.LayoutParams) blDot2Image.getLayoutParams();
        lrp6x.height = m27;
        lrp6x.width = m27;

        LinearLayout.LayoutParams lrp6xx = (LinearLayout.LayoutParams) blDot3Image.getLayoutParams();
        lrp6xx.height = m27;
        lrp6xx.width = m27;

        ConstraintParams lpG36x = (ConstraintParams) bottomRightDiceBackground.getLayoutParams();
        lpG36x.height = 98 * width / 720;
        lpG36x.width = 98 * width / 720;

        FrameLayout.LayoutParams lpG37x = (FrameLayout.LayoutParams) avatarImageD.getLayoutParams();
        lpG37x.height = 75 * width / 720;
        lpG37x.width = 75 * width / 720;

        FrameLayout.LayoutParams lpG39x = (FrameLayout.LayoutParams) badgeImage.getLayoutParams();
        lpG39x.height = 90 * width / 720;
        lpG39x.width = 90 * width / 720;

        FrameLayout.LayoutParams lpG41Ax = (FrameLayout.LayoutParams) diceOverlayOne.getLayoutParams();
        lpG41Ax.height = m265;
        lpG41Ax.width = m265;
        lpG41Ax.rightMargin = 20 * m265/265;
        lpG41Ax.topMargin = 20 * m265/265;

        FrameLayout.LayoutParams lpG41AxHC = (FrameLayout.LayoutParams) bottomRightTurnHighlight.getLayoutParams();
        lpG41AxHC.height = m265;
        lpG41AxHC.width = m265;
        lpG41AxHC.rightMargin = 20 * m265/265;
        lpG41AxHC.bottomMargin = 20 * m265/265;

        FrameLayout.LayoutParams lpG50A = (FrameLayout.LayoutParams) magicCounterText.getLayoutParams();
        lpG50A.height = 32 * width / 720;
        lpG50A.width = 32 * width / 720;


        FrameLayout.LayoutParams lpG50 = (FrameLayout.LayoutParams) betButton.getLayoutParams();
        lpG50.width = 75 * width / 720;
        lpG50.height = 75 * width / 720;
        FrameLayout.LayoutParams lpG51 = (FrameLayout.LayoutParams) cardImage.getLayoutParams();
        lpG51.width = 70 * width / 720;
        lpG51.height = 70 * width / 720;

        RelativeLayout.LayoutParams lpG82 = (RelativeLayout.LayoutParams)
                findViewById(R.id.frmMagicContainer).getLayoutParams();
        lpG82.topMargin = 10 * screenHeight / 1280;

        RelativeLayout.LayoutParams lpG83 = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
        lpG83.width = 80 * width / 720;
        lpG83.height = 80 * width / 720;
        // The 12 px reference margin is scaled from the button's scaled size. Width 1080 gives 120
        // and 12*120/80 = 18.
        lpG83.leftMargin = 12 * (80 * width / 720) / 80;

        FrameLayout.LayoutParams lpG80 = (FrameLayout.LayoutParams) messageText.getLayoutParams();
        lpG80.width = 563 * width / 720;
        // Each "n * width / 720 * h / n" keeps the view's reference aspect ratio while scaling
        // only by width. Here that is 563 by 90.
        lpG80.height = 563 * width / 720 * 90 / 563;

        LinearLayout.LayoutParams lpG86 = (LinearLayout.LayoutParams)
                findViewById(R.id.ivLogo).getLayoutParams();
        lpG86.width = 573 * width / 720;
        lpG86.height = 573 * width / 720 * 300 / 573;



        LinearLayout.LayoutParams lpG88 = (LinearLayout.LayoutParams)
                findViewById(R.id.frmTableContainer).getLayoutParams();
        // A negative margin pulls the container up over the view above it. Java division truncates
        // toward zero, so screenHeight 1920 gives -150.
        lpG88.topMargin = -100 * screenHeight / 1280;



        FrameLayout.LayoutParams lpG90 = (FrameLayout.LayoutParams)
                findViewById(R.id.frmSearchingTable).getLayoutParams();
        lpG90.width = 640 * width / 720;
        lpG90.height = 640 * width / 720 * 176 / 640;
        // The chain reduces to about 330*width/720, truncated at each step. Width 1080 gives 960,
        // then 264, then a margin of 495.
        lpG90.topMargin = 640 * width / 720 * 176 / 640 * 330 / 176;


        LinearLayout.LayoutParams lpG92 = (LinearLayout.LayoutParams)
                findViewById(R.id.frmUserContainer).getLayoutParams();
        lpG92.width = 160 * width / 720;
        lpG92.height = 160 * width / 720 * 190 / 160;

        FrameLayout.LayoutParams lpG94 = (FrameLayout.LayoutParams)
                dealerImage2.getLayoutParams();
        lpG94.width = 150 * width / 720;
        lpG94.height = 150 * width / 720 * 185 / 150;

        FrameLayout.LayoutParams lpG96 = (FrameLayout.LayoutParams)
                potText.getLayoutParams();
        lpG96.width = 157 * width / 720;
        lpG96.height = 157 * width / 720 * 45 / 157;

        LinearLayout.LayoutParams lpG98 = (LinearLayout.LayoutParams)
                findViewById(R.id.tvVsText).getLayoutParams();
        lpG98.leftMargin = 40 * width / 720;
        lpG98.rightMargin = 40 * width / 720;

        LinearLayout.LayoutParams lpG100 = (LinearLayout.LayoutParams)
                findViewById(R.id.frmUser2Container).getLayoutParams();
        lpG100.width = 160 * width / 720;
        lpG100.height = 160 * width / 720 * 190 / 160;

        FrameLayout.LayoutParams lpG102 = (FrameLayout.LayoutParams)
                diceFaceImage.getLayoutParams();
        lpG102.width = 150 * width / 720;
        lpG102.height = 150 * width / 720 * 185 / 150;

        FrameLayout.LayoutParams lpG104 = (FrameLayout.LayoutParams)
                opponentWheel.getLayoutParams();
        lpG104.width = 170 * width / 720;
        lpG104.height = 170 * width / 720 * 185 / 170;

        FrameLayout.LayoutParams lpG106 = (FrameLayout.LayoutParams)
                activeTokenImage.getLayoutParams();
        lpG106.width = 69 * width / 720;
        lpG106.height = 69 * width / 720 * 63 / 69;

        FrameLayout.LayoutParams lpG108 = (FrameLayout.LayoutParams)
                betText.getLayoutParams();
        lpG108.width = 157 * width / 720;
        lpG108.height = 157 * width / 720 * 45 / 157;

        FrameLayout.LayoutParams lpG110 = (FrameLayout.LayoutParams)
                dotImage.getLayoutParams();
        lpG110.height = 45 * width / 720;
        lpG110.width = 45 * width / 720;

        LinearLayout.LayoutParams lpG112 = (LinearLayout.LayoutParams)
                findViewById(R.id.tvTextMessage).getLayoutParams();
        lpG112.topMargin = 80 * screenHeight / 1280;

        FrameLayout.LayoutParams lpG114 = (FrameLayout.LayoutParams)
                ivGiftBox.getLayoutParams();
        lpG114.width = 395 * width / 720;
        lpG114.height = 395 * width / 720 * 163 / 395;


    }
}
