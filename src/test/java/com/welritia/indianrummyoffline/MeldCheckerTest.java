/*
 * Plain unit tests of MeldChecker's static rules: pure and joker-filled sequences, sets,
 * whole-hand declare results and losing-hand points. Hands are built from short text codes through
 * card and group, and each check is given the wild rank.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import DataStore.Item_Card;

/** The meld rules a declare is checked against (Indian Rummy: two sequences, one pure, jokers). */
public class MeldCheckerTest {
    /**
     * The wild rank for every check: a 5 of any suit acts as a joker, as d-5 does below when it
     * fills in for c-10.
     */
    private static final int WILD = 5;

    /** A card from "h-12" style codes (c, d, h, s; j-0 a printed joker), from a deck no deal uses. */
    static Item_Card card(String code) {
        // A code such as "h-12" splits into the suit letter, which is looked up by its position in
        // Item_Card.SUITS, and the rank 12.
        String[] p = code.split("-");
        return new Item_Card(Item_Card.SUITS.indexOf(p[0]), Integer.parseInt(p[1]), 9);
    }

    static List<Item_Card> group(String... codes) {
        ArrayList<Item_Card> g = new ArrayList<>();
        for (String c : codes) g.add(card(c));
        return g;
    }

    @Test
    public void pureSequenceNeedsOneSuitInARowWithoutJokers() {
        // Card order does not matter (3, 4, 2 passes), and the king-to-ace run shows that an ace
        // can follow 13.
        assertTrue(MeldChecker.isPureSequence(group("h-3", "h-4", "h-2")));
        assertTrue(MeldChecker.isPureSequence(group("s-12", "s-13", "s-1")));
        assertFalse(MeldChecker.isPureSequence(group("h-3", "h-4", "d-5")));
        assertFalse(MeldChecker.isPureSequence(group("h-3", "j-0", "h-5")));
        assertFalse(MeldChecker.isPureSequence(group("h-3", "h-4")));
    }

    @Test
    public void jokersFillSequencesAndSets() {
        assertTrue(MeldChecker.isSequence(group("h-3", "j-0", "h-5"), WILD));
        assertTrue(MeldChecker.isSequence(group("c-9", "d-5", "c-11"), WILD));
        // One joker fills one gap, not the six ranks missing between 2 and 9.
        assertFalse(MeldChecker.isSequence(group("c-2", "j-0", "c-9"), WILD));
        assertTrue(MeldChecker.isSet(group("h-8", "s-8", "c-8"), WILD));
        assertTrue(MeldChecker.isSet(group("h-8", "s-8", "j-0"), WILD));
        assertFalse(MeldChecker.isSet(group("h-8", "h-8", "c-8"), WILD));
        assertFalse(MeldChecker.isSet(group("h-8", "s-9", "c-8"), WILD));
    }

    @Test
    public void declareNeedsTwoSequencesOnePure() {
        List<List<Item_Card>> valid = Arrays.asList(group("h-1", "h-2", "h-3"), group("s-7", "j-0", "s-9"),
                group("c-10", "d-10", "h-10"), group("d-2", "d-3", "d-4", "d-5"));
        assertEquals(MeldChecker.VALID, MeldChecker.checkDeclare(valid, WILD));

        // Both runs here need a joker: j-0 in h-1 to h-3, and the wild s-5 standing for s-8. So
        // two sequences exist, but neither is pure.
        List<List<Item_Card>> noPure = Arrays.asList(group("h-1", "j-0", "h-3"), group("s-7", "s-5", "s-9"),
                group("c-10", "d-10", "h-10"), group("d-12", "c-12", "s-12", "h-12"));
        assertEquals(MeldChecker.NO_PURE_SEQUENCE, MeldChecker.checkDeclare(noPure, WILD));

        List<List<Item_Card>> onlyOneSequence = Arrays.asList(group("h-1", "h-2", "h-3"), group("s-7", "c-7", "d-7"),
                group("c-10", "d-10", "h-10"), group("d-12", "c-12", "s-12", "h-12"));
        assertEquals(MeldChecker.NO_SECOND_SEQUENCE, MeldChecker.checkDeclare(onlyOneSequence, WILD));

        // Every group but the last is a valid meld, and the four unrelated cards make the whole
        // declare invalid.
        List<List<Item_Card>> looseCards = Arrays.asList(group("h-1", "h-2", "h-3"), group("s-7", "s-8", "s-9"),
                group("c-10", "d-10", "h-10"), group("d-2", "c-9", "s-12", "h-13"));
        assertEquals(MeldChecker.INVALID_GROUP, MeldChecker.checkDeclare(looseCards, WILD));

        // A hand of one three-card group gets the count result, even though the group itself is a
        // pure sequence.
        assertEquals(MeldChecker.WRONG_CARD_COUNT, MeldChecker.checkDeclare(Arrays.asList(group("h-1", "h-2", "h-3")), WILD));
    }

    @Test
    public void losingHandCountsCardsOutsideMeldsUpToEighty() {
        // With a pure sequence only the loose group counts: 10 (K) + 9 + 10 (A) = 29.
        List<List<Item_Card>> withPure = Arrays.asList(group("h-1", "h-2", "h-3"), group("s-7", "s-8", "s-9", "s-10"),
                group("c-13", "d-9", "c-1"), group("d-2", "d-3"), group("c-12"));
        // The two-card group d-2, d-3 is no meld and adds 5, and the lone queen adds 10, giving 29
        // + 5 + 10 = 44.
        assertEquals(29 + 5 + 10, MeldChecker.handPoints(withPure, WILD));
        // Without a pure sequence every card counts, at most 80.
        List<List<Item_Card>> noPure = Arrays.asList(group("h-13", "s-12", "c-11", "d-13"), group("h-10", "s-9", "c-8"),
                group("d-12", "c-13", "s-11"), group("h-12", "d-11", "c-10"));
        // Face values capped at 10 sum to 40 + 27 + 30 + 30 = 127 here, which the limit cuts to
        // 80.
        assertEquals(80, MeldChecker.handPoints(noPure, WILD));
    }
}
