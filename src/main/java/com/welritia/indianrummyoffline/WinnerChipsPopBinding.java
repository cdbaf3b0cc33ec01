package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of winner_chips_pop, as the binding compiler writes it (no view of it is read through the binding). */
public final class WinnerChipsPopBinding extends ViewDataBinding {

    public WinnerChipsPopBinding(View view) {
        super(null, view, 0);
        view.setTag(R.id.dataBinding, this);
    }
}
