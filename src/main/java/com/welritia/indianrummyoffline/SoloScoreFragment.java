/*
 * Shows a five-round score table for four players. onCreate parses the JSON passed as the "data"
 * argument into roundData. onCreateView inflates the layout and calls populateScores.
 * populateScores scales all text sizes through GameState, then fills round titles, per-round
 * scores and totals from data.result.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SoloScoreFragment extends Fragment {
    public final GameState sizeScaler = GameState.getInstance();
    /**
     * Stays null if onCreate failed to parse the argument; populateScores then only sets text
     * sizes.
     */
    public JSONObject roundData;

    public final void populateScores(ViewGroup rootView) {
        // Indexes 0 to 4 are the round headers and index 5 is the total header.
        TextView[] titles = new TextView[]{
                rootView.findViewById(R.id.round1title), rootView.findViewById(R.id.round2title),
                rootView.findViewById(R.id.round3title), rootView.findViewById(R.id.round4title),
                rootView.findViewById(R.id.round5title), rootView.findViewById(R.id.total2)};
        TextView[] row1 = new TextView[]{
                rootView.findViewById(R.id.user1_r1), rootView.findViewById(R.id.user2_r1),
                rootView.findViewById(R.id.user3_r1), rootView.findViewById(R.id.user4_r1)};
        TextView[] row2 = new TextView[]{
                rootView.findViewById(R.id.user1_r2), rootView.findViewById(R.id.user2_r2),
                rootView.findViewById(R.id.user3_r2), rootView.findViewById(R.id.user4_r2)};
        TextView[] row3 = new TextView[]{
                rootView.findViewById(R.id.user1_r3), rootView.findViewById(R.id.user2_r3),
                rootView.findViewById(R.id.user3_r3), rootView.findViewById(R.id.user4_r3)};
        TextView[] row4 = new TextView[]{
                rootView.findViewById(R.id.user1_r4), rootView.findViewById(R.id.user2_r4),
                rootView.findViewById(R.id.user3_r4), rootView.findViewById(R.id.user4_r4)};
        TextView[] row5 = new TextView[]{
                rootView.findViewById(R.id.user1_r5), rootView.findViewById(R.id.user2_r5),
                rootView.findViewById(R.id.user3_r5), rootView.findViewById(R.id.user4_r5)};
        TextView[][] rows = new TextView[][]{row1, row2, row3, row4, row5};
        TextView[] totals = new TextView[]{
                rootView.findViewById(R.id.user1_t2), rootView.findViewById(R.id.user2_t2),
                rootView.findViewById(R.id.user3_t2), rootView.findViewById(R.id.user4_t2)};
        // These lists hold the same arrays as rows and totals, and are only used by the sizing
        // loops below.
        ArrayList<TextView[]> rowList = new ArrayList<>();
        rowList.add(row1);
        rowList.add(row2);
        rowList.add(row3);
        rowList.add(row4);
        rowList.add(row5);
        ArrayList<TextView[]> totalList = new ArrayList<>();
        totalList.add(totals);

        // The total header (index 5) gets 28 and the round headers 22. Both pass through
        // scaledSize and are applied as pixels.
        for (int i = 0; i < 6; i++) {
            if (i == 5) {
                titles[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeScaler.scaledSize(28.0f));
            } else {
                titles[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeScaler.scaledSize(22.0f));
            }
        }
        for (int i = 0; i < rowList.size(); i++) {
            for (int j = 0; j < rowList.get(i).length; j++) {
                rowList.get(i)[j].setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeScaler.scaledSize(22.0f));
            }
        }
        for (int i = 0; i < totalList.size(); i++) {
            for (int j = 0; j < totalList.get(i).length; j++) {
                totalList.get(i)[j].setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeScaler.scaledSize(28.0f));
            }
        }
        try {
            if (roundData == null) return;
            // Each result element is one round holding objects g1 to g4, one per player, with
            // "rtotal" and "total" strings.
            JSONArray dataArray = roundData.getJSONObject("data").getJSONArray("result");

            // Any exception here, such as a missing key, is caught below and printed, so cells
            // filled before it keep their new text.
            for (int round = 0; round < dataArray.length(); round++) {
                titles[round].setText(String.format(Locale.getDefault(), "Round %d", round + 1));
                for (int card = 0; card < 4; card++) {
                    JSONObject res = dataArray.getJSONObject(round);
                    // Column card maps to key "g" + (card + 1); for example, card 0 reads "g1".
                    String scoreStr = res.getJSONObject("g" + (card + 1)).getString("rtotal");
                    rows[round][card].setText(scoreStr);
                    // Colour depends only on a minus sign in the text: "-15" turns red and "20"
                    // turns green.
                    if (scoreStr.contains("-")) {
                        rows[round][card].setTextColor(getResources().getColor(R.color.red));
                    } else {
                        rows[round][card].setTextColor(getResources().getColor(R.color.gree));
                    }

                    // Totals always come from the last result element, so with 3 rounds they are
                    // read from element 2. They are rewritten on every round, but the final text
                    // is the same.
                    String totalStr = dataArray.getJSONObject(dataArray.length() - 1)
                            .getJSONObject("g" + (card + 1)).getString("total");
                    if (totalStr.contains("-")) {
                        totals[card].setTextColor(getResources().getColor(R.color.red));
                    } else {
                        totals[card].setTextColor(getResources().getColor(R.color.gree));
                    }
                    totals[card].setText(totalStr);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null if inflation throws, so the fragment then returns no view.
        ViewGroup rootView = null;
        try {
            rootView = (ViewGroup) inflater.inflate(R.layout.score_fragment_solo, container, false);
            populateScores(rootView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requireArguments throws IllegalStateException when no arguments were set. Only
            // JSONException is caught, leaving roundData null.
            roundData = new JSONObject(requireArguments().getString("data"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
