/*
 * Shows the result screen after an Andar Bahar round. It reads the outcome, chosen side, chip
 * amount and card index from the launching intent, shows the four matching cards and the win or
 * loss text, and scales fonts to the screen width. onCreate also builds the magic-box timer
 * dialog, subscribes a BoardListener to the app session, counts wins in shared preferences, may
 * show an interstitial on a loss, and sends gained XP to KGen when enabled. Continue finishes the
 * screen only if the player has more than half the bet in chips, and otherwise offers a chip
 * purchase. onDestroy releases the dialog, confetti, handler and subscription.
 */
package com.welritia.andarbhar;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.ResultTimerClickListener;
import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.EventLog;
import com.welritia.indianrummyoffline.Preconditions;
import com.welritia.indianrummyoffline.AndarBaharTouchListener;
import com.welritia.indianrummyoffline.BoardListener;
import com.welritia.indianrummyoffline.PostRunnable;
import com.welritia.indianrummyoffline.Disposables;
import com.welritia.indianrummyoffline.AndarBaharMessageCallback;
import com.welritia.indianrummyoffline.CardDrawables;
import com.welritia.indianrummyoffline.RemoteConfigManager2;
import com.welritia.indianrummyoffline.DelayedAction;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.BuyChipsAction;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.DialogBuilder;
import com.welritia.indianrummyoffline.MessageDialog;
import com.welritia.indianrummyoffline.WinConfettiTask;
import com.welritia.indianrummyoffline.FontLoader;
import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.xpTimer.KGenProvider;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

import utils.PreferenceManager;

public class WinActivity extends BaseActivity implements View.OnClickListener, KGenLeaderboardListener {
	public Button continueButton;
	public Button exitButton;
	/**
	 * "ANDAR" in any letter case selects the andar message; any other value, including the empty
	 * default, selects the bahar message.
	 */
	public String choice="";
	/**
	 * Stays true when the intent carries no "iswin" extra.
	 */
	public boolean isWin = true;
	public Animation buttonClickAnim;
	public RemoteConfigManager2 betData;
	public AppCompatImageView resultIcon, bottomBanner;
	public AdManager adManager;
	/**
	 * Static, so it is shared across instances; onCreate replaces it and onDestroy clears it.
	 */
	public static Handler messageHandler;
	public MessageDialog outOfChipsDialog;
	public BoardListener disposable;
	/**
	 * elapsedRealtime of the last accepted tap; starting at 0 lets the first tap through.
	 */
	public long lastClickTime = 0;
	/**
	 * Must keep cardIndex + 39 inside CardDrawables.cardImages, because showResult reads four
	 * entries from it.
	 */
	public int cardIndex=0;
	public KonfettiView confettiView;
	public final DialogUtils gameUtils=DialogUtils.getInstance();
	public FrameLayout timerFrame;
	public Dialog timerDialog;

	/**
	 * Sized four to match the four id arrays in setupTimerDialog, so magicBoxTimes may hold at
	 * most four entries.
	 */
	public final TextView[] timerTexts=new TextView[4];
	public final TextView[] collectTexts=new TextView[4];
	public final ImageView[] collectImages=new ImageView[4];

	public KGenHelper kGenHelper;

	public long lastTimerTick =0L;

