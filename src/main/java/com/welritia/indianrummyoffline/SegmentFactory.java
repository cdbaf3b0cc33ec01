/*
 * Function object that makes a new PermitSegment from a numeric id and the previous segment. It is
 * described to its base as SemaphoreSupport.createSegment with two parameters.
 */
package com.welritia.indianrummyoffline;

public final class SegmentFactory extends FunctionReferenceBase implements SuspendAction {
    public static final SegmentFactory INSTANCE = new SegmentFactory();

    public SegmentFactory() {
        super(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // id may be any Number; it is narrowed to long.
        long longValue = ((Number) id).longValue();
        int i = SemaphoreSupport.segmentSize;
        return new PermitSegment(longValue, (PermitSegment) previous, 0);
    }
}
