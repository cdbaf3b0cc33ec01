/*
 * Holds name/value pairs in one flat array of alternating names and values. get scans from the end
 * for the last match, values collects every match in array order, and toMultimap groups values
 * under lower-cased names. The iterator and toString walk the pairs in order. Equality and hashing
 * compare the whole array, so pair order and name case both count.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public final class Headers implements Iterable, MarkerInterfaceTwo {
    /**
     * The array is stored as passed, not copied, so later changes to the caller's array show
     * through. An odd trailing element is skipped by every pair count that uses length / 2.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * Pair i sits at slots 2i and 2i+1, so name(1) reads slot 2 and value(1) reads slot 3. An
     * index past the last pair fails with the array's own bounds exception.
     */
    public final String name(int i) {
        return this.namesAndValues[i * 2];
    }

    public final String value(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    public final String get(String name) {
        Intrinsics.OooOOo0(name, "name");
        String[] strArr = namesAndValues;
        int index = strArr.length - 2;
        int last = GameSession.lastElement(index, 0, -2);
        // Scan the pairs from the end so the most recently added value is returned.
        for (int index2 = index; index2 >= last; index2 -= 2) {
            if (StringUtil.sameText(name, strArr[index2])) {
                return strArr[index2 + 1];
            }
        }
        return null;
    }

    /**
     * The list is only created on the first match, so a miss returns the shared EmptyValueList
     * instance. Matches are wrapped read-only and keep their array order.
     */
    public final List values(String name) {
        Intrinsics.OooOOo0(name, "name");
        List list = null;
        int i = namesAndValues.length / 2;
        for (int index = 0; index < i; index++) {
            if (StringUtil.sameText(name, name(index))) {
                if (list == null) {
                    list = new ArrayList(2);
                }
                list.add(value(index));
            }
        }
        if (list == null) {
            return EmptyValueList.INSTANCE;
        }
        List unmodifiableList = Collections.unmodifiableList(list);
        Intrinsics.OooOOOo(unmodifiableList, "{\n      Collections.unmodifiableList(result)\n    }");
        return unmodifiableList;
    }

    /**
     * addAll copies every name and value into the builder's own list, so editing the builder
     * leaves this object unchanged.
     */
    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        ArrayList arrayList = builder.namesAndValues;
        Intrinsics.OooOOo0(arrayList, "<this>");
        String[] strArr = namesAndValues;
        Intrinsics.OooOOo0(strArr, "elements");
        arrayList.addAll((Collection) ArrayUtilsKt.asList(strArr));
        return builder;
    }

    @Override
    public final Iterator iterator() {
        int size = namesAndValues.length / 2;
        ValuePair[] pairs = new ValuePair[size];
        for (int i = 0; i < size; i++) {
            pairs[i] = new ValuePair(name(i), value(i));
        }
        return LayoutDirectionUtils.arrayIterator(pairs);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = namesAndValues.length / 2;
        for (int i2 = 0; i2 < i; i2++) {
            String name = name(i2);
            String value = value(i2);
            sb.append(name);
            sb.append(": ");
            // When this check on the name passes, the value is printed as a mask instead of its
            // text; the name itself still appears.
            if (nz3.OooOOo0(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        String sb2 = sb.toString();
        Intrinsics.OooOOOo(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    public final boolean equals(Object other) {
        return (other instanceof Headers) && Arrays.equals(namesAndValues, ((Headers) other).namesAndValues);
    }

    public final int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    /**
     * Names are lower-cased with Locale.US and keys are ordered case-insensitively, so "Accept"
     * and "accept" share one list, such as ["a", "b"] in array order.
     */
    public final TreeMap toMultimap() {
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.OooOOOo(comparator, "CASE_INSENSITIVE_ORDER");
        TreeMap treeMap = new TreeMap(comparator);
        int size = namesAndValues.length / 2;
        for (int i = 0; i < size; i++) {
            String name = name(i);
            Locale locale = Locale.US;
            Intrinsics.OooOOOo(locale, "US");
            String lowercase = name.toLowerCase(locale);
            Intrinsics.OooOOOo(lowercase, "this as java.lang.String).toLowerCase(locale)");
            List list = (List) treeMap.get(lowercase);
            if (list == null) {
                list = new ArrayList(2);
                treeMap.put(lowercase, list);
            }
            list.add(value(i));
        }
        return treeMap;
    }
}
