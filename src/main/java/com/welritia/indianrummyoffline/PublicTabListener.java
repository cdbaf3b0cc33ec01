package com.welritia.indianrummyoffline;

import android.view.View;

/** Play with friends: the "Join" tab shows the join panel and hides the create-table panel. */
public final class PublicTabListener implements View.OnClickListener {
    public final MainActivity screen;

    public PublicTabListener(MainActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.joinLayout.setVisibility(View.VISIBLE);
        screen.createLayout.setVisibility(View.GONE);
        screen.tabpublic.setSelected(true);
        screen.tabcreate.setSelected(false);
    }
}
