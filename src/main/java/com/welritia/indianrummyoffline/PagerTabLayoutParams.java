package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

/** Layout of one page dot in the more-games pager tab: wrap content with a small side margin. */
public final class PagerTabLayoutParams extends LinearLayoutCompat.LayoutParams {
    public PagerTabLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMargins(4, 0, 4, 0);
    }
}
