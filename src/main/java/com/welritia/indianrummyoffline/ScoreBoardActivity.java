/*
 * Shows a score board built from a JSON array of players passed in the launching intent under
 * "data". onCreate binds five fixed slots, each with an avatar, a name and a total. It fills one
 * slot per array entry and builds a round-by-player grid of point strings for ScoreListAdapter in
 * the RecyclerView. It then publishes a main-looper Handler through the static updateEmojiChat so
 * other code can post messages to this screen, and onDestroy withdraws it.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class ScoreBoardActivity extends BaseActivity {
    /**
     * Read from the "game_mode" intent extra, which defaults to 1; mode 1 also retitles the round
     * column to "Deals".
     */
    public int gameMode=1;

    /**
     * Each slot index matches the player's position in the JSON array, so at most five players can
     * be shown.
     */
    public final CircularImageView[] imguserimages=new CircularImageView[5];
    public final TextView[] txtusernames=new TextView[5];
    public final TextView[] txtscoretotals=new TextView[5];

    /**
     * There are four separators for five slots, one between each pair of adjacent players.
     */
    public final ImageView[] viewnames=new ImageView[4];
    public final ImageView[] viewtotals=new ImageView[4];

    public LinearLayout linscoretitel,linscoretotal,linuserprofile;
    public RecyclerView scorelistview;
    public LinearLayoutManager layoutManager;
    public String scoredata;

    /**
     * Static so code outside this activity can reach the live screen; onCreate sets it and
     * onDestroy clears it.
     */
    public static Handler updateEmojiChat;
    private Handler emojiChatHandler;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.setSystemBarsStyle(this);
        setContentView(R.layout.activity_score_board);
        gameMode=getIntent().getIntExtra("game_mode",1);
        if(gameMode==1)
        {
            TextView tv=(TextView)findViewById(R.id.round_title);
            tv.setText("Deals");
        }
        txtusernames[0]=(TextView)findViewById(R.id.txtusername1);
        txtusernames[1]=(TextView)findViewById(R.id.txtusername2);
        txtusernames[2]=(TextView)findViewById(R.id.txtusername3);
        txtusernames[3]=(TextView)findViewById(R.id.txtusername4);
        txtusernames[4]=(TextView)findViewById(R.id.txtusername5);

        // Selecting each name view lets a marquee set in the layout scroll names too long to fit.
        for(int i=0;i<txtusernames.length;i++)
        {
           txtusernames[i].setSelected(true);
        }

        txtscoretotals[0]=(TextView)findViewById(R.id.txtscoretotal1);
        txtscoretotals[1]=(TextView)findViewById(R.id.txtscoretotal2);
        txtscoretotals[2]=(TextView)findViewById(R.id.txtscoretotal3);
        txtscoretotals[3]=(TextView)findViewById(R.id.txtscoretotal4);
        txtscoretotals[4]=(TextView)findViewById(R.id.txtscoretotal5);

        imguserimages[0]=(CircularImageView) findViewById(R.id.imguserimage1);
        imguserimages[1]=(CircularImageView)findViewById(R.id.imguserimage2);
        imguserimages[2]=(CircularImageView)findViewById(R.id.imguserimage3);
        imguserimages[3]=(CircularImageView)findViewById(R.id.imguserimage4);
        imguserimages[4]=(CircularImageView)findViewById(R.id.imguserimage5);

        // Separators start hidden; the player loop reveals only those that fall between filled
        // slots.
        viewnames[0]=(ImageView)findViewById(R.id.viewname1);
        viewnames[0].setVisibility(View.GONE);
        viewnames[1]=(ImageView)findViewById(R.id.viewname2);
        viewnames[1].setVisibility(View.GONE);
        viewnames[2]=(ImageView)findViewById(R.id.viewname3);
        viewnames[2].setVisibility(View.GONE);
        viewnames[3]=(ImageView)findViewById(R.id.viewname4);
        viewnames[3].setVisibility(View.GONE);

        viewtotals[0]=(ImageView)findViewById(R.id.viewtotal1);
        viewtotals[0].setVisibility(View.GONE);
        viewtotals[1]=(ImageView)findViewById(R.id.viewtotal2);
        viewtotals[1].setVisibility(View.GONE);
        viewtotals[2]=(ImageView)findViewById(R.id.viewtotal3);
        viewtotals[2].setVisibility(View.GONE);
        viewtotals[3]=(ImageView)findViewById(R.id.viewtotal4);
        viewtotals[3].setVisibility(View.GONE);

        linscoretitel=(LinearLayout)findViewById(R.id.linscoretitel);
        linscoretotal=(LinearLayout)findViewById(R.id.linscoretotal);
        linuserprofile=(LinearLayout)findViewById(R.id.linuserprofile);

        scorelistview=(RecyclerView)findViewById(R.id.scorelistview);
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        scorelistview.stopScroll();
        scorelistview.setLayoutManager(layoutManager);

        View vex = findViewById(R.id.btn_close);
        vex.setOnClickListener(new ActivityClickListener(this, 4));

        try {
            scoredata = getIntent().getStringExtra("data");
            JSONArray jArrayData = new JSONArray(scoredata);
            String[][] totalpoints = null;
            jArrayData.toString();
            for (int i = 0; i < jArrayData.length(); i++) {
                try {
                    JSONObject playerobject = jArrayData.getJSONObject(i);
                    JSONObject uiobject = playerobject.getJSONObject("ui");
                    Objects.toString(uiobject);
                    // "pp" is loaded as the player's picture unless it is absent or the string
                    // "0", in which case a stored avatar or a default is used.
                    if (uiobject.has("pp") && !uiobject.getString("pp").equals("0")) {
                        Glide.with(this).load(uiobject.getString("pp")).into(imguserimages[i]);
                    } else {
                        // Load VIP store avatar or default
                        String vipAvatar = PreferenceManager.getVipStoreAvatar();
                        // An empty stored avatar gives the bundled default; otherwise the avatar
                        // path is appended to the stored base URL, with user_default shown if that
                        // load fails.
                        if (vipAvatar.isEmpty()) {
                            Glide.with(this)
                                    .load(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)
                                    .into(imguserimages[i]);
                        } else {
                            String s3BaseUrl = PreferenceManager.getS3BaseUrl();
                            Glide.with(this)
                                    .load(s3BaseUrl + vipAvatar)
                                    .error(R.drawable.user_default)
                                    .into(imguserimages[i]);
                        }
                    }
                    if (uiobject.has("un") && !uiobject.getString("un").isEmpty()) {
                        txtusernames[i].setText(uiobject.getString("un"));
                    }
                    if (playerobject.has("TCount") && !playerobject.getString("TCount").isEmpty()) {
                        txtscoretotals[i].setText(playerobject.getString("TCount"));
                    }

                    // The last player gets no separator, so with three players only separators 0
                    // and 1 are shown.
                    if (i < jArrayData.length() - 1) {
                        viewnames[i].setVisibility(View.VISIBLE);
                        viewtotals[i].setVisibility(View.VISIBLE);
                    }

                    if (playerobject.has("points") && !playerobject.getString("points").isEmpty()) {
                        JSONArray playerpoints = playerobject.getJSONArray("points");
                        // The grid is sized once, from the first player that has points: its point
                        // count sets the rows and the player count sets the columns. Each header
                        // row gets one weight unit per player plus one.
                        if (totalpoints == null) {
                            totalpoints = new String[playerpoints.length()][jArrayData.length()];
                            linscoretitel.setWeightSum(jArrayData.length() + 1);
                            linscoretotal.setWeightSum(jArrayData.length() + 1);
                            linuserprofile.setWeightSum(jArrayData.length() + 1);
                        }

                        int tempCount = 0;
                        // Rows are bounded by the first player's count, so a player with fewer
                        // points throws inside the inner try and leaves the rest of that column
                        // null.
                        for (int j = 0; j < totalpoints.length; j++) {
                            try {
                                String originalPoint = playerpoints.getString(j);
                                // The running total is summed before the cell is stored, so a
                                // non-numeric point skips the assignment and leaves the cell null.
                                // For points "60", "50", "0" the totals run 60, 110, 110, and the
                                // third cell becomes "--".
                                tempCount += Integer.parseInt(originalPoint);

                                totalpoints[j][i] = originalPoint;

                                // A zero once the running total is past 100 is shown as "--"
                                if (originalPoint.equals("0") && tempCount > 100) {
                                    totalpoints[j][i] = "--";
                                }

                                playerpoints.getString(j);
                            } catch (Exception e) {
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                    // A malformed player entry is rethrown unchecked, which aborts onCreate rather
                    // than showing a partial board.
                    throw new RuntimeException(e);
                }
            }

            // If no player carried "points", the grid was never built, so the screen closes at
            // once.
            if (totalpoints != null) {
                ScoreListAdapter listadapter = new ScoreListAdapter(ScoreBoardActivity.this,
                        totalpoints, 1);
                scorelistview.setAdapter(listadapter);
                // The scroll to the newest row is delayed 300 ms so the adapter's rows exist
                // before scrolling. The no-argument Handler uses the looper of the thread running
                // onCreate.
                new Handler().postDelayed(() -> scorelistview.scrollToPosition(listadapter.getItemCount() - 1), 300L);

            } else {
                finish();
            }
        } catch (JSONException e) {
            e.getMessage();
            throw new RuntimeException(e);
        }

        // Messages are handled on the main thread by ScoreBoardMessageCallback, which holds this
        // activity.
        emojiChatHandler = new Handler(Looper.getMainLooper(), new ScoreBoardMessageCallback(this));
        ScoreBoardActivity.updateEmojiChat = emojiChatHandler;
    }

    @Override
    public void onDestroy() {
        // The field is cleared only if it still holds this instance's handler, so a newer score
        // board that replaced it keeps receiving messages.
        if (ScoreBoardActivity.updateEmojiChat == emojiChatHandler) {
            ScoreBoardActivity.updateEmojiChat = null;
        }
        if (emojiChatHandler != null) {
            // Dropping queued messages stops the callback from touching this activity after it is
            // destroyed.
            emojiChatHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
