package com.welritia.indianrummyoffline;

import android.view.View;

/** A screen's close button, by kind: 4 closes the Rummy score board. */
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ActivityClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ((ScoreBoardActivity) activity).finish();
        }
    }
}
