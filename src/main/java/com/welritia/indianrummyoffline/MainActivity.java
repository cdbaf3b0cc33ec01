/*
 * Lets the player set up or join a table with friends. onCreate reads a JSON config from the
 * "PLAYFRIEND" intent extra: bet lists for point and for pool/deal games, the game modes and a
 * public flag. It turns the modes into radio buttons and the bets into seek bar steps, then sends
 * a "GACM" request through ConnectionManager. The chosen mode, kept in AppState.gameType, decides
 * which bet array getBetValue reads, so the mode must be set before the seek bar is set up. The
 * static mHandler is handed to ConnectionManager.handler on every resume and taken back on destroy
 * only if that field still points at it.
 */
package com.welritia.indianrummyoffline;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Clicks on the create, join and close buttons come to this activity's own onClick.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public ConstraintLayout playfriendLayout, joinLayout, createLayout;
    public Button createButton, joinButton, closeLayout;
    public TextView tabcreate,tabpublic;
    public TextView modeText, joinDetail, chipsValue, betPrice;
    public CheckBox publicCheckBox;
    public RadioGroup rg_mode;
    public RadioButton rb_mode;
    public ListView list;
    public ChatSession adapter;
    public ArrayList items;
    /**
     * Static so it outlives one instance; onDestroy sets it to null and onResume rebuilds it when
     * it is null.
     */
    public static Handler mHandler;
    public Animation button_click_animation;
    public SeekBar mSeekBar;
    public JSONObject requestData = new JSONObject(), playfrdObj;
    /**
     * Starts at 1000 and is replaced in onCreate by the first seek bar bet when the seek bar is
     * set up.
     */
    public int selectedBet = 1000;
    /**
     * isPublic starts empty so the equals("true") test in onCreate is false when the config has no
     * "isPub".
     */
    public String selectedText, isPublic = "";
    public Typeface typeface;
    public final AppState appState = AppState.getInstance();
    public AssetFonts assetFonts;
    public AppDialog alertDialog, outofChps;
    public Dialog joinDialog;
    public SoundPlayer2 adManager;
    /**
     * Time of the last accepted click, read from SystemClock.elapsedRealtime, used by onClick to
     * ignore taps less than a second apart.
     */
    public long mLastClickTime = 0;
    /**
     * betArray holds point rummy bets from "bet_slots" and betPoolArray holds pool/deal bets from
     * "bet_pool_deal"; either stays null when its key is absent.
     */
    public int[] betPoolArray, betArray;
    public String[] modeArray;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        assetFonts = new AssetFonts(this.getAssets()); //AssetFonts class
        items = new ArrayList();
        button_click_animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_click);
        adManager = SoundPlayer2.getInstance(this);

        //Get Intent From HomeActivity
        Intent intent = this.getIntent();
        if (intent != null) {
            if (intent.hasExtra("PLAYFRIEND")) {
                if (intent.getStringExtra("PLAYFRIEND") != null) {
                    try {
                        String data = intent.getStringExtra("PLAYFRIEND");
                        if (data != null) {
                            playfrdObj = new JSONObject(data);
                            // optJSONArray returns null for a missing key, so each array below is
                            // built only when its key is present.
                            JSONArray betSlots = playfrdObj.optJSONArray("bet_slots");
                            JSONArray betPool = playfrdObj.optJSONArray("bet_pool_deal");
                            if (betPool != null) {//bet for pool and deal
                                betPoolArray = new int[betPool.length()];
                                for (int j = 0; j < betPool.length(); j++) {
                                    betPoolArray[j] = betPool.optInt(j);
                                }
                            }
                            if (betSlots != null) {//bet for point rummy
                                betArray = new int[betSlots.length()];
                                for (int j = 0; j < betSlots.length(); j++) {
                                    betArray[j] = betSlots.optInt(j);
                                }
                            }
                            // modeArray is only sized when "modes" exists, so the fill loop needs
                            // the same null check.
                            JSONArray modesArray = playfrdObj.optJSONArray("modes");
                            if (modesArray != null) {
                                modeArray = new String[modesArray.length()];
                            }
                            if (modesArray != null) {//available game modes
                                for (int j = 0; j < modesArray.length(); j++) {
                                    modeArray[j] = modesArray.optString(j);
                                }
                            }
                            // getString throws when "isPub" is missing; the catch keeps the arrays
                            // parsed above and leaves isPublic empty.
                            isPublic = playfrdObj.getString("isPub");

                        }

                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                }
            }

        }
        //Title Id set Asset font Type
        typeface = Typeface.createFromAsset(this.getAssets(), "font/PoetsenOne_Regular.ttf");
        TextView name = (TextView) this.findViewById(R.id.title);
        name.setTypeface(typeface);

        //Get Display Metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        appState.screenHeight = displayMetrics.heightPixels;    //get screen height in pixels
        appState.screenWidth = displayMetrics.widthPixels;     //get screen width in pixels
        appState.typeface = typeface;
        if (appState.screenHeight > appState.screenWidth) {//keep width as the longer side
            // For example, a 1080 x 2280 portrait display is stored as width 2280 and height 1080.
            appState.screenWidth = this.getResources().getDisplayMetrics().heightPixels;
            appState.screenHeight = this.getResources().getDisplayMetrics().widthPixels;
        }
        appState.init(this);
        // The handler is created here but only reaches ConnectionManager.handler in onResume.
        mHandler = new Handler(new PlayFriendHandlerCallback(this));

        //layout,textiew,button etc declaration
        playfriendLayout = (ConstraintLayout) this.findViewById(R.id.mainbtnplayfrnd);
        createLayout = (ConstraintLayout) this.findViewById(R.id.mainbtncreatefrnd);
        joinLayout = (ConstraintLayout) this.findViewById(R.id.mainbtnpublicfrnd);
        tabcreate = (TextView) this.findViewById(R.id.tabcreate);
        tabpublic = (TextView) this.findViewById(R.id.tabpublic);
        createButton = (Button) this.findViewById(R.id.btncreate);
        joinButton = (Button) this.findViewById(R.id.btnjoin);
        closeLayout = (Button) this.findViewById(R.id.btnfrdclose);
        modeText = (TextView) this.findViewById(R.id.txtmode);
        chipsValue = (TextView) this.findViewById(R.id.txtchipsvalue);
        joinDetail = (TextView) this.findViewById(R.id.txtjoindetail);
        rg_mode = (RadioGroup) this.findViewById(R.id.rg_mode);
        publicCheckBox = (CheckBox) findViewById(R.id.chkpublic);
        betPrice = (TextView) this.findViewById(R.id.txtbetprice);
        list = (ListView) this.findViewById(R.id.table_list);
        mSeekBar = (SeekBar) this.findViewById(R.id.loading_betprice);


        //Assets Font
        tabcreate.setTypeface((Typeface) assetFonts.regularFont);
        tabpublic.setTypeface((Typeface) assetFonts.regularFont);
        betPrice.setTypeface((Typeface) assetFonts.regularFont);
        createButton.setTypeface((Typeface) assetFonts.regularFont);
        joinButton.setTypeface((Typeface) assetFonts.regularFont);
        modeText.setTypeface((Typeface) assetFonts.regularFont);
        joinDetail.setTypeface((Typeface) assetFonts.regularFont);
        chipsValue.setTypeface((Typeface) assetFonts.regularFont);
        publicCheckBox.setTypeface((Typeface) assetFonts.regularFont);

        //mode Dynamic add for Radiobutton & set checked when getting modes array
        if (modeArray != null) {
            // Each button's id is its index in modeArray. Only the first is checked, so
            // AppState.gameType starts as modeArray[0].
            for (int j = 0; j < modeArray.length; j++) {
                rb_mode = new RadioButton(MainActivity.this);
                rb_mode.setId(j);
                rb_mode.setText(modeArray[j]);
                rb_mode.setButtonDrawable(R.drawable.radiobtnbg);
                rb_mode.setTypeface((Typeface) assetFonts.regularFont);
                if (j == 0) {
                    rb_mode.setChecked(true);
                } else {
                    rb_mode.setChecked(false);
                }
                rb_mode.setPadding(5, 5, 20, 5);
                rg_mode.addView(rb_mode);
                if (rb_mode.isChecked()) {
                    AppState.gameType = modeArray[j];
                }
            }
        }

        //Listener for mode selection
        rg_mode.setOnCheckedChangeListener(new BetModeChangeListener(this));
        createButton.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        //Seek bar for bet set from betpool or betslots array length
        int arrayLength;
        // Runs only when betArray exists and, unless the mode is "Point Rummy", betPoolArray
        // exists as well.
        if (mSeekBar != null && betArray != null && (AppState.gameType.equals("Point Rummy") || betPoolArray != null)) {
            if (AppState.gameType.equals("Point Rummy")) {
                arrayLength = betArray.length;
            } else {
                arrayLength = betPoolArray.length;
            }
            // The seek bar steps over array indexes; with five bets the max is 4 and progress 0
            // selects the first bet.
            mSeekBar.setMax(arrayLength - 1);
            mSeekBar.setOnSeekBarChangeListener(new BetSeekListener(this, 2));
            mSeekBar.setProgress(0);
            int bet = getBetValue(mSeekBar.getProgress());
            chipsValue.setText(appState.formatChips(bet));
            selectedBet = bet;
            getWindow().getDecorView().invalidate();
        }

        //Getting public value from Intent call
        boolean isPAvailable = false;
        if (isPublic.equals("true")) {
            isPAvailable = true;
        } else {
            isPAvailable = false;
        }
        publicCheckBox.setChecked(isPAvailable);

        //animaMain Layout
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(200);
        // With null appear and disappear animators, views show and hide at once; only layout
        // changes animate, over 200 ms with deceleration.
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
        layoutTransition.setAnimator(LayoutTransition.APPEARING, null);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        layoutTransition.setInterpolator(LayoutTransition.CHANGING, new DecelerateInterpolator());
        playfriendLayout.setLayoutTransition(layoutTransition);

        //click on text view tab
        tabcreate.setOnClickListener(new CreateTabListener(this));
        tabpublic.setOnClickListener(new PublicTabListener(this));

        //set adapter
        adapter = new ChatSession(this);
        JSONObject reqOpt = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            // The request is sent with an empty data object.
            reqOpt.put("en", "GACM");
            reqOpt.put("data", obj);
            ConnectionManager.send(reqOpt);
        } catch (Exception je) {
            je.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each shared static reference is cleared only while it still points at this instance, so
        // another screen that set it in its own onResume keeps it.
        if (ConnectionManager.handler == mHandler) {
            ConnectionManager.handler = null;
        }
        mHandler = null;
        if (ConnectionManager.currentActivity == this) {
            ConnectionManager.currentActivity = null;
        }
        if (appState.connectionManager.context == this) {
            appState.connectionManager.context = null;
        }
        try {
            if (adManager != null) {
                adManager = null;
            }
        } catch (Exception je) {
        }
    }

    //Listener for checkbox
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.chkpublic:
                // The checkbox is set again to the state it already shows, so isPublicTable is
                // decided from it only when a table is created.
                publicCheckBox.setChecked(checked);
                break;
        }
    }

    //Click listener for button
    @Override
    public void onClick(View v) {
        // For example, a click at 5000 ms is accepted and one at 5600 ms is dropped, since 600 is
        // below 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        v.startAnimation(button_click_animation);
        if (!SoundPlayer2.isMuted(this) && !SoundPlayer2.isSilentMode(MainActivity.this)) {
            if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed()) {
                if (adManager != null) {
                    adManager.play(5);
                }
            }
        }
        if (v == closeLayout) {
            // The closedPlayFriend flag is set and the connection manager made inactive before
            // finishing, then the screen slides out.
            appState.closedPlayFriend = true;
            appState.connectionManager.setActive(false);
            MainActivity.this.finish();
            overridePendingTransition(R.anim.none, R.anim.slide_in_left_exit);

        } else if (v == createButton) {
            int selectedId = rg_mode.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when no mode is checked, which happens when the
            // config had no "modes".
            if (selectedId == -1) {
                Toast.makeText(getApplicationContext(), "Please select Mode", Toast.LENGTH_SHORT).show();
            } else if (getBetValue(mSeekBar.getProgress()) <= PreferenceManager.getChips()) {
                String prewait = getResources().getString(R.string.PleaseWait);
                try {
                    runOnUiThread(new MessageRunnable(6, MainActivity.this, prewait));
                } catch (Exception je) {

                }

                // The sent bet is selectedBet, not a fresh read of the seek bar.
                AppState.betValue = String.valueOf(selectedBet);
                if (publicCheckBox.isChecked()) {
                    AppState.isPublicTable = 1;
                } else {
                    AppState.isPublicTable = 0;
                }

                //create table
                try {
                    //JSON format for create table
                    JSONObject reqMain = new JSONObject();
                    JSONObject reqOpt = new JSONObject();


                    reqOpt.put("bv", AppState.betValue);
                    reqOpt.put("gt", AppState.gameType);
                    // isPub is sent as 1 for a public table and 0 otherwise, taken from the
                    // checkbox.
                    reqOpt.put("isPub", AppState.isPublicTable);


                    reqMain.put("en", "CPT");
                    reqMain.put("data", reqOpt);
                    ConnectionManager.send(reqMain);

                } catch (Exception je) {
                    je.printStackTrace();
                }

            } else {
                showOutofchps();//Out of Chps
            }

        } else if (v == joinButton) {
            // Any earlier join dialog is dismissed and dropped first, so only one is ever showing.
            if (joinDialog != null) {
                if (joinDialog.isShowing()) {
                    joinDialog.dismiss();
                }
                joinDialog = null;
            }
            joinDialog = new Dialog(this, R.style.Theme_Transparentall);
            joinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            joinDialog.setContentView(R.layout.dialog_jointable);
            // Not cancelable, so the dialog is left only through its close image or a join
            // attempt.
            joinDialog.setCancelable(false);
            final ImageView img = (ImageView) joinDialog.findViewById(R.id.ivClose);
            img.setVisibility(View.VISIBLE);
            final TextView txtTitle = (TextView) joinDialog.findViewById(R.id.tvTitle);
            txtTitle.setTypeface(appState.typeface);
            txtTitle.setText("Enter Code");
            final Button btnJoin = (Button) joinDialog.findViewById(R.id.btnjointable);
            btnJoin.setTypeface(appState.typeface);
            btnJoin.setText("Join Table");
            btnJoin.setBackgroundResource(R.drawable.green_button);
            final EditText edt_code = (EditText) joinDialog.findViewById(R.id.edt_code_text);
            edt_code.getText().toString();
            TextView txtinvalid = (TextView) joinDialog.findViewById(R.id.txtinvalid);
            txtinvalid.setTypeface(appState.typeface);

            // The close image and the join button both get the same press animation, 50 ms down
            // and 125 ms back, with the default interpolator.
            ViewScaleAnimator builder = ViewScaleAnimator.attach(img);
            builder.applyDefaults();
            builder.pressDuration = 50L;
            builder.releaseDuration = 125L;
            AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
            builder.pressInterpolator = interpolator;
            builder.releaseInterpolator = interpolator;
            builder.setClickListener(new JoinDialogCloseListener(this));
            ViewScaleAnimator builder1 = ViewScaleAnimator.attach(btnJoin);
            builder1.applyDefaults();
            builder1.pressDuration = 50L;
            builder1.releaseDuration = 125L;
            builder1.pressInterpolator = interpolator;
            builder1.releaseInterpolator = interpolator;
            // The listener is given the EditText so it can read the code when the button is
            // pressed.
            builder1.setClickListener(new JoinCodeListener(10, MainActivity.this, edt_code));
            AppState.showDialog(MainActivity.this, joinDialog, R.style.PauseDialogAnimation);

        }

    }

    //Out of chps dialog File
    public final void showOutofchps() {
        // The dialog is kept in outofChps, and its "Buy Chips" button is handled by
        // FriendDialogButtonListener with code 0.
        AppDialogBuilder builder1 = new AppDialogBuilder();
        builder1.title = "Out Of Chips";
        builder1.message = "You don't have enough chips! Buy now";
        builder1.positiveText = "Buy Chips";
        builder1.positiveListener = new FriendDialogButtonListener(MainActivity.this, 0);
        builder1.showCloseButton = true;
        outofChps = builder1.build(MainActivity.this);
        AppState.showDialog(MainActivity.this, outofChps, R.style.PauseDialogAnimation);
    }

    //Alert Dialog file
    public final void showAlert(String content) {
        // Same builder as the out-of-chips dialog, but with the given text, an OK button handled
        // with code 1, and no close button.
        AppDialogBuilder builder1 = new AppDialogBuilder();
        builder1.title = "Alert";
        builder1.message = content;
        String qut = getResources().getString(R.string.OK);
        builder1.positiveText = qut;
        builder1.positiveListener = new FriendDialogButtonListener(MainActivity.this, 1);
        alertDialog = builder1.build(MainActivity.this);
        AppState.showDialog(MainActivity.this, alertDialog, R.style.PauseDialogAnimation);
    }

    //bet value for the selected seek bar position in the current mode
    public final int getBetValue(int mseekbar) {
        // Any mode other than exactly "Point Rummy" uses the pool/deal list; the index must lie
        // inside the chosen array.
        if (AppState.gameType.equals("Point Rummy")) {
            return betArray[mseekbar];
        } else {
            return betPoolArray[mseekbar];
        }

    }

    @Override
    public final void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers this screen as the connection's current activity and context on every resume,
        // undoing what onDestroy clears.
        ConnectionManager.currentActivity = this;

        appState.connectionManager.context = this;

        // A pending reconnect is only tried when logged in, not already connecting and not
        // connected; the flag is cleared once connect is called.
        if (appState.reconnectPending && !appState.connectionManager.isConnecting && PreferenceManager.isLoggedIn(MainActivity.this)) {
            if (!appState.connectionManager.isConnected()) {
                String prewait = this.getResources().getString(R.string.PleaseWait);
                try {
                    runOnUiThread(new MessageRunnable(6, MainActivity.this, prewait)); //shows please wait message
                } catch (Exception je) {

                }
                // Any progress dialog still open is dismissed before connecting.
                if (ProgressDialogHolder.progressDialog != null && ProgressDialogHolder.progressDialog.isShowing()) {
                    ProgressDialogHolder.progressDialog.dismiss();
                }
                appState.connectionManager.connect();
                appState.reconnectPending = false;
            }
        }

        // The static handler is rebuilt if it was cleared, so the assignment below never hands a
        // null to ConnectionManager.
        if (mHandler == null) {
            mHandler = new Handler(new PlayFriendHandlerCallback(this));
        }

        // The shared static ConnectionManager.handler is pointed at this screen's handler on each
        // resume.
        ConnectionManager.handler = mHandler;

        // A logged-in player is connected even without a pending reconnect.
        if (PreferenceManager.isLoggedIn(this)) {
            if (!appState.connectionManager.isConnected()) {
                appState.connectionManager.connect(); //create a socket connection
            }

        }

    }
}
