package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

/**
 * The rules screen's dialog buttons, by code: 0 "Buy Chips" (opens the chips shop), 1 the
 * out-of-chips dialog's close, 2 the info dialog's OK.
 */
public final class GameInfoClickListener implements View.OnClickListener {
    public final GamesInfoScreen screen;
    public final int code;

    public GameInfoClickListener(GamesInfoScreen screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                DialogUtils.dismissDialog(screen, screen.outOfChipsDialog);
                screen.startActivity(new Intent(screen, Coin_per.class));
                break;
            case 1:
                DialogUtils.dismissDialog(screen, screen.outOfChipsDialog);
                break;
            default:
                DialogUtils.dismissDialog(screen, screen.messageDialog);
                break;
        }
    }
}
