package com.welritia.indianrummyoffline;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welritia.ludo.activity.Activity_Playing_Invite;

/**
 * The search field of a list, chosen by kind: 1 the Ludo invite list (Activity_Playing_Invite):
 * the list shows the friends whose names hold the text typed, and "no one" when none does.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            Activity_Playing_Invite screen = (Activity_Playing_Invite) target;
            screen.inviteAdapter.filter(s.toString());
            screen.noMessageView.setVisibility(screen.inviteAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
