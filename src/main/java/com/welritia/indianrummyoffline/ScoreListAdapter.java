package com.welritia.indianrummyoffline;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of the Rummy score board: one row per round (deal), its number first, then each
 * player's points of that round ("--" once eliminated, empty where a player has no entry).
 */
public final class ScoreListAdapter extends RecyclerView.Adapter<CardViewHolder> {
    public final ScoreBoardActivity activity;
    public final String[][] points;
    public final int type;

    public ScoreListAdapter(ScoreBoardActivity activity, String[][] points, int type) {
        this.activity = activity;
        this.points = points;
        this.type = type;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity).inflate(R.layout.score_list_item, parent, false);
        return new CardViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.cardView.setText(String.valueOf(position + 1));
        LinearLayout row = (LinearLayout) holder.itemView;
        // The round number is the first column; the players' cells follow it, one weight each, as
        // the board's title and total rows are laid out.
        row.removeViews(1, row.getChildCount() - 1);
        row.setWeightSum(points[position].length + 1);
        for (String value : points[position]) {
            TextView cell = new TextView(activity);
            cell.setGravity(Gravity.CENTER);
            cell.setText(value == null ? "" : value);
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public int getItemCount() {
        return points.length;
    }
}
