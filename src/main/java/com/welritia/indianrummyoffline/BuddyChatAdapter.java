/*
 * Adapts a JSONArray for a list view. The count is the array length and the id is the position.
 * Each row is a plain TextView built from the entry at that position.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/** A buddy chat's history: each entry {"fun": sender's name, "m": text} shows as "name: text". */
public final class BuddyChatAdapter extends BaseAdapter {
    public final Context context;
    public final JSONArray messages;

    public BuddyChatAdapter(Context context, JSONArray messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for an out-of-range position instead of throwing.
        return messages.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Otherwise a new, unstyled TextView
        // is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        JSONObject entry = messages.optJSONObject(position);
        // A non-object entry shows as an empty row. A missing key gives an empty string, so
        // {"m":"hi"} shows ": hi".
        row.setText(entry == null ? "" : entry.optString("fun") + ": " + entry.optString("m"));
        return row;
    }
}
