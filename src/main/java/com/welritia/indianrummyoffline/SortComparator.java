package com.welritia.indianrummyoffline;

import java.util.Comparator;

/**
 * Mode 0 orders ScoredButtonGroup items by ascending score. Any other mode orders String items by
 * PlayScreen.sortKey. Items of another type throw ClassCastException.
 */
public final class SortComparator implements Comparator {

    public int mode;
    public final BaseActivity context;


    public SortComparator(BaseActivity str, int mode) {
        this.mode = mode;
        context = str;
    }

    /**
     * The PlayScreen form uses mode 1, which is the string ordering.
     */
    public SortComparator(PlayScreen str) {
        this(str, 1);
    }

    @Override
    public final int compare(Object str1, Object str2) {
        switch (mode) {
            case 0:

                ScoredButtonGroup button1 = (ScoredButtonGroup) str1;
                ScoredButtonGroup button2 = (ScoredButtonGroup) str2;

                return Float.compare(button1.score, button2.score);
            default:
                String str11 = (String) str1;
                String str21 = (String) str2;

                return PlayScreen.sortKey(str11).compareTo(PlayScreen.sortKey(str21));
        }

    }
}
