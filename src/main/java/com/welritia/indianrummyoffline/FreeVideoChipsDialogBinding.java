package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of free_video_chips_dialog, as the binding compiler writes it (no view of it is read through the binding). */
public final class FreeVideoChipsDialogBinding extends ViewDataBinding {

    public FreeVideoChipsDialogBinding(View view) {
        super(null, view, 0);
        view.setTag(R.id.dataBinding, this);
    }
}
