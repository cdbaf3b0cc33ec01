package com.welritia.indianrummyoffline;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The table chat's lines (PlayWithFriendActivity.chatMessages), one a row as the table keeps them. */
public final class FriendChatAdapter extends ArrayAdapter<Object> {
    @SuppressWarnings("unchecked")
    public FriendChatAdapter(Context context, List messages) {
        super(context, android.R.layout.simple_list_item_1, (List<Object>) messages);
    }
}
