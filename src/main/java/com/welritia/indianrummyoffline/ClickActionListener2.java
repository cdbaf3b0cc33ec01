package com.welritia.indianrummyoffline;

import android.view.View;

/** The click handler a row binding's views call (its "viewModel" variable): SpinWheelBinding forwards the avatar, score and name clicks here. */
public interface ClickActionListener2 {
    void onClickAction(View view);
}
