/*
 * Runs a chat screen in one of two modes chosen by intent extras. Outside buddy mode, typed or
 * quick messages are wrapped in a JSON string and handed to PlayWithFriendActivity's handler as a
 * private or public chat request. In buddy mode, messages go to the server as a "PC" event through
 * ConnectionManager, a local copy is appended to the jsondata history, and incoming messages
 * arrive through the static chatHandler that onResume gives to ConnectionManager. Sending a
 * message or picking a quick message closes the screen. Layout sizes are scaled from a 1280 by 720
 * reference using the screen size stored in AppState.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class ChatActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnTouchListener, View.OnClickListener{

	EditText text;
	Button send;
	final AppState vState = AppState.getInstance();
	
	boolean privateChat = false;
	boolean buddyChat = false;
	String userId = "";
	/**
	 * Copy of PlayWithFriendActivity.chatMessages taken once in onCreate; messages that arrive
	 * later do not show here.
	 */
	final ArrayList friendMessages = new ArrayList();
	
	/**
	 * Static, so each new instance replaces it. ConnectionManager is given it in onResume only in buddy
	 * mode.
	 */
	public static Handler chatHandler;

	ChatSession chatSession;

	FriendChatAdapter friendAdapter;
	BuddyChatAdapter buddyAdapter;
	
	ListView listView1;
	
	ListView history;
	
	/**
	 * Buddy-mode history shown by BuddyChatAdapter; it starts empty unless the intent carries
	 * "openFrom" true and a parsable "data" array, and both incoming and sent messages are
	 * appended to it.
	 */
	JSONArray jsondata = new JSONArray();
	
	public int screenWidth = 0;
	public int screenHeight = 0;
	Animation click;
	public SoundPlayer2 player;
	
	public static final int SEND_PRIVATE_CHAT_MSG_TO_SERVER   = 2015;
	public static final int SEND_PUBLIC_CHAT_MSG_TO_SERVER    = 2016;
	
	String message;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		player = SoundPlayer2.getInstance(this);
		screenHeight = vState.screenHeight;
		screenWidth = vState.screenWidth;
		
		chatSession = new ChatSession(this);
		
		// A missing extra counts as false, so the screen defaults to non-buddy, public chat.
		buddyChat = getIntent().hasExtra("buddyChat") && getIntent().getBooleanExtra("buddyChat", false);
		if (getIntent().hasExtra("isFromTable")) {
			getIntent().getBooleanExtra("isFromTable", false);
		}
		privateChat = getIntent().hasExtra("private") && getIntent().getBooleanExtra("private", false);
		// Stays null when no "_id" extra is given; the private-chat paths then send without a
		// "uid" field.
		userId = getIntent().hasExtra("_id") ? getIntent().getStringExtra("_id") : null;
		
		boolean shouldLoadData = getIntent().hasExtra("openFrom") && getIntent().getBooleanExtra("openFrom", false);
		if (shouldLoadData) {
			try {
				// A missing or malformed "data" string is caught here and the history stays as the
				// empty array.
				jsondata = new JSONArray(getIntent().getStringExtra("data"));
			}catch (Exception e){

				e.printStackTrace();
			}
		}
		
		// Built on the main thread in onCreate, so messages posted to it run on the UI thread and
		// may touch the list directly; objects that are not a JSONObject are ignored.
		chatHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// incoming buddy chat message: add it to the history
				if (msg.obj instanceof JSONObject) {
					jsondata.put(msg.obj);
					refreshList();
				}
				return false;
			}
		});
		click = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_click);
		
		TextView chatBtn = (TextView)findViewById(R.id.chat_title);
		chatBtn.setTypeface(vState.typeface);
		
		send = (Button)findViewById(R.id.chat_sendbtn);
		// Text size scales with width, e.g. a 1920-wide screen gives 1920 * 30 / 1280 = 45 px.
		send.setTextSize(TypedValue.COMPLEX_UNIT_PX,screenWidth*30/1280);
		send.setOnClickListener(this);
		send.setTypeface(vState.typeface);
		
		
		ImageView close = (ImageView)findViewById(R.id.chat_close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition (0, R.anim.dialogue_scale_anim_exit);
			}
		});
		
		history = (ListView)findViewById(R.id.history);
		
		text = (EditText)findViewById(R.id.text);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,screenWidth*28/1280);
		
		text.setTypeface(vState.typeface);
		
		text.setPadding(20*screenWidth/1280, 0, 70*screenWidth/1280, 0);
		text.setImeOptions(EditorInfo.IME_ACTION_SEND);
		text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// the keyboard's send key works like the send button
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					// Reuses the button's handler so the keyboard key gets the same animation,
					// sound, send and close behaviour.
					onClick(send);
					return true;
				}
				return false;
			}
		});
		if(buddyChat){
			// The 140-character limit applies only to buddy messages; friend chat input is
			// unlimited.
			InputFilter filter[] = {new InputFilter.LengthFilter(140)};
			text.setFilters(filter);
		}
		text.setOnTouchListener(this);
		
		listView1 = (ListView)findViewById(R.id.listView1);
		listView1.setOnItemClickListener(this);
		if(!buddyChat){
			if(PlayWithFriendActivity.chatMessages != null){
				friendMessages.addAll(PlayWithFriendActivity.chatMessages);
			}
			friendAdapter = new FriendChatAdapter(this, friendMessages);
			history.setAdapter(friendAdapter);
			// Posted so it runs after the list has its adapter and has laid out, then jumps to the
			// last row to show the newest message.
			history.post(new Runnable() {
				@Override
				public void run() {
					history.setSelection(history.getCount() - 1);
				}
			});
		}
		else
		{
			buddyAdapter = new BuddyChatAdapter(this, jsondata);
			history.setAdapter(buddyAdapter);
			
			history.post(new Runnable() {
				@Override
				public void run() {
					history.setSelection(history.getCount() - 1);
				}
			});
		}
	     // If the quick-message adapter cannot be built, the screen closes at once instead of
	     // showing a broken list.
	     try{
			QuickMessageAdapter quickmsgAdapter = new QuickMessageAdapter(this,vState.quickMessages);
			listView1.setAdapter(quickmsgAdapter);
			
	     }
	     catch (Exception e) {
	    	 finish();
				overridePendingTransition (0, R.anim.dialogue_scale_anim_exit);
		}
		
		// These LayoutParams are changed in place during onCreate, before the first layout pass,
		// so they take effect without another layout request.
		FrameLayout.LayoutParams chatlin1Param = (FrameLayout.LayoutParams) findViewById(R.id.chat_lin1)
				.getLayoutParams();
		chatlin1Param.leftMargin = chatlin1Param.rightMargin =20*screenWidth/1280;
		chatlin1Param.topMargin = 120*screenHeight/720;
		
		LinearLayout.LayoutParams historyParam = (LinearLayout.LayoutParams)findViewById(R.id.history)
					.getLayoutParams();
		historyParam.height = 500*screenHeight/720;
		historyParam.leftMargin = 20*screenWidth/1280;
		
		FrameLayout.LayoutParams chatlin2Param = (FrameLayout.LayoutParams) findViewById(R.id.chat_lin2)
				.getLayoutParams();
		chatlin2Param.rightMargin = 20*screenWidth/1280;
		chatlin2Param.bottomMargin = 20*screenHeight/720;	
		
		int buyButton_wid = (120*screenWidth/1280);
		// The send button keeps a 120:62 shape, e.g. a 1920-wide screen gives width 180 and height
		// 62 * 180 / 120 = 93.
		int buyButton_hig = (62 * buyButton_wid)/120;
		LinearLayout.LayoutParams sendButtonParam = (LinearLayout.LayoutParams)findViewById(R.id.chat_sendbtn).getLayoutParams();
		sendButtonParam.width = buyButton_wid;
		sendButtonParam.height = buyButton_hig;
		sendButtonParam.leftMargin = (20*buyButton_wid)/120;
		
		int editText_wid = (600*screenWidth/1280);
		// The input box keeps a 600:59 shape, e.g. a 1920-wide screen gives width 900 and height
		// 900 * 59 / 600 = 88.
		int editText_hig = (editText_wid * 59)/600;
		LinearLayout.LayoutParams EditTextParam = (LinearLayout.LayoutParams)findViewById(R.id.text)
				.getLayoutParams();
		EditTextParam.width = editText_wid;
		EditTextParam.height = editText_hig; 
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Hides the soft keyboard so it does not stay up over the next screen.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The handler field is static and shared, so a newer ChatActivity may already own it; it
		// is cleared only if it is still this instance's.
		if (ConnectionManager.chatHandler == chatHandler) {
			ConnectionManager.chatHandler = null;
		}
		// Cleared only if it still points here, for the same reason as the handler above.
		if (vState.chatState.activity == this) {
			vState.chatState.activity = null;
		}
		try {
			if (chatSession != null) {
				chatSession.release();
				chatSession = null;
			}
			if (player != null) {
				player = null;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onResume() {
		ConnectionManager.currentActivity = this;
		vState.chatState.activity = this;
		if (buddyChat) {
			// Only buddy mode receives incoming messages; friend chat is driven through
			// PlayWithFriendActivity instead.
			ConnectionManager.chatHandler = chatHandler;
		}
		super.onResume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		
		try {
			if (!SoundPlayer2.isSoundDisabled(
				ChatActivity.this) && !SoundPlayer2.isSilentMode(
				ChatActivity.this) && !isFinishing() && !isDestroyed()) {
				if (null != player) {
					player.playSound(5);
				}
			}
			if (!buddyChat) {
				JSONObject chatObj = new JSONObject();
				Message message = Message.obtain();
				if (privateChat) {
					message.what = SEND_PRIVATE_CHAT_MSG_TO_SERVER;
					// The target id is added only when a non-empty one was passed in; otherwise
					// the private request goes out without it.
					if (userId != null && !userId.equals("")) {
						chatObj.put("uid", userId);
					}
				} else {
					message.what = SEND_PUBLIC_CHAT_MSG_TO_SERVER;
				}
				chatObj.put("msg", vState.quickMessages[position]);
				message.obj = chatObj.toString();
				// With no friend-game handler the message is dropped, but the screen still closes
				// below.
				if (PlayWithFriendActivity.chatHandler != null) {
					PlayWithFriendActivity.chatHandler.sendMessage(message);
				}
			} else {
				sendMessage(userId, vState.quickMessages[position]);
			}
			
			finish();
			overridePendingTransition (0, R.anim.dialogue_scale_anim_exit);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sends {"en":"PC","data":{"tu":userId,"m":message}} through ConnectionManager, then appends a
	 * local echo labelled with the "You" string and the saved user id so the sender sees the
	 * message at once. A JSONException while building the outgoing event is caught and the echo is
	 * still added; one while building the echo reaches the caller.
	 */
	public final void sendMessage(String userId, String message) throws JSONException
	{
		JSONObject object = new JSONObject();
		JSONObject innerData = new JSONObject();
		
		try {
			innerData.put("tu", userId);
			innerData.put("m", message);
			object.put("en", "PC");
			object.put("data", innerData);
			ConnectionManager.sendEvent(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		JSONObject data = new JSONObject();
		// The echo takes its "_id" from the field, while the outgoing event uses the parameter;
		// every caller here passes the field, so both hold the same id.
		data.put("_id", this.userId);
		data.put("fun", getResources().getString(R.string.You));
		data.put("m", message);
		data.put("fu", PreferenceManager.getSavedUserId());
		this.jsondata.put(data);
		refreshList();
		
	}
	/**
	 * Builds a new adapter over the whole jsondata array instead of updating the old one, then
	 * scrolls to the last row once the list has laid out.
	 */
	public final void refreshList() {
		buddyAdapter = new BuddyChatAdapter(this, this.jsondata);
		history.setAdapter(buddyAdapter);
		history.post(new Runnable() {
			@Override
			public void run() {
				history.setSelection(history.getCount() - 1);
			}
		});
		
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Sets the window's soft-input mode, then returns false so the EditText still takes its
		// usual touch handling such as focus and cursor placement.
		if(v==text){
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			return false;
		}
		else
			return false;
	}
	
	@Override
	public void onClick(View v) {
		// Every click routed here animates the view and may play a sound, including the keyboard
		// send key routed in from onEditorAction.
		v.startAnimation(click);
		if (!SoundPlayer2.isSoundDisabled(
			ChatActivity.this) && !SoundPlayer2.isSilentMode(
				ChatActivity.this) && !isFinishing() && !isDestroyed()) {
			if (null != player) {
				player.playSound(5);
			}
		}
		if(v==send){
			// Whitespace-only input is ignored and the screen stays open.
			message = text.getText().toString().trim();
			if(!message.isEmpty()) {
				try {
					if (!buddyChat) {
						JSONObject chatObj = new JSONObject();
						Message msg = Message.obtain();
						if (privateChat) {
							msg.what = SEND_PRIVATE_CHAT_MSG_TO_SERVER;
							if (userId != null && !userId.equals("")) {
								chatObj.put("uid", userId);
							}
						} else {
							msg.what = SEND_PUBLIC_CHAT_MSG_TO_SERVER;
						}
						chatObj.put("msg", message);
						msg.obj = chatObj.toString();
						if (PlayWithFriendActivity.chatHandler != null) {
							PlayWithFriendActivity.chatHandler.sendMessage(msg);
						}
					} else {
						// The buddy path re-reads the field and sends it untrimmed, clearing the
						// box before the send.
						String message = text.getText().toString();
						text.setText("");
						sendMessage(userId, message);
					}
					// Closes only after a send that threw no JSONException; on that exception the
					// screen stays open with its text.
					finish();
					overridePendingTransition (0, R.anim.dialogue_scale_anim_exit);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