	@Override
	public final void onBackPressed() {
		// Routing back through the continue button gives it the same debounce, ad and chip check.
		continueButton.performClick();
	}
	public final void bindViews() {
		resultIcon = findViewById(R.id.andarbahar_result_icon);
		bottomBanner =findViewById(R.id.score_bottom_banner);
		timerFrame = findViewById(R.id.frm_timer);
		timerText =findViewById(R.id.txt_timer);
		resultTagImage = findViewById(R.id.winlosttag);
		resultTitleText =findViewById(R.id.tvwin1);
		resultMessageText = findViewById(R.id.tvwin2);
		winAmountText =findViewById(R.id.tvwin3);
		winCard1Image =findViewById(R.id.ivwincard1);
		winCard2Image =findViewById(R.id.ivwincard2);
		winCard3Image =findViewById(R.id.ivwincard3);
		winCard4Image =findViewById(R.id.ivwincard4);
		exitButton =findViewById(R.id.btnwinexit);
		continueButton =findViewById(R.id.btnwincontinue);
		confettiView=findViewById(R.id.viewKonfetti);
		confettiView.post(new DelayedAction(this, 1));
	}
	public final void showResult(){
		// the same rank in each of the four suits, 13 cards apart
		int index1=cardIndex;
		// For example, cardIndex 4 reads entries 4, 17, 30 and 43.
		int index2=cardIndex+13;
		int index3=cardIndex+26;
		int index4=cardIndex+39;
		winCard1Image.setBackgroundResource(CardDrawables.cardImages[index1]);
		winCard2Image.setBackgroundResource(CardDrawables.cardImages[index2]);
		winCard3Image.setBackgroundResource(CardDrawables.cardImages[index3]);
		winCard4Image.setBackgroundResource(CardDrawables.cardImages[index4]);
		String msg=choice.equalsIgnoreCase("ANDAR")?getResources().getString(R.string.andar_msg):getResources().getString(R.string.bahar_msg);
		// Html.fromHtml renders any markup in the string resource.
		resultMessageText.setText(Html.fromHtml(msg));
		if(isWin) {
			resultTagImage.setBackgroundResource(R.drawable.ribbin_win);
			resultTitleText.setText("Your prediction is right!");
			// The same chipsBet value is shown for a win and a loss, formatted by formatChips.
			winAmountText.setText(Html.fromHtml("You won <font color=#F2D201>"+ gameUtils.formatChips(chipsBet) +"</font> chips."));
		}else{
			resultTagImage.setBackgroundResource(R.drawable.ribbin_lost);
			resultTitleText.setText("Your prediction is wrong!");
			winAmountText.setText(Html.fromHtml("You lost <font color=#F2D201>"+ gameUtils.formatChips(chipsBet) +"</font> chips."));
		}
	}

