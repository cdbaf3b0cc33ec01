/*
 * The owner's type picks the branch at click time, and any owner that is not a QuestAdapter is
 * cast to ActivityQuestAchivement.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** OK of the quest screen's notice dialogs (QuestAdapter.dialog1, ActivityQuestAchivement.questDialog): closes it. */
public final class QuestDialogCloseListener implements View.OnClickListener {
    public final Object owner;

    public QuestDialogCloseListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // dialog1 is dismissed but stays referenced. questDialog is also set to null, so the next
        // notice builds a fresh dialog and a repeated click does nothing.
        if (owner instanceof QuestAdapter) {
            QuestAdapter adapter = (QuestAdapter) owner;
            DialogUtils.dismissDialog(adapter.activity, adapter.dialog1);
        } else {
            ActivityQuestAchivement activity = (ActivityQuestAchivement) owner;
            if (activity.questDialog != null) {
                DialogUtils.dismissDialog(activity, activity.questDialog);
                activity.questDialog = null;
            }
        }
    }
}
