package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of watch_video_popup, as the binding compiler writes it (no view of it is read through the binding). */
public final class WatchVideoPopupBinding extends ViewDataBinding {

    public WatchVideoPopupBinding(View view) {
        super(null, view, 0);
        view.setTag(R.id.dataBinding, this);
    }
}
