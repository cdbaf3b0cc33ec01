/*
 * Continuation for CombineHelper.collectInternal: invokeSuspend stores the resumed value in
 * result, sets the sign bit in flags, and re-enters collectInternal with the same helper and
 * itself.
 */
package com.welritia.indianrummyoffline;

public final class CombineHelperContinuation extends ContinuationBase {
    public Object result;
    public CombineHelper cachedHelper;
    public int flags;
    public final CombineHelper helper;

    public CombineHelperContinuation(CombineHelper combineHelper, Continuation2 continuation2) {
        super(continuation2);
        this.helper = combineHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return CombineHelper.collectInternal(this.helper, null, this);
    }
}
