package com.welritia.kgen.interfaces;

import android.view.View;

/** The host's hook for clicks on KGen views and for the analytics events KGen raises. */
public interface KGenViewClickListener {
    void onViewClicked(View view);

    void onFirebaseEventCalled(String event);
}
