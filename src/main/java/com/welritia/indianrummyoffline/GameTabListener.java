package com.welritia.indianrummyoffline;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The rules screen's game tabs (MultiCallbackHandler's kind 1, moved here): the chosen tab is
 * selected and raised, and the rule list goes back to its top.
 */
public final class GameTabListener implements PositionListener {
    public final GamesInfoScreen first;
    public final AppCompatTextView[] second;

    public GameTabListener(GamesInfoScreen screen, AppCompatTextView[] itemViews) {
        this.first = screen;
        this.second = itemViews;
    }

    @Override
    public final void onPositionChanged(int position) {
        GamesInfoScreen screen = this.first;
        AppCompatTextView[] itemViews = this.second;
        int i = GamesInfoScreen.NO_FLAG;

        // An out-of-range position throws after the loop and is swallowed here, leaving all items
        // deselected and no task posted.
        try {
            int len = itemViews.length;
            for (int i2 = 0; i2 < len; i2++) {
                itemViews[i2].setSelected(false);
                itemViews[i2].bringToFront();
            }
            itemViews[position].setSelected(true);
            itemViews[position].bringToFront();
            screen.binding.contentLayout.post(new GameInfoRunnable(screen, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
