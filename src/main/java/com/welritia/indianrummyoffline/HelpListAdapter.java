/*
 * Lists the Andar Bahar help rules as numbered white rows. The rules are read from the string
 * array once, when the adapter is made. Count, items and ids come straight from that array and
 * from the row position.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welritia.andarbhar.HelpActivity;

/**
 * The rules of Andar Bahar (string array ab_help_rules), one numbered rule to a row of the help
 * screen's list, in the screen's font.
 */
public final class HelpListAdapter extends BaseAdapter {
    public final HelpActivity activity;
    public final Context context;
    public final String[] rules;

    public HelpListAdapter(HelpActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.rules = context.getResources().getStringArray(R.array.ab_help_rules);
    }

    @Override
    public final int getCount() {
        return rules.length;
    }

    @Override
    public final Object getItem(int position) {
        return rules[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; the platform's single-text layout is inflated only when none
        // is given.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = row.findViewById(android.R.id.text1);
        // Numbers count from one, so position 0 shows as "1. " followed by the first rule.
        text.setText((position + 1) + ". " + rules[position]);
        text.setTextColor(0xFFFFFFFF);
        // The font is looked up on every bind. If it fails to load, FontLoader gives the default
        // typeface.
        text.setTypeface(FontLoader.loadFont(activity, R.font.poetsenone_regular));
        return row;
    }
}
