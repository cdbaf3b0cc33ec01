package com.welritia.indianrummyoffline;

import android.view.View;

/** Play with friends: the "Create" tab shows the create-table panel and hides the join panel. */
public final class CreateTabListener implements View.OnClickListener {
    public final MainActivity screen;

    public CreateTabListener(MainActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.createLayout.setVisibility(View.VISIBLE);
        screen.joinLayout.setVisibility(View.GONE);
        screen.tabcreate.setSelected(true);
        screen.tabpublic.setSelected(false);
    }
}
