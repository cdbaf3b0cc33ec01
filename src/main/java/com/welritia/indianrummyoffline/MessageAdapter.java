package com.welritia.indianrummyoffline;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The lines of the Ludo chat (Activity_Chat): one row a ChatMessage, its sender and its text. items
 * is the list the screen gave (the table's lines, or the private chat's history).
 */
public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    public final ArrayList items;
    public final boolean fromTable;

    public MessageAdapter(ArrayList items, boolean fromTable) {
        this.items = items;
        this.fromTable = fromTable;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextColor(Color.WHITE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChatMessage message = (ChatMessage) items.get(position);
        String sender = message.senderName == null ? "" : message.senderName;
        holder.text.setText(sender.isEmpty() ? message.text : sender + ": " + message.text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
