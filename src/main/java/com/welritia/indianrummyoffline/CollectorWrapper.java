/*
 * Flow that wraps an upstream flow; on each collect it hands upstream a CollectingTask, which ties
 * the downstream collector to a fresh flag.
 */
package com.welritia.indianrummyoffline;

public final class CollectorWrapper implements Flow {
    public final Flow upstream;
    public final SharingStarted sharingStrategy;
    public final CoroutineContext context;

    /**
     * Only the upstream comes from the caller; the other two fields always get the same shared
     * instances.
     */
    public CollectorWrapper(ScopeHolder upstream) {
        ImmediateDispatcher defaultStrategy = ImmediateDispatcher.identity;
        LazyStarted defaultContext = LazyStarted.FIVE;
        this.upstream = upstream;
        this.sharingStrategy = defaultStrategy;
        this.context = defaultContext;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        CollectedFlag collectedFlag = new CollectedFlag();
        // A new flag per collect, starting UNSET, so one collection's state never carries into the
        // next.
        collectedFlag.value = Markers.UNSET;
        Object collect = this.upstream.collect(new CollectingTask(this, collectedFlag, flowCollector), continuation2);
        // Passes the suspension marker through so the coroutine can resume later; otherwise
        // completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
