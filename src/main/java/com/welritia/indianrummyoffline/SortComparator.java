package com.welritia.indianrummyoffline;

import java.util.Comparator;

/**
 * Orders String items by PlayScreen.sortKey (mode 0, the Ludo table's ScoredButtonGroup order, is
 * LudoGroupComparator). Items of another type throw ClassCastException.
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
            default:
                String str11 = (String) str1;
                String str21 = (String) str2;

                return PlayScreen.sortKey(str11).compareTo(PlayScreen.sortKey(str21));
        }

    }
}
