/*
 * Tests the static rules of PlayingActivityCallbreak: which card may be played, who wins a trick,
 * how a round is scored and formatted, how round scores add up, and the range of a bot's bid.
 */
package com.welritia.callbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The trick and bid rules of the callbreak table (cards: suit = card / 13 with 0 spades, rank = card % 13 with 12 the ace). */
public class CallbreakRulesTest {
    /**
     * Cards are coded as suit*13+rank: 25 is hearts (1) rank 12, 14 is hearts rank 1, 27 is clubs
     * (2) rank 1, 37 is clubs rank 11 and 42 is diamonds (3) rank 3.
     */
    static final int TWO_SPADES = 0, ACE_HEARTS = 25, THREE_HEARTS = 14, THREE_CLUBS = 27, KING_CLUBS = 37, FIVE_DIAMONDS = 42;

    @Test
    public void aCardOfTheLedSuitMustBeFollowed() {
        List<Integer> hand = Arrays.asList(TWO_SPADES, THREE_HEARTS, THREE_CLUBS);
        assertTrue(PlayingActivityCallbreak.isLegal(hand, Arrays.asList(ACE_HEARTS), THREE_HEARTS));
        assertFalse(PlayingActivityCallbreak.isLegal(hand, Arrays.asList(ACE_HEARTS), TWO_SPADES));
        // With an empty trick, any card in the hand may lead.
        assertTrue(PlayingActivityCallbreak.isLegal(hand, Arrays.<Integer>asList(), THREE_CLUBS));
    }

    @Test
    public void withoutTheLedSuitASpadeMustBePlayed() {
        List<Integer> hand = Arrays.asList(TWO_SPADES, THREE_CLUBS);
        assertFalse(PlayingActivityCallbreak.isLegal(hand, Arrays.asList(FIVE_DIAMONDS), THREE_CLUBS));
        assertTrue(PlayingActivityCallbreak.isLegal(hand, Arrays.asList(FIVE_DIAMONDS), TWO_SPADES));
        // A hand with neither the led suit nor a spade may play any card.
        assertTrue(PlayingActivityCallbreak.isLegal(Arrays.asList(THREE_CLUBS), Arrays.asList(FIVE_DIAMONDS), THREE_CLUBS));
    }

    @Test
    public void spadesTrumpAndOffSuitCardsNeverWin() {
        // The result is the index in play order: the one spade beats the led ace of hearts, so
        // index 1 wins.
        assertEquals(1, PlayingActivityCallbreak.trickWinner(Arrays.asList(ACE_HEARTS, TWO_SPADES, THREE_HEARTS, KING_CLUBS)));
        // With no spade played, only the led suit counts: the three of hearts at index 0 is the
        // one heart, so it wins over the higher clubs.
        assertEquals(0, PlayingActivityCallbreak.trickWinner(Arrays.asList(THREE_HEARTS, KING_CLUBS, FIVE_DIAMONDS, THREE_CLUBS)));
        // The ace of hearts at index 2 beats the three of hearts led at index 0.
        assertEquals(2, PlayingActivityCallbreak.trickWinner(Arrays.asList(THREE_HEARTS, KING_CLUBS, ACE_HEARTS, THREE_CLUBS)));
    }

    @Test
    public void aMadeBidScoresItsTricksAndAMissedBidLosesIt() {
        // Scores are in tenths: a bid of 4 made with 5 tricks gives 40 plus 1 for the extra trick,
        // and a missed bid gives -40, formatted as -4.0.
        assertEquals(41, PlayingActivityCallbreak.roundScore(4, 5));
        assertEquals(40, PlayingActivityCallbreak.roundScore(4, 4));
        assertEquals(-40, PlayingActivityCallbreak.roundScore(4, 3));
        assertEquals("-4.0", PlayingActivityCallbreak.formatScore(-40));
        // Totals add up per seat over the rounds: seat 0 gets 41 + -20 = 21 and seat 2 gets 20 +
        // 21 = 41.
        int[] totals = PlayingActivityCallbreak.totalScores(Arrays.asList(new int[]{41, -30, 20, 10}, new int[]{-20, 30, 21, 10}));
        assertEquals(21, totals[0]);
        assertEquals(41, totals[2]);
    }

    @Test
    public void botsBidBetweenOneAndEight() {
        // Three low spades and low cards in the other suits still bid 1, the floor, while all
        // thirteen spades bid 8, the cap.
        assertEquals(1, PlayingActivityCallbreak.botBid(Arrays.asList(1, 2, 3, 14, 15, 16, 27, 28, 29, 40, 41, 42, 43)));
        assertEquals(8, PlayingActivityCallbreak.botBid(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)));
    }
}