	public final void applyTextStyles() {
		// sizes and shadows are scaled against a 1280px reference width
		resultTitleText.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
		// At a 1920px width the size is 30 * 1920 / 1280 = 45px.
		resultTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30F * (float) gameUtils.screenWidth / 1280f);
		// Offsets use integer division: at 1920px, dx = 1 and dy = 5760 / 1280 = 4 (4.5
		// truncated); below 1280px, dx becomes 0.
		resultTitleText.setShadowLayer(1f, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

		resultMessageText.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
		resultMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30F * (float) gameUtils.screenWidth / 1280f);
		resultMessageText.setShadowLayer(1f, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

		winAmountText.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
		// The amount line uses a larger base, so it is 60px at a 1920px width.
		winAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,  40F * (float) gameUtils.screenWidth / 1280f);
		winAmountText.setShadowLayer(1f, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

		continueButton.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
		continueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30F * (float) gameUtils.screenWidth / 1280f);
		continueButton.setShadowLayer(1f, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));

		exitButton.setTypeface(FontLoader.getFont(this, R.font.poetsenone_regular));
		exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30F * (float) gameUtils.screenWidth / 1280f);
		exitButton.setShadowLayer(1f, (gameUtils.screenWidth * 1) / 1280, (gameUtils.screenWidth * 3) / 1280, Color.parseColor("#000000"));
	}

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
			setContentView(R.layout.win_screen);
			adManager= AdManager.getInstance(getApplicationContext());
			betData=RemoteConfigManager2.getInstance();
			buttonClickAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_click);
			float buttonScreenWidth = Math.max(gameUtils.screenWidth, gameUtils.screenHeight);
			// Views must be bound before applyTextStyles and showResult dereference them.
			bindViews();
			applyTextStyles();
			messageHandler=new Handler(new AndarBaharMessageCallback(this, 2));
			// round result passed in the intent
			Intent intent=getIntent();
			// Each extra is read only if present, so missing ones keep the field defaults.
			if(intent.hasExtra("iswin"))
				isWin=intent.getBooleanExtra("iswin", false);
			if(intent.hasExtra("choice"))
				choice=intent.getStringExtra("choice");
			if(intent.hasExtra("chips"))
				chipsBet=intent.getLongExtra("chips", 0);
			if(intent.hasExtra("card"))
				cardIndex=intent.getIntExtra("card", 0);
			// Runs after the extras are read; earlier, it would show the defaults.
			showResult();
			continueButton.setOnClickListener(this);
			exitButton.setOnClickListener(this);

			// Needs timerFrame from bindViews and betData from above.
			setupTimerDialog();

			BuyChipsAction buyChipsAction=new BuyChipsAction(this);
			BoardListener listener = new BoardListener(buyChipsAction);
			gameUtils.appSession.subscribeActual(listener);
			// Kept so that onDestroy can dispose the subscription.
			disposable = listener;
			if(isWin) {
				try{
					resultTagImage.post(new WinConfettiTask(2000, this));
				}catch (Exception e){
					e.printStackTrace();
				}
				// count Andar Bahar wins
				SharedPreferences preferences = PreferenceManager.preferences;
				// With no preferences the count becomes 1 but is not saved.
				long winCount=(preferences != null ? preferences.getLong("Andarwin", 0L) : 0L) + 1L;
				SharedPreferences editPreferences = PreferenceManager.preferences;
				if (editPreferences != null) {
					editPreferences.edit().putLong("Andarwin", winCount).apply();
				}
				gameUtils.logEvent("andbah_game_won", getClass().getSimpleName());
			}
			else {
				// The interstitial needs the user to be neither ad-free nor ad-blocked, and the
				// activity to be still alive.
				if (!AdManager.isAdFree(this) && !AdManager.isAdBlocked(this) && !isFinishing() && !isDestroyed()) {
					if (adManager != null) {
						adManager.showInterstitial(28);
					}
				}
				gameUtils.logEvent("andbah_game_lost", getClass().getSimpleName());
			}

			//kgen integration
			kGenHelper= KGenHelper.getInstance(this);
			if (kGenHelper.getkGenConfig()!=null) {
				// XP is sent only when a config exists, showing is on and the user has joined
				// live; resetting afterwards keeps the same XP from being sent twice.
				if (kGenHelper.getkGenConfig().isToShowKgen() && kGenHelper.alreadyJoinedInLive()) {
					int xpGained = KGenProvider.getInstance().getXpPoints();
					kGenHelper.updateScore(this, xpGained);
					KGenProvider.getInstance().resetXp();
				}
			}
		}catch(Exception e){
            // Any failure during setup closes the screen instead of leaving it half built.
            e.printStackTrace();
            finish();
        }
	}

	public final void setupTimerDialog() {
		timerDialog=new Dialog(WinActivity.this,R.style.Theme_Transparentall);
		timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		timerDialog.setContentView(R.layout.magic_box_timer);
		timerDialog.setCancelable(true);
		Window timerWindow = timerDialog.getWindow();
		if (timerWindow != null) {
			// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the window behind it.
			timerWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
			timerWindow.getDecorView().setOnTouchListener(new AndarBaharTouchListener(this, 2));
		}
		ImageView btnMagicBack=timerDialog.findViewById(R.id.magic_back);
		timerFrame.post(new PostRunnable(btnMagicBack, 2));

		for(int i = 0; i< gameUtils.magicBoxTimes.length; i++){
			// These id arrays are rebuilt on every pass; index i picks the views of box i.
			int[] timerTextIds = new int[]{R.id.tv_timer_0,R.id.tv_timer_1,R.id.tv_timer_2,R.id.tv_timer_3};
			int[] collectTextIds = new int[]{R.id.collect0,R.id.collect1,R.id.collect2,R.id.collect3};
			int[] collectImageIds = new int[]{R.id.frm_time_0,R.id.frm_time_1,R.id.frm_time_2,R.id.frm_time_3};
			timerTexts[i]=timerDialog.findViewById(timerTextIds[i]);
			// Seconds become mm:ss, so 125 gives "02:05"; the outer "%s" format passes that string
			// through unchanged.
			timerTexts[i].setText(String.format("%s", String.format("%02d:%02d", gameUtils.magicBoxTimes[i] / 60, gameUtils.magicBoxTimes[i] % 60)));
			collectTexts[i]=timerDialog.findViewById(collectTextIds[i]);
			// betData.magicBoxChips needs at least as many entries as magicBoxTimes.
			collectTexts[i].setText(String.format("%d Chips", betData.magicBoxChips[i]));
			collectImages[i]=timerDialog.findViewById(collectImageIds[i]);
		}
		timerFrame.setOnClickListener(new ResultTimerClickListener(this));
		// The first currentIndex boxes show the collected label; currentIndex must not exceed
		// the number of boxes filled above.
		if(gameUtils.currentIndex!=0){
			for(int i = 0; i<gameUtils.currentIndex; i++){
				collectTexts[i].setText(getApplicationContext().getResources().getString(R.string.collected));
			}
		}
	}

	public ImageView resultTagImage;
	public TextView resultTitleText;
	public TextView resultMessageText;
	public TextView winAmountText;
	public ImageView winCard1Image;
	public ImageView winCard2Image;
	public ImageView winCard3Image;
	public ImageView winCard4Image;
	public TextView timerText;

	/**
	 * Set from the "chips" extra in onCreate; 0 if the extra is absent.
	 */
	public long chipsBet=0;

	@Override
	public void onClick(View v) {
		// ignore taps that come within two seconds of the last one
		long now = SystemClock.elapsedRealtime();
		if (now - lastClickTime < 2000) {
			return;
		}
		// The timestamp is stored before any work, so taps during the handling below are dropped
		// too.
		lastClickTime = SystemClock.elapsedRealtime();
		if(v== continueButton){
			// The interstitial is requested before the network and chip checks, so it can show
			// even when a dialog follows.
			if (!AdManager.isAdFree(this) && !AdManager.isAdBlocked(this) && !isFinishing() && !isDestroyed()) {
				if (adManager != null) {
					adManager.showInterstitial(5);
				}
			}
			Random rm =new Random();
			int random=rm.nextInt(100);
			if (!PreferenceManager.isNetworkAvailable(this)) {
				// Being offline blocks only when getActiveInternet() returns 1; otherwise play
				// continues.
				if (PreferenceManager.getActiveInternet()==1) {
					gameUtils.showMessageDialog(this,getString(R.string.No_Internet_Msg), getString(R.string.No_Internet_title));
					return;
				}
			}
			// The player needs strictly more than half the bet: a bet of 1000 needs over 500
			// chips, and exactly 500 opens the buy dialog.
			long continueBet = chipsBet / 2;
			if(PreferenceManager.getChips()>continueBet){

				EventLog.send(EventLog.create("ContinuePlayNow"));
				// Finishing returns to the game screen below for the next round.
				finish();
			}else{
				DialogBuilder alertBuilder = new DialogBuilder();
				alertBuilder.title = "Out of Chips";
				alertBuilder.message = "You Don't Have Enough Chips!\nWould You Like To Buy?";
				BuyChipsAction action = new BuyChipsAction(WinActivity.this);
				alertBuilder.positiveText = "Buy Chips";
				alertBuilder.positiveListener = action;
				alertBuilder.cancelable = true;
				// Kept in a field so that the dialog stays reachable after it is shown.
				outOfChipsDialog = alertBuilder.withActivity(this);
				DialogUtils.showDialog(WinActivity.this, outOfChipsDialog, R.style.PauseDialogAnimation);
			}
		}
		else if(v== exitButton){
			if (!AdManager.isAdFree(this) && !AdManager.isAdBlocked(this) && !isFinishing() && !isDestroyed()) {
				if (adManager != null) {
					adManager.showInterstitial(5);
				}
			}
			EventLog.send(EventLog.create("ExitCON"));
			Handler handler =new Handler();
			// Exit work is posted to the current thread's looper rather than run inside the click.
			handler.post(new DelayedAction(this, 0));
		}
	}

	@Override
    public final void onDestroy() {
		// A showing dialog is dismissed so that its window is not leaked when the activity goes
		// away.
		if (timerDialog != null && timerDialog.isShowing()) {
			timerDialog.dismiss();
		}
		if (confettiView != null) {
			confettiView.reset();
		}
		if(messageHandler!=null){
			messageHandler =null;
		}
		if(disposable!=null){
			// Ends the session subscription made in onCreate.
			Disposables.dispose(disposable);
			disposable =null;
		}
		super.onDestroy();

		if (confettiView != null) {
			confettiView.reset();
		}
		if(messageHandler!=null){
			messageHandler =null;
		}
		if(disposable!=null){
			Disposables.dispose(disposable);
			disposable =null;
		}
	}

	@Override
	public final void onLeaderboardCalled(Message msg, OuterResponseListener responseListener) {
		Gson gson = new Gson();
		// msg.obj must hold a JSON string array; any other object makes the cast throw.
		String s = (String) msg.obj;
		// The subclass keeps the List<String> type that erasure would otherwise drop.
		Type type = new StringListTypeToken().getType();
		List<String> resultList = gson.fromJson(s, type);

		// Uses the kGenHelper set in onCreate.
		Preconditions.showLeaderboard(this, responseListener , kGenHelper.getKGenUserId(), resultList);
	}
	@Override
	public final void onStop() {
		super.onStop();
		if (confettiView != null) {
			// Confetti is stopped once the screen is no longer visible.
			confettiView.reset();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (PreferenceManager.isBannerEnabled()) {
			DialogUtils.loadImage(WinActivity.this, resultIcon, gameUtils.getImageUrl("andarbahar_result_banner"), null, true);
			final Handler handler = new Handler(Looper.getMainLooper());
			// DelayedAction code 2 runs 100 ms later on the main thread, after the banner load is
			// started.
			handler.postDelayed(new DelayedAction(this, 2), 100);
		} else {
			// With banners disabled, both banner views are removed from layout.
			resultIcon.setVisibility(View.GONE);
			bottomBanner.setVisibility(View.GONE);
		}
	}
}
