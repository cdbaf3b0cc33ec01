/*
 * Runs a chat screen in one of two modes chosen by the "isFromTable" intent extra. In table mode
 * it lists the messages from LudoBotPlaying.chatMessages with a list of quick-message templates,
 * and a send passes the text to LudoBotPlaying.uiHandler2 and closes the screen. In the other mode
 * it shows a profile header from the "uid", "un" and "pp" extras and a history parsed from the
 * "data" JSON string; a send appends the message locally and logs it. onCreate sizes every view
 * against a 720-wide by 1280-high reference. onResume registers this activity and messageHandler
 * with ConnectionManager so incoming events reach this screen.
 */
package com.welritia.ludo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.indianrummyoffline.LudoBotPlaying;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.EventLogger;
import com.welritia.indianrummyoffline.ChatMessage;
import com.welritia.indianrummyoffline.InviteItemAnimator;
import com.welritia.indianrummyoffline.SoundPlayer2;
import com.welritia.indianrummyoffline.ConnectionManager;
import com.welritia.indianrummyoffline.ChatSession;
import com.welritia.indianrummyoffline.ScrollRunnable;
import com.welritia.indianrummyoffline.LayoutListener;
import com.welritia.indianrummyoffline.TemplateAdapter;
import com.welritia.indianrummyoffline.MessageAdapter;
import com.welritia.indianrummyoffline.AppState;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.LudoChatMessageCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_Chat extends BaseActivity implements OnClickListener {

	public Handler messageHandler;

	/**
	 * Built in onCreate: directly in table mode, or by loadMessages in the other mode; onClick
	 * appends to its items.
	 */
	public MessageAdapter chatAdapter;
	/**
	 * Backing list shared with the adapter, so changes must be followed by a notify call on
	 * chatAdapter.
	 */
	public final ArrayList messages = new ArrayList();

	public final AppState screenScale = AppState.getInstance();
	/**
	 * Read once from the intent in onCreate; it picks both the layout sizes and the send
	 * behaviour.
	 */
	public boolean isFromTable = false;

	public final Handler mainHandler = new Handler();
	public final ScrollRunnable scrollTask = new ScrollRunnable(this,1);

	public RelativeLayout privateProfileContainer;
	public RecyclerView chatRecycler, templateRecycler;
	public Button sendButton;
	public Button closeButton;
	public TextView userNameView;
	public TextView inviteTitleView;
	public static final int UNUSED_FLAG = 0;
	public EditText messageInput;
	public ImageView profileImage;
	public ChatSession chatSession;
	/**
	 * A 1000-pixel corner radius is larger than half the profile picture (171 px on a 1080-wide
	 * screen), so the avatar is drawn fully rounded. The profile placeholder shows while loading
	 * and after a failure, and decoded bitmaps are cached in memory.
	 */
	public final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.displayer(new RoundedBitmapDisplayer(1000)).showImageOnLoading(R.drawable.photo_profile) // resource or
			// drawable
			.showImageOnFail(R.drawable.photo_profile) // resource or drawable
			.cacheInMemory(true).build();
	/**
	 * Only set outside table mode; sent as "tu" in the logged chat event.
	 */
	public String userId;
	/**
	 * Time of the last accepted tap in elapsedRealtime milliseconds, shared by every button for
	 * the one-second debounce.
	 */
	public long lastClickTime = 0;
	public SoundPlayer2 matchState;

		/**
		 * Integer scaling with truncation: on a 1080-wide screen, 28 gives 1080*28/720 = 42 and 10
		 * gives exactly 15.
		 */
		public final int scaleToScreen(int refValue) {
			return screenScale.screenWidth * refValue / 720;
		}

		/**
		 * Rebuilds the list from scratch, so a repeat call replaces the earlier messages instead
		 * of appending to them.
		 */
		public final void loadMessages(JSONArray messagesArray) {
			this.messages.clear();
			// Walks the array from its last element to its first, so the list order is the reverse
			// of the JSON order.
			for (int i = messagesArray.length() - 1; i >= 0; i--) {
				ChatMessage chatMessage = new ChatMessage();
				try {
					chatMessage.senderName = (messagesArray.getJSONObject(i).getString("fu"));
					String userFullName = messagesArray.getJSONObject(i).getString("fun");
					chatMessage.text = (messagesArray.getJSONObject(i).getString("m"));
					String creationDateUTC = messagesArray.getJSONObject(i).getString("cd");
					chatMessage.profilePicture = (messagesArray.getJSONObject(i).getString("pp"));

					// Reached only after every getString succeeds; an entry missing any key
					// throws, is logged, and is left out.
					this.messages.add(chatMessage);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// create and bind adapter to the list
			this.chatAdapter = new MessageAdapter(this.messages,false);

			// layout manager
			LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
			layoutManager.setStackFromEnd(true); // makes messages stack up from bottom and list when scrolling starts
													// at the bottom of the messages
			this.chatRecycler.setLayoutManager(layoutManager);
			this.chatRecycler.setItemAnimator(new InviteItemAnimator());

			// adapter
			this.chatRecycler.setAdapter(this.chatAdapter);
		}

	@Override
	public void onClick(View v) {
		// Any tap within 1000 ms of the last accepted one is dropped. For example, last 5000 and
		// now 5600 returns early; lastClickTime is not updated, so a tap at 6100 is accepted.
		long currentTime = SystemClock.elapsedRealtime();
		if (currentTime - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		if (v == this.closeButton) {



			// The close sound plays only when the sound player is neither busy nor locked and the
			// activity is still live; the screen closes either way.
			if (!SoundPlayer2.isBusy(this) && !SoundPlayer2.isLocked(this) && !isFinishing() && !isDestroyed()) {
				if (matchState != null){
					matchState.playSound(5);
				}
			}
			finish();
			// No enter animation; the closing screen slides out to the right.
			overridePendingTransition(0, android.R.anim.slide_out_right);
		} else if (v == this.sendButton) {
			String messageString = this.messageInput.getText().toString().trim();
			// Trimming first means input made only of whitespace sends nothing.
			if (messageString.length() > 0) {
				if (isFromTable) {
					try {
						// The text goes to the table's handler as a JSON string under "msg" with
						// code 2016. With no handler, the text is dropped but the screen still
						// closes.
						if (LudoBotPlaying.uiHandler2 != null) {
							JSONObject messageToSend = new JSONObject();
							Message message = LudoBotPlaying.uiHandler2.obtainMessage(2016);
							messageToSend.put("msg", messageString);
							message.obj = messageToSend.toString();
								LudoBotPlaying.uiHandler2.sendMessage(message);
						}
						finish();
						overridePendingTransition(0, android.R.anim.slide_out_right);
					}catch (JSONException e){
						// A put failure skips the finish call, so the screen stays open.
						e.printStackTrace();
					}

				}else {
				// The 'Z' in the pattern is literal text, so the zone has to be GMT for the suffix
				// to be true.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				String nowAsISO = formatter.format(Calendar.getInstance().getTime());

				ChatMessage chatMessage = new ChatMessage();
				chatMessage.senderName = (PreferenceManager.getUserName());
				PreferenceManager.loadPreferences();
				chatMessage.text = (messageString);
					chatMessage.profilePicture = null;

				// Adds straight to the adapter's list and redraws it all; this mode has no server
				// echo, so the message appears at once.
				MessageAdapter av = this.chatAdapter;
				av.items.add(chatMessage);
				av.notifyDataSetChanged();

				this.messageInput.setText("");

				JSONObject jsonLog = new JSONObject();
				try {
					jsonLog.put("tu", this.userId);
					jsonLog.put("m", messageString);
					// Records the private chat under event "PC" with the recipient id and the
					// text.
					EventLogger.log("PC", jsonLog);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				this.messageInput.setText("");
				// Posting to the RecyclerView queues the scroll after the pending layout, so it
				// can reach the new last item.
				this.chatRecycler.post(new ScrollRunnable(this,0));

			}
			}
		}
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// If inflation fails the activity closes and returns, so none of the view lookups
			// below run against a missing layout.
			setContentView(R.layout.activity_chat_ludo);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
			return;
		}
		// Keeps the app-wide sound player for the close sound in onClick.
		matchState = SoundPlayer2.getInstance(getApplicationContext());
		isFromTable = getIntent().getBooleanExtra("isFromTable", false);
		this.chatSession = new ChatSession(this);
			profileImage   =(ImageView)findViewById(R.id.ivUserProfilePic);
		this.userNameView = (TextView) findViewById(R.id.tvUserName);
		this.userNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaleToScreen(28));
		this.userNameView.setTypeface(this.screenScale.typeface);
		this.closeButton = (Button) findViewById(R.id.btnClose);
		this.closeButton.setOnClickListener(this);
		chatRecycler = findViewById(R.id.recycler_view);
		templateRecycler = findViewById(R.id.recycler_view_template);

		this.inviteTitleView = (TextView) findViewById(R.id.tvTitleInvite);
		this.inviteTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaleToScreen(48));
		this.inviteTitleView.setTypeface(this.screenScale.typeface);

		privateProfileContainer = (RelativeLayout) findViewById(R.id.relProfileContainerPrivate);
		chatRecycler = (RecyclerView) findViewById(R.id.recycler_view);
		this.messageInput = (EditText) findViewById(R.id.etChatMessage);
		this.messageInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaleToScreen(36));
		this.messageInput.setPadding(this.scaleToScreen(10), this.screenScale.screenHeight * 10 / 1280,
				this.scaleToScreen(10), this.screenScale.screenHeight * 10 / 1280);

		this.messageInput.setTypeface(this.screenScale.typeface);
		this.sendButton = (Button) findViewById(R.id.btnSend);
		this.sendButton.setOnClickListener(this);
		this.sendButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scaleToScreen(36));
		this.sendButton.setTypeface(this.screenScale.typeface);

		ViewGroup root = findViewById(android.R.id.content);
		View delegate = root.getChildAt(0);
		// Registered on the first child of the content frame, which is the root of the layout just
		// inflated; this code never removes it.
		LayoutListener layoutListener = new LayoutListener(this, delegate);
		ViewTreeObserver observer = delegate.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(layoutListener);

		// Created here and handed to ConnectionManager in onResume.
		this.messageHandler = new Handler(new LudoChatMessageCallback(this));

		int screenWidth = scaleToScreen(720);
		// The title bar is full width and 93/720 of it high: on a 1080-wide screen, 1080*93/720 =
		// 139.
		int newHeight = scaleToScreen(720) * 93 / 720;
		FrameLayout.LayoutParams screenParams = (FrameLayout.LayoutParams) this.inviteTitleView.getLayoutParams();
		screenParams.width = screenWidth;
		screenParams.height = newHeight;

		screenWidth = scaleToScreen(720);
		// On a 1080-wide screen the profile strip is 1080*149/720 = 223 high, and the margins
		// below derive from it: 223*6/149 = 8 from the top.
		newHeight = screenWidth * 149 / 720;
		screenParams = (FrameLayout.LayoutParams) findViewById(R.id.relProfileContainerPrivate).getLayoutParams();
		screenParams.width = screenWidth;
		screenParams.height = newHeight;

		final RelativeLayout.LayoutParams frmParams = (RelativeLayout.LayoutParams) findViewById(R.id.frmProfileContainer)
				.getLayoutParams();
		frmParams.topMargin = newHeight * 6 / 149;
		frmParams.leftMargin = screenWidth * 6 / 720;

		int frmSize = scaleToScreen(118);
		FrameLayout.LayoutParams frmBackParams = (FrameLayout.LayoutParams) findViewById(R.id.frmImageBack)
				.getLayoutParams();
		frmBackParams.width = frmSize;
		frmBackParams.height = frmSize;

		int leftContainerPicSize = scaleToScreen(114);
		FrameLayout.LayoutParams leftContainerPicParams = (FrameLayout.LayoutParams) findViewById(R.id.ivUserProfilePic)
				.getLayoutParams();
		leftContainerPicParams.height = leftContainerPicSize;
		leftContainerPicParams.width = leftContainerPicSize;

		int leftContainerXMargin = scaleToScreen(30);
		int leftContainerYMargin = this.screenScale.screenHeight * 24 / 1280;
		RelativeLayout.LayoutParams leftContainerNameParams = (RelativeLayout.LayoutParams) findViewById(R.id.lluserNameContainer)
				.getLayoutParams();
		leftContainerNameParams.leftMargin = leftContainerXMargin;
		leftContainerNameParams.topMargin = leftContainerYMargin;

		int leftContainerflagSize = scaleToScreen(40);
		LinearLayout.LayoutParams flagParams = (LinearLayout.LayoutParams) findViewById(R.id.ivCountrySymbol)
				.getLayoutParams();
		flagParams.height = leftContainerflagSize;
		flagParams.width = leftContainerflagSize;

		int leftContainerflagXMargin = scaleToScreen(10);
		LinearLayout.LayoutParams userNameParams = (LinearLayout.LayoutParams) this.userNameView.getLayoutParams();
		userNameParams.leftMargin = leftContainerflagXMargin;

		// Both branches keep a 900-tall-per-reference-width ratio. At 1080 wide, table mode gives
		// 675 by 1350 and the other mode 1080 by 1350, each with a top margin of 1350*160/900 =
		// 240.
		if (isFromTable){
			screenWidth = scaleToScreen(450);
			newHeight = screenWidth * 900 / 450;
			LinearLayout.LayoutParams trParams = (LinearLayout.LayoutParams) chatRecycler.getLayoutParams();
			trParams.width = screenWidth;
			trParams.height = newHeight;
			int margin = newHeight * 160 / 900;
			trParams.topMargin = margin;
		}else {
			screenWidth = scaleToScreen(720);
			newHeight = screenWidth * 900 / 720;
			LinearLayout.LayoutParams trParams = (LinearLayout.LayoutParams) chatRecycler.getLayoutParams();
			trParams.width = screenWidth;
			trParams.height = newHeight;
			int margin = newHeight * 160 / 900;
			trParams.topMargin = margin;
		}
		screenWidth = scaleToScreen(270);
		// The template column is 405 by 1350 on a 1080-wide screen, with the same 240 top margin
		// as the message list.
		newHeight = screenWidth * 900 / 270;
		LinearLayout.LayoutParams trParams = (LinearLayout.LayoutParams) templateRecycler.getLayoutParams();
		trParams.width = screenWidth;
		trParams.height = newHeight;
		int margin = newHeight * 160 / 900;
		trParams.topMargin = margin;

		int buttonSize = scaleToScreen(70);
		FrameLayout.LayoutParams editTextContainerParams = (FrameLayout.LayoutParams) this.closeButton.getLayoutParams();
		editTextContainerParams.height = buttonSize;
		editTextContainerParams.width = buttonSize;
		// Top and right margins are 10/70 of the button size: a 105 button gets 15.
		editTextContainerParams.topMargin = editTextContainerParams.rightMargin = buttonSize * 10 / 70;

		screenWidth = scaleToScreen(671);
		// On a 1080-wide screen the input strip is 1006 wide and 1006*76/671 = 113 high. The
		// scroll margins become 113*10/76 = 14 and 113*20/76 = 29.
		newHeight = screenWidth * 76 / 671;
		FrameLayout.LayoutParams editTextContainerFrmParams = (FrameLayout.LayoutParams) findViewById(
				R.id.frmEditTextContainer).getLayoutParams();
		editTextContainerFrmParams.width = screenWidth;
		editTextContainerFrmParams.height = newHeight;

		LinearLayout.LayoutParams editTextContainerScrParams = (LinearLayout.LayoutParams) findViewById(R.id.scrScroll)
				.getLayoutParams();
		editTextContainerScrParams.width = screenWidth;
		editTextContainerScrParams.height = newHeight;
		editTextContainerScrParams.topMargin = newHeight * 10 / 76;
		editTextContainerScrParams.bottomMargin = newHeight * 20 / 76;

		screenWidth = scaleToScreen(159);
		newHeight = screenWidth * 70 / 159;
		FrameLayout.LayoutParams sendButtonParams = (FrameLayout.LayoutParams) this.sendButton.getLayoutParams();
		sendButtonParams.width = screenWidth;
		sendButtonParams.height = newHeight;

		screenWidth = scaleToScreen(500);
		newHeight = screenWidth * 76 / 500;
		FrameLayout.LayoutParams messageInputParams = (FrameLayout.LayoutParams) this.messageInput.getLayoutParams();
			messageInputParams.width = screenWidth;
			messageInputParams.height = newHeight;

		if (isFromTable) {
			templateRecycler.setVisibility(View.VISIBLE);
			privateProfileContainer.setVisibility(View.GONE);
			inviteTitleView.setVisibility(View.VISIBLE);

			ArrayList messages123 = this.messages;
			// The shared list gets the table messages present at this moment; entries added to
			// chatMessages later are not in it.
			messages123.addAll(LudoBotPlaying.chatMessages);
			// create and bind adapter to the list
			this.chatAdapter = new MessageAdapter(messages123, true);

			// layout manager
			LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
			layoutManager.setStackFromEnd(true); // makes messages stack up from bottom and list when scrolling starts
			// at the bottom of the messages
			chatRecycler.setLayoutManager(layoutManager);
			chatRecycler.setItemAnimator(new InviteItemAnimator());

			// adapter
			chatRecycler.setAdapter(this.chatAdapter);

			// Quick messages come from the shared AppState list rather than from the intent.
			TemplateAdapter adapter = new TemplateAdapter(this,screenScale.quickMessages,2);

			// Set layout manager for the RecyclerView
			LinearLayoutManager layoutManager3 = new LinearLayoutManager(this.getApplicationContext());

			// Apply the layout manager to the RecyclerView
			templateRecycler.setLayoutManager(layoutManager3);
			templateRecycler.setItemAnimator(new InviteItemAnimator());

			templateRecycler.setAdapter(adapter);

		} else {
			templateRecycler.setVisibility(View.GONE);
			privateProfileContainer.setVisibility(View.VISIBLE);
			inviteTitleView.setVisibility(View.GONE);

			// extras
			String dataString = getIntent().getStringExtra("data");
			this.userId = getIntent().getStringExtra("uid");
			String userName = getIntent().getStringExtra("un");
			this.userNameView.setText(userName);

			// here we load the image for header
			String imageLocation = getIntent().getStringExtra("pp"); // may be null

					// Relative avatar paths get the base URL prepended; a null path is passed
					// through unchanged.
					if (imageLocation != null && !imageLocation.contains("http")) {
			imageLocation = PreferenceManager.getAvatarBaseUrl() + imageLocation;
					}
			ImageLoader.getInstance().displayImage(imageLocation, this.profileImage, this.displayOptions);

			try {
				// now load the chat messages into the recyclerview
				if (dataString != null) {
					this.loadMessages(new JSONArray(dataString));
				} else {
					// Without history data there is nothing to show, so the screen closes.
					finish();
				}
			} catch (JSONException e) {
				// A malformed history string is only logged; the screen stays open.
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		try {
			if (this.chatSession != null) {
				this.chatSession.close();
				// Nulling the session makes a repeat call skip close; any exception from close is
				// caught and logged.
				this.chatSession = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Static hand-off: whichever activity resumes last receives the routed events, so this
		// runs on every resume, not only on the first.
		this.screenScale.eventHandler.listener = this;
		ConnectionManager.currentActivity = this;
		ConnectionManager.handler = messageHandler;
	}
}
