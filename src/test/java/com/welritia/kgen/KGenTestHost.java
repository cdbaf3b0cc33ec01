package com.welritia.kgen;

import android.os.Message;
import android.view.View;

import com.welritia.indianrummyoffline.BaseActivity;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.interfaces.KGenLeaderboardListener;
import com.welritia.kgen.interfaces.KGenViewClickListener;
import com.welritia.kgen.interfaces.OuterResponseListener;
import com.welritia.kgen.model.LeaderboardPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A host screen for the KGen tests, as the Dashboard hosts KGen: it keeps the events KGen sends it. */
public class KGenTestHost extends BaseActivity implements KGenEventListener, KGenLeaderboardListener, KGenViewClickListener {
    /** The events as "what/arg1". */
    final List<String> events = new ArrayList<>();
    final List<String> analytics = new ArrayList<>();

    @Override
    public void onEvent(Message msg) {
        events.add(msg.what + "/" + msg.arg1);
    }

    /** Answers the outer call with a name for each listed player, as the host's player lookup does. */
    @Override
    public void onLeaderboardCalled(Message msg, OuterResponseListener listener) {
        HashMap<String, LeaderboardPlayer> players = new HashMap<>();
        for (Object id : new com.google.gson.Gson().fromJson((String) msg.obj, List.class)) {
            players.put((String) id, new LeaderboardPlayer("Player " + id, ""));
        }
        listener.onResponse(players, "", "Me");
    }

    @Override
    public void onViewClicked(View view) {
    }

    @Override
    public void onFirebaseEventCalled(String event) {
        analytics.add(event);
    }
}
