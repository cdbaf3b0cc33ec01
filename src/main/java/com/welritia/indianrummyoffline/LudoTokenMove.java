package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The tap on one token, shared by the per-token click listeners: a token at home leaves it only
 * on a 6 and lands on path cell 1; a token on the path moves diceValue cells, and a roll past the
 * end leaves it in place. Progress is saved unless an auto-play is pending.
 */
final class LudoTokenMove {
    private LudoTokenMove() {
    }

    static void onTokenTapped(LudoBotPlaying activity, PathCursor cursor, Button token, ArrayList<BoardCell> path,
                              int homeX, int homeY, int tokenId, int seatCode, int savedPlayer, int savedToken) {
        // Taps within one second of the last accepted tap are dropped.
        if (SystemClock.elapsedRealtime() - activity.rollStartTime < 1000) {
            return;
        }
        activity.rollStartTime = SystemClock.elapsedRealtime();
        if (cursor.isFinished() || !cursor.canMove(activity.diceValue)) {
            return;
        }
        if (!cursor.isOnBoard()) {
            if (activity.diceValue != 6) {
                Toast.makeText(activity.getApplicationContext(),
                        "You can not move token until you get 6.", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.animatePawnMove(token, homeX, homeY, path, true, homeX, homeY, seatCode);
            cursor.position = 1;
            path.get(1).addToken(tokenId);
            if (!activity.autoPlayPending) {
                activity.playingPrefs.setPlayerToken(savedPlayer, savedToken, 1);
            }
        } else {
            int from = cursor.position;
            int to = from + activity.diceValue;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) token.getLayoutParams();
            lp.width = activity.boardWidth;
            lp.height = activity.boardHeight;
            token.setLayoutParams(lp);
            token.setX(path.get(from).x);
            token.setY(path.get(from).y);
            if (to < path.size()) {
                path.get(from).removeToken(tokenId);
                path.get(to).addToken(tokenId);
                cursor.position = to;
                if (!activity.autoPlayPending) {
                    activity.playingPrefs.setPlayerToken(savedPlayer, savedToken, to);
                }
                activity.arrangeButtons(seatCode, from, true);
                activity.animatePawnMove(token, from, to, path, false, homeX, homeY, seatCode);
            }
        }
        activity.resetTokenGroup(seatCode);
    }
}
