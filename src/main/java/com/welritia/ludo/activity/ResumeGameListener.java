package com.welritia.ludo.activity;

import DataStore.PlayingGamePreferences;

import android.content.Intent;

import com.welritia.indianrummyoffline.AdManager;
import com.welritia.indianrummyoffline.ClickCallback;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.LudoBotPlaying;

import org.json.JSONArray;

/**
 * The "Resume Game" OK of the private table (PurchaseHistoryHandler's PlayOnTable case, moved
 * here): an interstitial only when ads are neither suppressed nor blocked and the activity is
 * still alive; the dialog is hidden either way, and the saved computer game reopens with its
 * players and boot (LudoBotPlaying restores it while PlayingGamePreferences.isGameResume()).
 */
public final class ResumeGameListener implements ClickCallback {
    public final PlayOnTable playOnTable;

    public ResumeGameListener(PlayOnTable playOnTable) {
        this.playOnTable = playOnTable;
    }

    @Override
    public void onClick() {
        if (!AdManager.isSuppressed(playOnTable) && !AdManager.isBlocked(playOnTable) && !playOnTable.isFinishing() && !playOnTable.isDestroyed()) {
            AdManager adManager = playOnTable.tableManager;
            if (adManager != null) {
                adManager.showInterstitial(5);
            }
        }
        DialogUtils.hideDialog(playOnTable, playOnTable.resumeDialog);
        PlayingGamePreferences saved = PlayingGamePreferences.getInstance(playOnTable, true);
        JSONArray players = saved.getPlayers();
        playOnTable.startActivity(new Intent(playOnTable, LudoBotPlaying.class).putExtra("isComputer", true)
                .putExtra("data", players.toString()).putExtra("bootvalue", saved.getBootValue()).putExtra("player", players.length()));
    }
}
