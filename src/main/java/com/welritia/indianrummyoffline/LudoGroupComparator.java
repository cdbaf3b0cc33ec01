package com.welritia.indianrummyoffline;

import java.util.Comparator;

/**
 * Orders the Ludo table's ScoredButtonGroup items by ascending score (SortComparator's mode 0,
 * moved here).
 */
public final class LudoGroupComparator implements Comparator<ScoredButtonGroup> {

    @Override
    public final int compare(ScoredButtonGroup button1, ScoredButtonGroup button2) {
        return Float.compare(button1.score, button2.score);
    }
}
