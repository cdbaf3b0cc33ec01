package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The meld rules of Indian Rummy that a declare is checked against. A declared hand of 13 cards
 * is valid when every group is a meld (a sequence or a set of at least three cards), at least two
 * groups are sequences and at least one of them is pure. Printed jokers and the cards of the wild
 * joker's rank stand in for any card, except in a pure sequence, where a wild-rank card only
 * counts as itself.
 */
public final class MeldChecker {
    public static final int VALID = 0;
    public static final int WRONG_CARD_COUNT = 1;
    public static final int INVALID_GROUP = 2;
    public static final int NO_PURE_SEQUENCE = 3;
    public static final int NO_SECOND_SEQUENCE = 4;

    /** Points of a hand that is declared wrongly, and the most a losing hand can count. */
    public static final int MAX_POINTS = 80;

    private MeldChecker() {
    }

    public static boolean isJoker(Item_Card card, int wildRank) {
        return card.getCardColor() == 4 || card.getCardValue() == wildRank;
    }

    /** Same suit and consecutive values, with no joker standing in; the ace may be low or high. */
    public static boolean isPureSequence(List<Item_Card> group) {
        if (group.size() < 3) return false;
        int suit = group.get(0).getCardColor();
        ArrayList<Integer> values = new ArrayList<>();
        for (Item_Card c : group) {
            if (c.getCardColor() == 4 || c.getCardColor() != suit) return false;
            values.add(c.getCardValue());
        }
        return fits(values, 0, false) || (values.contains(1) && fits(aceHigh(values), 0, false));
    }

    /** A sequence in which jokers may fill the gaps or extend the run. */
    public static boolean isSequence(List<Item_Card> group, int wildRank) {
        if (group.size() < 3) return false;
        if (isPureSequence(group)) return true;
        int suit = -1;
        int jokers = 0;
        ArrayList<Integer> values = new ArrayList<>();
        for (Item_Card c : group) {
            if (isJoker(c, wildRank)) {
                jokers++;
                continue;
            }
            if (suit != -1 && c.getCardColor() != suit) return false;
            suit = c.getCardColor();
            values.add(c.getCardValue());
        }
        return fits(values, jokers, true) || (values.contains(1) && fits(aceHigh(values), jokers, true));
    }

    /** Three or four cards of one value and different suits; jokers may stand in. */
    public static boolean isSet(List<Item_Card> group, int wildRank) {
        if (group.size() < 3 || group.size() > 4) return false;
        int value = -1;
        ArrayList<Integer> suits = new ArrayList<>();
        for (Item_Card c : group) {
            if (isJoker(c, wildRank)) continue;
            if (value != -1 && c.getCardValue() != value) return false;
            if (suits.contains(c.getCardColor())) return false;
            value = c.getCardValue();
            suits.add(c.getCardColor());
        }
        return true;
    }

    public static boolean isMeld(List<Item_Card> group, int wildRank) {
        return isSequence(group, wildRank) || isSet(group, wildRank);
    }

    /** Checks a declared hand, given as its groups; returns VALID or the first rule it breaks. */
    public static int checkDeclare(List<? extends List<Item_Card>> groups, int wildRank) {
        int count = 0;
        for (List<Item_Card> g : groups) count += g.size();
        if (count != 13) return WRONG_CARD_COUNT;
        int pure = 0;
        int sequences = 0;
        for (List<Item_Card> g : groups) {
            if (!isMeld(g, wildRank)) return INVALID_GROUP;
            if (isPureSequence(g)) pure++;
            if (isSequence(g, wildRank)) sequences++;
        }
        if (pure == 0) return NO_PURE_SEQUENCE;
        if (sequences < 2) return NO_SECOND_SEQUENCE;
        return VALID;
    }

    /** The message shown for a result of checkDeclare. */
    public static String message(int result) {
        switch (result) {
            case VALID:
                return "Valid declaration";
            case WRONG_CARD_COUNT:
                return "Declare needs 13 cards in groups";
            case INVALID_GROUP:
                return "Every group must be a sequence or a set";
            case NO_PURE_SEQUENCE:
                return "A pure sequence is needed to declare";
            default:
                return "Two sequences are needed to declare";
        }
    }

    /** Points of one card: aces and face cards 10, jokers 0, others their value. */
    public static int cardPoints(Item_Card card, int wildRank) {
        if (isJoker(card, wildRank)) return 0;
        int v = card.getCardValue();
        return v == 1 || v > 10 ? 10 : v;
    }

    /**
     * Points a losing hand counts: without a pure sequence every card counts; with one, only the
     * cards outside melds (and outside sequences, when there is no second sequence), at most 80.
     */
    public static int handPoints(List<? extends List<Item_Card>> groups, int wildRank) {
        boolean hasPure = false;
        int sequences = 0;
        for (List<Item_Card> g : groups) {
            if (isPureSequence(g)) hasPure = true;
            if (isSequence(g, wildRank)) sequences++;
        }
        int points = 0;
        for (List<Item_Card> g : groups) {
            boolean counts;
            if (!hasPure) counts = true;
            else if (isPureSequence(g)) counts = false;
            else if (isSequence(g, wildRank)) counts = false;
            else counts = sequences < 2 || !isSet(g, wildRank);
            if (counts) for (Item_Card c : g) points += cardPoints(c, wildRank);
        }
        return Math.min(points, MAX_POINTS);
    }

    private static ArrayList<Integer> aceHigh(List<Integer> values) {
        ArrayList<Integer> out = new ArrayList<>();
        for (int v : values) out.add(v == 1 ? 14 : v);
        return out;
    }

    /** Whether the values form a run once up to {@code jokers} gaps are filled. */
    private static boolean fits(List<Integer> values, int jokers, boolean allowJokers) {
        if (values.isEmpty()) return allowJokers;
        ArrayList<Integer> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int gaps = 0;
        for (int i = 1; i < sorted.size(); i++) {
            int d = sorted.get(i) - sorted.get(i - 1);
            if (d == 0) return false;
            gaps += d - 1;
        }
        return gaps <= jokers;
    }
}
