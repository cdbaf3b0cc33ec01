/*
 * Flow that joins two source flows through a combiner. Collecting it builds a CombineCollector
 * over both flows, the dispatcher and a CombineAction wrapping the combiner. It then runs that
 * collector through ColorMath.withContext under a ChildCancelTracker tied to the caller's
 * continuation and context.
 */
package com.welritia.indianrummyoffline;

public final class CombinedFlow implements Flow {
    public final Flow first;
    public final Flow second;
    public final TriFunction combiner;

    public CombinedFlow(Flow flow, SourceFlow flow2, TriFunction triFunction) {
        this.first = flow;
        this.second = flow2;
        this.combiner = triFunction;
    }

    @Override
    public final Object collect(Dispatcher dispatcher, Continuation2 continuation2) {
        Flow[] flowArr = {this.first, this.second};
        ReflectionFactory reflectionFactory = ReflectionFactory.DEFAULT;
        CombineAction combineAction = new CombineAction(this.combiner, null, 1);
        CombineCollector combineCollector = new CombineCollector(null, reflectionFactory, combineAction, dispatcher, flowArr);
        ChildCancelTracker childCancelTracker = new ChildCancelTracker(continuation2, continuation2.getContext());
        Object intrinsic = ColorMath.withContext(childCancelTracker, childCancelTracker, combineCollector);
        // The suspension marker is passed back unchanged so the caller can resume later, and any
        // other result is reported as Unit.
        if (intrinsic == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return intrinsic;
        }
        return Unit.INSTANCE;
    }
}
