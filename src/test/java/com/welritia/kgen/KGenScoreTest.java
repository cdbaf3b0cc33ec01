package com.welritia.kgen;

import static org.junit.Assert.assertEquals;

import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** J7: at a round's end the XP earned is posted as the player's score in the live tournament; scores add up. */
@RunWith(RobolectricTestRunner.class)
public class KGenScoreTest {
    private KGenServer server;

    @Before
    public void setUp() throws Exception {
        server = KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void roundEndPostsTheScoreToTheLiveTournament() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        KGenTestSupport.join(host, helper);
        Map<String, Integer> before = server.liveTournamentScores();

        helper.updateScore(host, 120);
        KGenTestSupport.waitFor(() -> server.liveTournamentScores().size() == before.size() + 1);
        helper.updateScore(host, 30);
        KGenTestSupport.waitFor(() -> sum(server.liveTournamentScores()) == sum(before) + 150);
    }

    private static int sum(Map<String, Integer> scores) {
        return scores.values().stream().mapToInt(Integer::intValue).sum();
    }

    @Test
    public void scoreOfAPlayerWhoDidNotJoinIsRefused() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        KGenTestSupport.waitFor(() -> helper.getActiveTournament() != null);
        Map<String, Integer> before = server.liveTournamentScores();

        helper.updateScore(host, 120);
        KGenTestSupport.settle();

        assertEquals(before, server.liveTournamentScores());
    }
}
