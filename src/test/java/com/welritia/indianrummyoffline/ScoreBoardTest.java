/*
 * Builds ScoreBoardActivity in game mode 2 from a JSON array with one object per player, holding
 * user info, per-round points and a total. The test then reads the name and total labels and the
 * row adapter. The adapter's points are indexed round first, then player. The close button
 * finishes the screen.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C5: the deals/pools score board lists each round's points, "--" after a pool elimination. */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardTest {
    @Test
    public void roundsAndTotalsOfEachPlayer() {
        Context context = ApplicationProvider.getApplicationContext();
        RummyTestSupport.openPreferences(context);
        // The totals agree with the rounds: 60+45+0=105 for the user and 0+20+30=50 for the second
        // player.
        String data = "[{\"ui\":{\"pp\":\"0\",\"un\":\"You\"},\"points\":[\"60\",\"45\",\"0\"],\"TCount\":\"105\"},"
                + "{\"ui\":{\"pp\":\"0\",\"un\":\"Aarav\"},\"points\":[\"0\",\"20\",\"30\"],\"TCount\":\"50\"}]";
        Intent intent = new Intent(context, ScoreBoardActivity.class).putExtra("game_mode", 2).putExtra("data", data);
        ScoreBoardActivity board = Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup().get();

        assertEquals("You", board.txtusernames[0].getText().toString());
        assertEquals("105", board.txtscoretotals[0].getText().toString());
        assertEquals("50", board.txtscoretotals[1].getText().toString());
        // Three rows, one per round; points[1][0] is round 2 of the first player, "45".
        ScoreListAdapter rows = (ScoreListAdapter) board.scorelistview.getAdapter();
        assertEquals(3, rows.getItemCount());
        assertEquals("45", rows.points[1][0]);
        // The user is past 100 points after round 2, so round 3's zero reads "--".
        assertEquals("--", rows.points[2][0]);
        assertEquals("30", rows.points[2][1]);

        // The close button is looked up by id on the activity, not held in a field.
        board.findViewById(R.id.btn_close).performClick();
        assertTrue(board.isFinishing());
    }
}
