package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import com.welritia.ludo.activity.Activity_Chat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The socket handler of the Ludo private chat (Activity_Chat; HandlerCallback's kind 21): a chat line
 * of the friend (server event PC with the sender "fu" and the text "m") is added to the chat and
 * scrolled into view. The user's own lines are in the list already (the send button adds them).
 */
public final class LudoChatMessageCallback implements Handler.Callback {
    public final Activity_Chat chat;

    public LudoChatMessageCallback(Activity_Chat chat) {
        this.chat = chat;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0 || message.obj == null) {
            return false;
        }
        try {
            JSONObject event = new JSONObject(message.obj.toString());
            JSONObject data = event.optJSONObject("data");
            if (!"PC".equals(event.optString("en")) || data == null || !data.has("fu") || chat.chatAdapter == null) {
                return false;
            }
            ChatMessage line = new ChatMessage();
            line.senderName = data.getString("fu");
            line.text = data.getString("m");
            line.profilePicture = data.optString("pp", null);
            chat.chatAdapter.items.add(line);
            chat.chatAdapter.notifyDataSetChanged();
            chat.chatRecycler.post(new ScrollRunnable(chat, 0));
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
