package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Click listener of several screens; kind picks the screen: 3 the profile's name field,
 * 5 the settings close button, 15 a MessageDialog's close icon.
 */
public final class TimerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TimerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // A tap in the profile's name field puts the cursor after the name.
                EditText nameEditText = (EditText) view;
                nameEditText.setSelection(nameEditText.getText().length());
                return;
            case 5:
                ((SettingActivity) target).onBackPressed();
                return;
            default:
                // 15: a MessageDialog's close icon; its own dismiss() runs.
                ((Dialog) target).dismiss();
                return;
        }
    }
}
