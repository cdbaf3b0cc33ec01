package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of rummy_player_profile, as the binding compiler writes it (no view of it is read through the binding). */
public final class RummyPlayerProfileBinding extends ViewDataBinding {

    public RummyPlayerProfileBinding(View view) {
        super(null, view, 0);
        view.setTag(R.id.dataBinding, this);
    }
}
