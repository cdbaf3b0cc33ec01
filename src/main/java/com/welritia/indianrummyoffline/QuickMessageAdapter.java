package com.welritia.indianrummyoffline;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The chat screen's quick messages, one line each; picking one sends it. */
public final class QuickMessageAdapter extends ArrayAdapter<String> {
    public QuickMessageAdapter(Context context, String[] messages) {
        super(context, android.R.layout.simple_list_item_1, messages);
    }
}
