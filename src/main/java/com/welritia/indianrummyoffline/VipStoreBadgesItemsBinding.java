package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of vip_store_badges_items, as the binding compiler writes it (no view of it is read through the binding). */
public final class VipStoreBadgesItemsBinding extends ViewDataBinding {

    public VipStoreBadgesItemsBinding(View view) {
        super(null, view, 0);
        view.setTag(R.id.dataBinding, this);
    }
}
