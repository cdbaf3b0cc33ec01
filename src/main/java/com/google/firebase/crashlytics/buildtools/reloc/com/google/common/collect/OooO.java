/*
 * Function that maps one input using a single captured object, with five behaviours picked by the
 * case number. Cases 0 and 3 wrap a map entry through the captured view's own wrapEntry. Cases 1
 * and 2 pass the input, with the captured view or entry, to a Maps or StandardTable helper. Any
 * other number pairs a captured Comparator with an input Multiset for ImmutableSortedMultiset.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

public final class OooO implements Function {
    // Selects which of the merged lambda bodies apply() executes.
    public final int OooOo00;
    public final Object OooOo0;

    public OooO(Object obj, int i) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.OooOo00;
        Object captured = this.OooOo0;
        switch (i) {
            case 0:
                return ((AbstractMapBasedMultimap.AsMap) captured).wrapEntry((Map.Entry) obj);
            case 1:
                return Maps.NavigableAsMapView.OooO00o((Maps.NavigableAsMapView) captured, obj);
            case 2:
                return StandardTable.OooO0O0((Map.Entry) captured, (Map.Entry) obj);
            case 3:
                return ((StandardTable.Row) captured).wrapEntry((Map.Entry) obj);
            default:
                return ImmutableSortedMultiset.OooOO0((Comparator) captured, (Multiset) obj);
        }
    }
}
