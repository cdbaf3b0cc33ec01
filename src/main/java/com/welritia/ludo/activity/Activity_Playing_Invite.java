/*
 * Shows a list of users that can be invited to a private table, built from a JSON string passed in
 * the launching intent's "data" extra and sorted before display. The close button ends the
 * activity with a slide-out animation, and the invite-all button sends one event carrying the id
 * of every user held by the adapter. Sizes and text are scaled from a 720×1280 design to the real
 * screen taken from the shared AppState. A background HandlerThread is started in onCreate, its
 * handler is published to ConnectionManager in onResume, and its queue is cleared and the thread
 * stopped in onDestroy.
 */
package com.welritia.ludo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.EventLogger;
import com.welritia.indianrummyoffline.ListDividerDecoration;
import com.welritia.indianrummyoffline.InviteItemAnimator;
import com.welritia.indianrummyoffline.SoundPlayer2;
import com.welritia.indianrummyoffline.InviteListAdapter;
import com.welritia.indianrummyoffline.ConnectionManager;
import com.welritia.indianrummyoffline.ChatSession;
import com.welritia.indianrummyoffline.SearchTextWatcher;
import com.welritia.indianrummyoffline.NameKeyFunction;
import com.welritia.indianrummyoffline.LayoutListener;
import com.welritia.indianrummyoffline.AppState;
import com.welritia.indianrummyoffline.InviteUser;
import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.indianrummyoffline.RefreshTask;
import com.welritia.indianrummyoffline.MessageCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Playing_Invite extends BaseActivity implements View.OnClickListener {

    public Button closeButton, inviteAllButton;
    public EditText searchEdit;
    public TextView noMessageView;

    public RecyclerView recyclerView;
    public InviteListAdapter inviteAdapter;
    /**
     * Filled once in onCreate from the intent data, then sorted and handed to the adapter.
     */
    public final ArrayList<InviteUser> users = new ArrayList<>();
    public final AppState designConfig = AppState.getInstance();
    public final Handler mainHandler = new Handler();
    public final RefreshTask refreshTask = new RefreshTask(this, 2);
    public ChatSession searchHelper;
    public SoundPlayer2 gameConnection;
    /**
     * Rounded corners with a large radius, the same placeholder while loading and on failure, and
     * a memory cache.
     */
    public final DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
            .displayer(new RoundedBitmapDisplayer(1000))
            .showImageOnLoading(R.drawable.photo_profile)
            .showImageOnFail(R.drawable.photo_profile)
            .cacheInMemory(true).build();
    public static final int DEFAULT_STATE = 0;

    /**
     * Created with the activity but only started in onCreate, so its looper is unavailable until
     * then.
     */
    public final HandlerThread workerThread = new HandlerThread("Activity_Playing_Invite");
    public Handler workerHandler;

    /**
     * Integer scaling against the 1280-pixel design height, e.g. on a 1920-pixel screen
     * scaleHeight(30) = 30*1920/1280 = 45.
     */
    public final int scaleHeight(int i) {
        return (i * designConfig.screenHeight) / 1280;
    }

    /**
     * Scales against the 720-pixel design width, e.g. on a 1080-pixel screen scaleWidth(48) =
     * 48*1080/720 = 72.
     */
    public final int scaleWidth(int i) {
        return (i * designConfig.screenWidth) / 720;
    }

    /**
     * Shared by both buttons, so a click on either one blocks the other for the same second.
     */
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        // prevent Fast Clicking
        final long now = SystemClock.elapsedRealtime();
        // Clicks inside the window do not move lastClickTime; with a click accepted at 5000 ms,
        // one at 5600 ms is dropped and one at 6100 ms is accepted.
        if (now - lastClickTime < 1000)
            return;
        lastClickTime = now;

        if (view == closeButton) {
            // The sound plays only when the app's own mute is off, the ringer is not silent, the
            // activity is still alive and the player exists.
            if (!SoundPlayer2.isSoundMuted(this)
                    && !SoundPlayer2.isRingerSilent(this) && !isFinishing()
                    && !isDestroyed() && gameConnection != null) {
                gameConnection.play(5);
            }

            // The sound is started before finish, so it is not skipped by the isFinishing check.
            finish();
            //anim
            overridePendingTransition(0, android.R.anim.slide_out_right);
        } else if (view == inviteAllButton && inviteAdapter != null) {
            if (!SoundPlayer2.isSoundMuted(this)
                    && !SoundPlayer2.isRingerSilent(this) && !isFinishing()
                    && !isDestroyed() && gameConnection != null) {
                gameConnection.play(5);
            }

            // Gathers the id of each item in the adapter's items list, in list order.
            JSONArray receiverIds = new JSONArray();
            int i = 0;
            while (i < inviteAdapter.items.size()) {
                receiverIds.put(inviteAdapter.items.get(i).id);
                i++;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("ReceiverIds", receiverIds);
                json.put("tn", "PrivateTable");
                EventLogger.emit("MJTR", json);
                // The adapter's state is updated only after the event is emitted, and is skipped
                // if building the JSON throws.
                inviteAdapter.updateInviteState(DEFAULT_STATE, true);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the layout cannot be inflated the activity closes at once, before any view lookups
        // that would fail.
        try {
            setContentView(R.layout.activity_playing_invite);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        // Create a SoundPlayer2
        gameConnection = SoundPlayer2.getInstance(getApplicationContext());

        searchHelper = new ChatSession(this);

        // Keeps the keyboard hidden when the screen opens, even though the search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        closeButton = findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);

        TextView textView = findViewById(R.id.tvTitleInvite);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(48));
        textView.setTypeface(designConfig.typeface);

        searchEdit = findViewById(R.id.etSearch);
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(28));
        searchEdit.setTypeface(designConfig.typeface);
        searchEdit.setPadding(scaleWidth(60), 0, 0, 0);

        inviteAllButton = findViewById(R.id.btnInviteAll);
        inviteAllButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(28));
        inviteAllButton.setTypeface(designConfig.typeface);
        inviteAllButton.setOnClickListener(this);

        noMessageView = findViewById(R.id.tvNoMessage);
        noMessageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleWidth(28));
        noMessageView.setTypeface(designConfig.typeface);

        recyclerView = findViewById(R.id.recycler_view);

        // applying global layout listener
        final View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, contentView));

        // the looper only exists once the thread is running
        workerThread.start();
        // The handler must exist before onResume hands it to ConnectionManager.
        workerHandler = new Handler(workerThread.getLooper(), new MessageCallback(this, 22));

        int width;
        LinearLayout.LayoutParams linearParams;
        FrameLayout.LayoutParams frameParams;
        // Each view keeps its design aspect ratio: on a 1080-pixel-wide screen the title is 1080
        // wide and 1080*93/720 = 139 high.
        width = scaleWidth(720);
        int height = (width * 93) / 720;
        linearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        linearParams.width = width;
        linearParams.height = height;

        linearParams = (LinearLayout.LayoutParams) findViewById(R.id.llViewContainer).getLayoutParams();
        linearParams.topMargin = scaleHeight(30);

        // At 1080 pixels wide the search field becomes 630×75.
        width = scaleWidth(420);
        height = (width * 50) / 420;
        linearParams = (LinearLayout.LayoutParams) searchEdit.getLayoutParams();
        linearParams.width = width;
        linearParams.height = height;

        width = scaleWidth(150);
        height = (width * 50) / 150;
        linearParams = (LinearLayout.LayoutParams) inviteAllButton.getLayoutParams();
        linearParams.width = width;
        linearParams.height = height;
        // The margin scales with the button width; at 1080 pixels wide the button is 225×75 with a
        // 225*40/150 = 60 left margin.
        linearParams.leftMargin = (width * 40) / 150;

        linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        linearParams.topMargin = scaleHeight(30);

        frameParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        width = scaleWidth(70);
        frameParams.width = width;
        frameParams.height = width;
        frameParams.leftMargin = scaleWidth(10);
        frameParams.topMargin = scaleHeight(10);

        Intent it = getIntent();
        // The extra is expected to be a JSON object whose "data" key holds an array of user
        // objects.
        String JSS = it.getStringExtra("data");

        try {
            JSONObject jsonObject1 = new JSONObject(JSS);
            JSONArray data = jsonObject1.getJSONArray("data");

            // Each entry must contain "_id", "un", "pp" and a "flags" object with "_io"; a missing
            // key throws and aborts the loop, leaving the users read so far without an adapter.
            for (int i = 0; i < data.length(); i++) {
                InviteUser willInvite = new InviteUser();
                willInvite.id = data.getJSONObject(i).getString("_id");
                willInvite.userName = data.getJSONObject(i).getString("un");
                willInvite.profilePicture = data.getJSONObject(i).getString("pp");
                // Only the exact value 1 counts as online; any other number counts as offline.
                willInvite.online = data.getJSONObject(i).getJSONObject("flags").getInt("_io") == 1;
                users.add(willInvite);
            }

            // Sorted once, before the adapter is created, so the adapter receives the list already
            // in order.
            users.sort(Comparator.comparing(new NameKeyFunction()));

            inviteAdapter = new InviteListAdapter(this, users);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new InviteItemAnimator());
            recyclerView.addItemDecoration(new ListDividerDecoration(this));
            recyclerView.setAdapter(inviteAdapter);
            // The empty-list message is set only here, from the full list size at load time.
            if (users.size() > 0)
                noMessageView.setVisibility(View.GONE);
            else
                noMessageView.setVisibility(View.VISIBLE);

            // The search listener is attached only when parsing succeeded, so searching does
            // nothing otherwise.
            searchEdit.addTextChangedListener(new SearchTextWatcher(this, 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pending work is removed from the worker handler before the thread is stopped, so
        // quitSafely has no queued messages to run.
        try {
            if (searchHelper != null) {
                searchHelper.release();
                searchHelper = null;
            }

            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here returns before the worker thread is stopped.
            return;
        }

        if (workerThread == null) {
            return;
        }

        try {
            if (workerThread.isAlive()) {
                // quitSafely lets a message that is already running finish before the looper
                // exits.
                workerThread.quitSafely();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        designConfig.eventHandler.listener = this;
        ConnectionManager.currentActivity = this;
        ConnectionManager.handler = workerHandler;
    }
}
