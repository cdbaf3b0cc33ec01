package com.welritia.indianrummyoffline;

import com.welritia.ludo.activity.Activity_Chat;

/**
 * Scrolls the Ludo chat (Activity_Chat) to its newest message: kind 0 after a message is sent,
 * kind 1 (the screen's scrollTask) whenever the screen posts it.
 */
public final class ScrollRunnable implements Runnable {
    public final Activity_Chat chat;
    public final int kind;

    public ScrollRunnable(Activity_Chat chat, int kind) {
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (chat.chatRecycler == null || chat.chatAdapter == null) {
            return;
        }
        int count = chat.chatAdapter.getItemCount();
        if (count > 0) {
            chat.chatRecycler.scrollToPosition(count - 1);
        }
    }
}
