/*
 * Single-method contract deciding whether two raw ArrayLists count as equal.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public interface ListsEqualityChecker {
    boolean areListsEqual(ArrayList arrayList, ArrayList arrayList2);
}
