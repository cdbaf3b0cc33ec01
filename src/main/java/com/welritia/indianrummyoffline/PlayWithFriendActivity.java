package com.welritia.indianrummyoffline;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The private online table's chat, as ChatActivity uses it: the table's chat lines so far, and the
 * handler that sends a line to the table (what ChatActivity.SEND_PUBLIC_CHAT_MSG_TO_SERVER or
 * SEND_PRIVATE_CHAT_MSG_TO_SERVER, obj {"msg", "uid"?}). The table screen itself is not in the tree,
 * so both stay empty until a table sets them.
 */
public final class PlayWithFriendActivity {
    public static ArrayList<Object> chatMessages;
    public static Handler chatHandler;

    private PlayWithFriendActivity() {
    }
}
