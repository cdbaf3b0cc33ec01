package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

/**
 * MessageDispatcher case 6, moved here for ActivityQuestAchivement: each message is handled by
 * QuestClaimRunnable on the UI thread.
 */
public final class QuestMessageCallback implements Handler.Callback {
    public final ActivityQuestAchivement target;

    public QuestMessageCallback(ActivityQuestAchivement activityQuestAchivement) {
        this.target = activityQuestAchivement;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ActivityQuestAchivement activityQuestAchivement = this.target;
        Handler handler = ActivityQuestAchivement.questHandler;
        activityQuestAchivement.getClass();
        activityQuestAchivement.runOnUiThread(new QuestClaimRunnable(activityQuestAchivement, msg));
        return false;
    }
}
