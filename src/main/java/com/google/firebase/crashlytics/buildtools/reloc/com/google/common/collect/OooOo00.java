/*
 * Consumer whose accept() forwards each element, with a captured target and argument, to one of
 * seven static helpers picked by the case number. The types of the target and argument change with
 * the case. The pairs are a spliterator and a Function, a filtered or transformed collection and a
 * Consumer, a Predicate and a Consumer, a Consumer and this package's own Function, and a map view
 * and a BiConsumer.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Predicate;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public final class OooOo00 implements Consumer {
    // Selects which of the merged lambda bodies accept() executes.
    public final int OooO00o;
    public final Object OooO0OO;
    public final Object OooO0O0;

    /**
     * Every branch passes its helper the target first, then the argument, then the accepted
     * element.
     */
    public OooOo00(int i, Object target, Object argument) {
        this.OooO00o = i;
        this.OooO0O0 = target;
        this.OooO0OO = argument;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.OooO00o;
        Object argument = this.OooO0OO;
        Object target = this.OooO0O0;
        switch (i) {
            case 0:
                CollectSpliterators$1_1FlatMapSpliterator.OooO0O0((CollectSpliterators$1_1FlatMapSpliterator) target, (Function) argument, obj);
                return;
            case 1:
                Collections2.FilteredCollection.OooO0o0((Collections2.FilteredCollection) target, (Consumer) argument, obj);
                return;
            case 2:
                Collections2.TransformedCollection.OooO0Oo((Collections2.TransformedCollection) target, (Consumer) argument, obj);
                return;
            // The Predicate in this case is the relocated common.base type imported above, not
            // java.util.function.Predicate.
            case 3:
                Iterables$4.OooO0OO((Predicate) target, (Consumer) argument, obj);
                return;
            case 4:
                // The argument here is cast to the relocated common.base Function, not to the
                // java.util.function.Function used in case 0, so the two types are not
                // interchangeable.
                Iterables$5.OooO0OO((Consumer) target, (com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Function) argument, obj);
                return;
            case 5:
                Maps.AsMapView.OooO00o((Maps.AsMapView) target, (BiConsumer) argument, obj);
                return;
            // Any number above 5, or any negative one, reaches the NavigableAsMapView helper.
            default:
                Maps.NavigableAsMapView.OooO0O0((Maps.NavigableAsMapView) target, (BiConsumer) argument, obj);
                return;
        }
    }
}
