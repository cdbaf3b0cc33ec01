/*
 * Holds the card TextView of one score list row, together with the adapter that owns the row, so
 * RecyclerView can reuse it.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ScoreListAdapter adapter;
    public final TextView cardView;

    public CardViewHolder(final ScoreListAdapter adapter, View root) {
        super(root);

        this.adapter = adapter;
        this.cardView = root.findViewById(R.id.card);
    }
}
