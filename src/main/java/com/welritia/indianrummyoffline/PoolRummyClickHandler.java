/*
 * Handles two clicks of the pool rummy dialog, chosen by type: type 1 marks one of three option
 * views as selected and records its value, type 2 opens the PlayScreen game. The int arrays are
 * one-element holders shared with the code that built the listeners, so a value set by a type 1
 * click is what a later type 2 click reads. The constructor stores its third argument in field
 * second and its second in field third, and onClick reads them back under that swap; other types
 * do nothing.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import utils.PreferenceManager;

/**
 * The pool rummy boot dialog's clicks (ClickHandler3's types 1 and 2, moved here): type 1 picks the
 * player count, type 2 is the Play button.
 */
public final class PoolRummyClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PoolRummyClickHandler(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = third;
        this.third = second;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 1:
                final TextView tvSelect10Points = (TextView)this.first;
                final TextView tvSelect20Points = (TextView)this.third;
                final TextView tvSelect40Points = (TextView)this.second;
                final int[] selectedPoints = (int[])this.fourth;

                tvSelect10Points.setSelected(false);
                tvSelect20Points.setSelected(false);
                tvSelect40Points.setSelected(false);

                v.setSelected(true);
                // The clicked view's tag must be integer text: a tag of "20" stores 20, any other
                // text throws NumberFormatException.
                selectedPoints[0] = Integer.parseInt(v.getTag().toString());
                break;

            case 2:
                final Dashboard dashboard = (Dashboard)this.first;
                final int[] playerId = (int[])this.third;
                final Dialog dialog = (Dialog)this.second;
                final int[] betAmount2 = (int[])this.fourth;

                // With a network the start is logged, as pool_rummy_4_p_game_start for playerId 4,
                // before the game opens in game_mode 2. Without one, getActiveInternet() of 1
                // keeps the dialog open and shows the No-Internet message; any other value starts
                // the same game without the log event.
                if (PreferenceManager.isNetworkAvailable(dashboard)) {
                    dashboard.gameState.logEvent("pool_rummy_" + playerId[0] + "_p_game_start", dashboard.getClass().getSimpleName());
                    GameState.dismissDialog(dashboard, dialog);
                    Intent playNow = new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.PlayScreen");
                    playNow.putExtra("player", playerId[0]);
                    playNow.putExtra("game_mode", 2);
                    playNow.putExtra("bet_amount", betAmount2[0]);
                    dashboard.startActivity(playNow);
                } else if (PreferenceManager.getActiveInternet() == 1) {
                    dashboard.showInfoDialog(dashboard.getString(R.string.No_Internet_title), dashboard.getString(R.string.No_Internet_Msg));
                } else {
                    GameState.dismissDialog(dashboard, dialog);
                    Intent playNow = new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.PlayScreen");
                    playNow.putExtra("player", playerId[0]);
                    playNow.putExtra("game_mode", 2);
                    playNow.putExtra("bet_amount", betAmount2[0]);
                    dashboard.startActivity(playNow);
                }
                break;
        }
    }
}
